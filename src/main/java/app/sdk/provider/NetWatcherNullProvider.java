/*
 * Singleton Provider whose get() returns a constant message stating that the SDK graph's
 * netWatcher method returned null.
 */
package app.sdk.provider;

import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.inject.Provider;

public final class NetWatcherNullProvider implements Provider {
    public static final NetWatcherNullProvider INSTANCE = new NetWatcherNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        int ignored = SmaatoSdkBase.a;
        return "com.smaato.sdk.SdkBase.Graph.netWatcher(android.content.Context) returned null value";
    }
}
