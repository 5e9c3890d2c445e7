package app.di;

/**
 * Module of the database and its DAOs; it holds nothing.
 */
public final class PlaceholderHolder {
}
