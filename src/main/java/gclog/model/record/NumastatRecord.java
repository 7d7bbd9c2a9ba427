package gclog.model.record;

/**
 * NUMA counters of a node since the program started
 */
public class NumastatRecord extends GCLogRecord {
	public int node;
	public long numa_hit, numa_miss, numa_foreign, interleave_hit, local_node, other_node;
}
