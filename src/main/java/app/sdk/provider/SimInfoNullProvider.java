/*
 * Singleton Provider whose get() returns a constant message reporting that the SDK graph's simInfo
 * method returned null.
 */
package app.sdk.provider;

import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.inject.Provider;

public final class SimInfoNullProvider implements Provider {
    public static final SimInfoNullProvider INSTANCE = new SimInfoNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        int ignored = SmaatoSdkBase.a;
        return "com.smaato.sdk.SdkBase.Graph.simInfo(android.content.Context) returned null value";
    }
}
