package gclog.model.record;

/**
 * A GC; times in seconds
 */
public class GCRecord extends GCLogRecord {
	/** a new-generation GC */
	public boolean isNew;
	public double max_thread_delay, average_thread_delay;
	public long delays;
}
