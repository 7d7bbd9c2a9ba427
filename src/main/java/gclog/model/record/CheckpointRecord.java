package gclog.model.record;

/**
 * A checkpoint; closure durations in seconds
 */
public class CheckpointRecord extends GCLogRecord {
	public boolean isPromoted;
	public double promo_pause_time_ms, threads_lock_ms, promo_notify_ms, promo_time_ms, promo_wakeup_ms, avg_self_closure_dur, avg_thread_closure_dur, checkpoint_time_ms;
}
