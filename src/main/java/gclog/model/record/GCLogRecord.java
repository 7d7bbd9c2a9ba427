package gclog.model.record;

/**
 * A record of a GC log
 */
public class GCLogRecord {
	/** elapsed seconds since the JVM started */
	public double time;
}
