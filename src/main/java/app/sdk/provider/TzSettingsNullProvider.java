/*
 * Singleton Provider whose get() returns a constant message stating that the SDK graph's
 * tzSettings method returned null.
 */
package app.sdk.provider;

import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.inject.Provider;

public final class TzSettingsNullProvider implements Provider {
    public static final TzSettingsNullProvider INSTANCE = new TzSettingsNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        int ignored = SmaatoSdkBase.a;
        return "com.smaato.sdk.SdkBase.Graph.tzSettings(android.content.Context) returned null value";
    }
}
