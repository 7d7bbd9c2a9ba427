package gcla.graphs;

/**
 * Base of the graphs descriptions
 */
public abstract class GraphsDefinitionProvider {
}
