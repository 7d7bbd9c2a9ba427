package gcla.graphs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A category of graphs, put on a {@link GraphsDefinitionProvider}
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GraphsDescription {
	String category();
	int position();
	GraphDescription[] graphs();
	DistinctGraphDescription[] distinct_graphs() default {};
}
