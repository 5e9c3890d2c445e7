/*
 * Singleton Provider that creates a new AdCache on every get(), passing 20 and the shared
 * UnexpiredAdPredicate instance as its constructor arguments.
 */
package app.sdk.provider;

import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.AdCache;
import com.smaato.sdk.inject.Provider;

public final class AdCacheProvider implements Provider {
    public static final AdCacheProvider INSTANCE = new AdCacheProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        int ignored = SmaatoSdkBase.a;
        return new AdCache(20, UnexpiredAdPredicate.INSTANCE);
    }
}
