/*
 * Singleton Provider whose get() returns a constant message reporting that the SDK graph's
 * ubAdCache method returned null.
 */
package app.sdk.provider;

import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.inject.Provider;

public final class AdCacheNullProvider implements Provider {
    public static final AdCacheNullProvider INSTANCE = new AdCacheNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        int ignored = SmaatoSdkBase.a;
        return "com.smaato.sdk.SdkBase.Graph.ubAdCache() returned null value";
    }
}
