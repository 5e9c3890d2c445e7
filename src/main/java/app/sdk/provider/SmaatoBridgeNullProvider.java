/*
 * Singleton Provider whose get() returns a fixed message saying the 'smaatoBridge' provider
 * returned null.
 */
package app.sdk.provider;

import com.smaato.sdk.inject.Provider;

public final class SmaatoBridgeNullProvider implements Provider {
    public static final SmaatoBridgeNullProvider INSTANCE = new SmaatoBridgeNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        return "'smaatoBridge' provider returned null value";
    }
}
