package gclog.model.api;

/**
 * Units a field's value is drawn in. A field named *_ms is recorded in milliseconds, any other time field in seconds.
 */
public enum GCLogUnits {
	SECONDS, MILLISECONDS,
	/** the value as recorded */
	AS_RECORDED;

	public double convert(String field, double value) {
		boolean ms = field.endsWith("_ms");
		return switch (this) {
			case SECONDS -> ms ? value / 1000 : value;
			case MILLISECONDS -> ms ? value : value * 1000;
			case AS_RECORDED -> value;
		};
	}
}
