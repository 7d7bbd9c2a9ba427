/*
 * A safepoint's operation name and timings; the _ms suffix marks milliseconds.
 */
package gclog.model.record;

/**
 * A safepoint
 */
public class SafepointRecord extends GCLogRecord {
	public String op_name_label;
	public double total_time_ms, total_no_ttsp_time_ms, cleanup_ms, ttsp_ms, op_ms, suspend_ms, resuspend_ms;
}
