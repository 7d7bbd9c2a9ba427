// Draws every category's graphs from a few records made here, and prints them.
import gcla.graphs.GraphsDefinitionProvider;
import gclog.model.record.*;

var gc = new SafepointRecord(); gc.time = 1; gc.op_name_label = "GC"; gc.total_time_ms = 12; gc.suspend_ms = 3;
var deopt = new SafepointRecord(); deopt.time = 2; deopt.op_name_label = "Deoptimize"; deopt.total_time_ms = 4;
var young = new GCRecord(); young.time = 3; young.isNew = true; young.max_thread_delay = 0.25; young.delays = 2;
var node0 = new NumastatRecord(); node0.time = 4; node0.numa_hit = 100; node0.numa_miss = 5;
var node1 = new NumastatRecord(); node1.time = 4; node1.node = 1; node1.numa_hit = 80;
var records = List.of(gc, deopt, young, node0, node1);

for (var provider : GraphsDefinitionProvider.getProviders()) {
	System.out.println("== " + provider.getCategory());
	for (var graph : provider.getGraphs(records)) {
		System.out.println(graph.title() + " (" + graph.ylabel() + ")");
		for (var series : graph.series())
			System.out.println("  " + series.label() + ": " + series.points().stream().map(Arrays::toString).toList());
	}
}
/exit
