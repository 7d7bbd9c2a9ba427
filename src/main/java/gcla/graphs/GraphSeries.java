package gcla.graphs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import gclog.model.api.GCLogUnits;
import gclog.model.record.GCLogRecord;

/**
 * A series drawn from a field of the source records; {dv} in the label is the distinct value
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GraphSeries {
	Class<? extends GCLogRecord> source();
	String field();
	String label();
	String color() default "";
	/** a boolean field; only the records where it is true are drawn */
	String filter() default "";
	/** one series for each distinct value of this field */
	String distinct_field() default "";
	GCLogUnits inUnits() default GCLogUnits.AS_RECORDED;
}
