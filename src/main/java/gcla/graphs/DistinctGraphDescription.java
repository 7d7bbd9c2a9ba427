package gcla.graphs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import gclog.model.record.GCLogRecord;

/**
 * One graph for each distinct value of a field of the source records; {dv} in the title is the value
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DistinctGraphDescription {
	String title();
	Class<? extends GCLogRecord> source();
	String distinct_field();
	String xlabel();
	String ylabel();
	GraphSeries[] series();
}
