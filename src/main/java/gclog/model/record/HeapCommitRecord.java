package gclog.model.record;

/**
 * Delays of application threads committing heap memory
 */
public class HeapCommitRecord extends GCLogRecord {
	public double max_delay_ms, avg_delay_ms;
	public long num_delays;
}
