/*
 * Singleton Provider whose get() returns a fixed message saying the 'schedulers' provider returned
 * null.
 */
package app.sdk.provider;

import com.smaato.sdk.inject.Provider;

public final class SchedulersNullProvider implements Provider {
    public static final SchedulersNullProvider INSTANCE = new SchedulersNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        return "'schedulers' provider returned null value";
    }
}
