/*
 * Singleton Provider whose get() returns a fixed message saying the 'context' provider returned
 * null.
 */
package app.sdk.provider;

import com.smaato.sdk.inject.Provider;

public final class ContextNullProvider implements Provider {
    public static final ContextNullProvider INSTANCE = new ContextNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        return "'context' provider returned null value";
    }
}
