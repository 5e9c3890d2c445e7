package app.di;

/**
 * Module of the repository; it holds nothing.
 */
public final class EmptyStore {
}
