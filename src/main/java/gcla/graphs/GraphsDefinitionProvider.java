/*
 * Turns a log's records into graph data, driven by the GraphsDescription annotation on each
 * concrete subclass that ServiceLoader finds. getGraphs walks the described graphs and their
 * series. select keeps the records of a source class that pass a boolean filter, groupBy splits
 * records by a field's value, and points reads the plotted field by reflection into {time, value}
 * pairs in the series' units. Fixed graphs come first by position, then one graph for each
 * distinct value.
 */
package gcla.graphs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.stream.Collectors;

import gclog.model.record.GCLogRecord;

/**
 * Base of the graphs descriptions: draws the graphs of the subclass's {@link GraphsDescription} from a log's records
 */
public abstract class GraphsDefinitionProvider {

	/** A graph to draw */
	public record Graph(String title, String xlabel, String ylabel, List<Series> series) {}

	/** A line of a graph; each point is {x, y} */
	public record Series(String label, String color, List<double[]> points) {}

	/** The descriptions listed in META-INF/services, by the category's position */
	public static List<GraphsDefinitionProvider> getProviders() {
		List<GraphsDefinitionProvider> providers = new ArrayList<>();
		ServiceLoader.load(GraphsDefinitionProvider.class).forEach(providers::add);
		// Every loaded provider must carry GraphsDescription; otherwise description() returns null
		// and the comparator fails.
		providers.sort(Comparator.comparingInt(p -> p.description().position()));
		return providers;
	}

	/**
	 * The annotation is looked up on the runtime class, so the concrete subclass's annotation
	 * decides.
	 */
	private GraphsDescription description() {
		return getClass().getAnnotation(GraphsDescription.class);
	}

	public String getCategory() {
		return description().category();
	}

	public List<Graph> getGraphs(List<? extends GCLogRecord> records) {
		List<Graph> graphs = new ArrayList<>();
		// The sort is stable, so graphs with equal position, including the default 0, keep their
		// declared order.
		Arrays.stream(description().graphs()).sorted(Comparator.comparingInt(GraphDescription::position))
			.forEach(g -> graphs.add(new Graph(g.title(), g.xlabel(), g.ylabel(), series(g.series(), records))));
		// Distinct graphs come after all fixed graphs, one for each value in first-seen order, so
		// no matching source records means no graph.
		for (DistinctGraphDescription d : description().distinct_graphs())
			groupBy(d.distinct_field(), select(d.source(), "", records)).forEach((value, group) ->
				graphs.add(new Graph(d.title().replace("{dv}", value), d.xlabel(), d.ylabel(), series(d.series(), group))));
		return graphs;
	}

	private static List<Series> series(GraphSeries[] descriptions, List<? extends GCLogRecord> records) {
		List<Series> series = new ArrayList<>();
		for (GraphSeries s : descriptions) {
			// The filter runs before grouping, so a value whose records all fail it gets no
			// series, but a plain series is still added, even when empty.
			List<GCLogRecord> selected = select(s.source(), s.filter(), records);
			if (s.distinct_field().isEmpty())
				series.add(new Series(s.label(), s.color(), points(s, selected)));
			else
				groupBy(s.distinct_field(), selected).forEach((value, group) ->
					series.add(new Series(s.label().replace("{dv}", value), s.color(), points(s, group))));
		}
		return series;
	}

	/**
	 * Each point is {record time, converted value}; for example, total_time_ms 12 drawn in SECONDS
	 * gives 0.012. The field must hold a Number, or the cast throws.
	 */
	private static List<double[]> points(GraphSeries s, List<GCLogRecord> records) {
		return records.stream().map(r -> new double[] { r.time,
			s.inUnits().convert(s.field(), ((Number) value(r, s.field())).doubleValue()) }).toList();
	}

	private static List<GCLogRecord> select(Class<?> source, String filter, List<? extends GCLogRecord> records) {
		// A non-empty filter must name a Boolean field of every record of the source class.
		return records.stream().filter(source::isInstance)
			.filter(r -> filter.isEmpty() || (Boolean) value(r, filter)).collect(Collectors.toList());
	}

	/** The records by their value of the field, in first-seen order */
	private static Map<String, List<GCLogRecord>> groupBy(String field, List<GCLogRecord> records) {
		// String.valueOf gives the group keys, so int node 1 becomes "1" for {dv}; LinkedHashMap
		// keeps first-seen order.
		return records.stream().collect(Collectors.groupingBy(r -> String.valueOf(value(r, field)),
			LinkedHashMap::new, Collectors.toList()));
	}

	private static Object value(GCLogRecord record, String field) {
		// getField finds only public fields, inherited ones like time included; a missing field is
		// rethrown naming it.
		try {
			return record.getClass().getField(field).get(record);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(field, e);
		}
	}
}
