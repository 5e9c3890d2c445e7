/*
 * Singleton Provider whose get() returns a fixed message saying the 'somaUrl' provider returned
 * null.
 */
package app.sdk.provider;

import com.smaato.sdk.inject.Provider;

public final class SomaUrlNullProvider implements Provider {
    public static final SomaUrlNullProvider INSTANCE = new SomaUrlNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        return "'somaUrl' provider returned null value";
    }
}
