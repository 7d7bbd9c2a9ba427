package gcla.impl.sysinfo;

import gcla.graphs.DistinctGraphDescription;
import gcla.graphs.GraphDescription;
import gcla.graphs.GraphSeries;
import gcla.graphs.GraphsDefinitionProvider;
import gcla.graphs.GraphsDescription;

import gclog.model.record.NumastatRecord;

/**
 * NUMA graphs 
 * 
 */
@GraphsDescription(category = "NUMA", position = 72,
    graphs = {
    	@GraphDescription(title = "Numa Allocation Hit/Miss Counters", xlabel = "Elapsed Time", ylabel = "Counters Since Program Start", series = {
    		@GraphSeries(color = "#185888", source = NumastatRecord.class, field = "numa_hit", distinct_field = "node", label = "Numa Allocation Hit Node {dv}"),
    		@GraphSeries(color = "#AC3E39", source = NumastatRecord.class, field = "numa_miss", distinct_field = "node", label = "Numa Allocation Miss Node {dv}")
    	})
	},
	
    distinct_graphs = {
		@DistinctGraphDescription(title = "Numa Node {dv} Counters", source = NumastatRecord.class, distinct_field = "node", xlabel = "Elapsed Time", ylabel = "Counters Since Program Start", series = {
			@GraphSeries(color = "#3774A6", source = NumastatRecord.class, field = "numa_hit", label = "Numa Allocation Hit"),
			@GraphSeries(color = "#AC3E39", source = NumastatRecord.class, field = "numa_miss", label = "Numa Allocation Miss"),
			@GraphSeries(color = "#DF833E", source = NumastatRecord.class, field = "numa_foreign", label = "Numa Allocation Foreign"),
			@GraphSeries(color = "#9EB6D2", source = NumastatRecord.class, field = "interleave_hit", label = "Interleave Allocation Hit"),
			@GraphSeries(color = "#48A7B9", source = NumastatRecord.class, field = "local_node", label = "Local Node"),
			@GraphSeries(color = "#82559A", source = NumastatRecord.class, field = "other_node", label = "Other Node")
		})
	}
)
public final class NumaGraphsDescription extends GraphsDefinitionProvider {
}
