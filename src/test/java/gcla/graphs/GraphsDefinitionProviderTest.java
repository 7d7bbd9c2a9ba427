/*
 * Checks the graphs built by the ServiceLoader-registered providers for the categories at
 * positions 0 and 1. Records are built by hand and passed to getGraphs, and each series is
 * flattened to a "label [points]" string. Labels, order and unit conversion are then compared as
 * text.
 */
package gcla.graphs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import gcla.graphs.GraphsDefinitionProvider.Graph;
import gclog.model.record.CheckpointRecord;
import gclog.model.record.GCLogRecord;
import gclog.model.record.GCRecord;
import gclog.model.record.NumastatRecord;
import gclog.model.record.SafepointRecord;

public class GraphsDefinitionProviderTest {

	/**
	 * The index is into the position-sorted provider list: 0 is GC and Safepoint, 1 is NUMA.
	 */
	private static List<Graph> graphs(int category, List<? extends GCLogRecord> records) {
		return GraphsDefinitionProvider.getProviders().get(category).getGraphs(records);
	}

	/** "label [points]" of each series of the graph */
	private static List<String> series(Graph graph) {
		// deepToString prints each {x, y} array, for example "GC [[1.0, 0.012]]".
		return graph.series().stream().map(s -> s.label() + " " + Arrays.deepToString(s.points().toArray())).toList();
	}

	@Test
	public void categoriesComeInPositionOrder() {
		// Exactly two providers are expected, in ascending position order.
		assertEquals(List.of("GC and Safepoint", "NUMA"),
			GraphsDefinitionProvider.getProviders().stream().map(GraphsDefinitionProvider::getCategory).toList());
	}

	@Test
	public void gcAndSafepointGraphs() {
		SafepointRecord gc = new SafepointRecord(), deopt = new SafepointRecord();
		gc.time = 1; gc.op_name_label = "GC"; gc.total_time_ms = 12; gc.suspend_ms = 3;
		deopt.time = 2; deopt.op_name_label = "Deoptimize"; deopt.total_time_ms = 4;
		GCRecord young = new GCRecord(), old = new GCRecord();
		young.time = 3; young.isNew = true; young.max_thread_delay = 0.25;
		old.time = 4; old.max_thread_delay = 0.5;
		CheckpointRecord promoted = new CheckpointRecord(), unpromoted = new CheckpointRecord();
		promoted.time = 5; promoted.isPromoted = true; promoted.promo_pause_time_ms = 7; promoted.avg_self_closure_dur = 0.002;
		unpromoted.time = 6; unpromoted.promo_pause_time_ms = 9;

		// The same eight titles come back here and with no records, so they are all fixed graphs.
		List<Graph> graphs = graphs(0, List.of(gc, deopt, young, old, promoted, unpromoted));
		assertEquals(List.of("Pause Duration", "Pause Duration Outside of TTSP", "Pause Details", "Suspend",
			"Application Thread Allocation Delayed", "Application Heap Commit Delayed", "Application Thread Delays Count",
			"Promoted and Long Checkpoint Details"), graphs.stream().map(Graph::title).toList());
		// Here 12, 4 and 7 ms become 0.012, 0.004 and 0.007 seconds. Only the new GC and the
		// promoted checkpoint appear, so those series are filtered. Heap commit stays empty
		// because no HeapCommitRecord is given.
		assertEquals(List.of("GC [[1.0, 0.012]]", "Deoptimize [[2.0, 0.004]]", "App Thread Alloc Delay Max [[3.0, 0.25]]",
			"Heap Commit Delay Max []", "Checkpoint Promotion [[5.0, 0.007]]"), series(graphs.get(0)));
		// Every safepoint gives a point, and an unset field reads its default 0.0.
		assertEquals(List.of("Suspend [[1.0, 3.0], [2.0, 0.0]]", "Resuspend [[1.0, 0.0], [2.0, 0.0]]"), series(graphs.get(3)));
		// avg_self_closure_dur 0.002 has no _ms suffix, so drawing it in milliseconds multiplies
		// it by 1000, giving 2.0. Both checkpoints appear here, unfiltered.
		assertEquals("Average Self Closure Time [[5.0, 2.0], [6.0, 0.0]]", series(graphs.get(7)).get(4));
	}

	@Test
	public void numaGraphs() {
		NumastatRecord node0 = new NumastatRecord(), node1 = new NumastatRecord();
		node0.time = 1; node0.numa_hit = 100; node0.numa_miss = 5;
		node1.time = 2; node1.node = 1; node1.numa_hit = 80;

		// {dv} in each label becomes the node number, giving hit and miss series for each node.
		List<Graph> graphs = graphs(1, List.of(node0, node1));
		assertEquals(List.of("Numa Allocation Hit Node 0 [[1.0, 100.0]]", "Numa Allocation Hit Node 1 [[2.0, 80.0]]",
			"Numa Allocation Miss Node 0 [[1.0, 5.0]]", "Numa Allocation Miss Node 1 [[2.0, 0.0]]"), series(graphs.get(0)));
		// One distinct graph follows the fixed graph for each node value, in first-seen order.
		assertEquals(List.of("Numa Node 0 Counters", "Numa Node 1 Counters"),
			graphs.subList(1, graphs.size()).stream().map(Graph::title).toList());
		// Node 1's graph holds only node 1's records.
		assertEquals("Numa Allocation Hit [[2.0, 80.0]]", series(graphs.get(2)).get(0));
	}

	@Test
	public void noListedRecordsGiveListedGraphsWithEmptySeries() {
		// Covers an empty list and a bare GCLogRecord, which the Suspend series' source class
		// doesn't match.
		for (List<GCLogRecord> records : List.of(List.<GCLogRecord>of(), List.of(new GCLogRecord()))) {
			List<Graph> gc = graphs(0, records);
			assertEquals(List.of("Suspend []", "Resuspend []"), series(gc.get(3)));
			// Fixed graphs are still produced when nothing matches.
			assertEquals(8, gc.size());
			List<Graph> numa = graphs(1, records);
			// With nothing to group, NUMA has no per-node graphs, and its fixed graph's per-node
			// series list is empty.
			assertEquals(1, numa.size());
			assertEquals(List.of(), numa.get(0).series());
		}
	}
}
