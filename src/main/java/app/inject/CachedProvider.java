/*
 * Wraps a provider so its value is created once, lazily, and shared across threads by
 * double-checked locking on a volatile field.
 */
package app.inject;

import javax.inject.Provider;

/**
 * Asks its provider once, on the first get(), and hands out that same instance from then on.
 */
public final class CachedProvider<T> implements Provider<T> {
    /**
     * A private sentinel rather than null marks the unset state, so a provider that returns null
     * is also asked only once and the null is cached.
     */
    private static final Object NONE = new Object();

    private final Provider<T> provider;
    private volatile Object instance = NONE;

    public CachedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == NONE) {
            synchronized (this) {
                result = instance;
                if (result == NONE) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return (T) result;
    }
}
