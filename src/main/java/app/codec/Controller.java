/*
 * Declares an object that takes a listener, reports whether it is active, and can be reset.
 */
package app.codec;

public interface Controller {
    public abstract void setListener(Listener listener);

    public abstract boolean isActive();

    public abstract void reset();
}
