/*
 * Annotation for one fixed graph; getGraphs draws these by ascending position, before any distinct
 * graphs.
 */
package gcla.graphs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One graph of a category
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GraphDescription {
	String title();
	String xlabel();
	String ylabel();
	int position() default 0;
	GraphSeries[] series();
}
