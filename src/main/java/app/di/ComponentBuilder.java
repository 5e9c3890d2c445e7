package app.di;

/**
 * Handed to the graph when it is built; it holds nothing.
 */
public final class ComponentBuilder {
}
