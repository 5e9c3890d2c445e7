package app.codec;

/**
 * What a {@link Controller} reports to; it declares no callback of its own.
 */
public interface Listener {
}
