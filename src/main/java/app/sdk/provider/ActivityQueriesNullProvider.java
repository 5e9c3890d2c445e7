/*
 * Singleton Provider whose get() builds no object and returns a fixed message saying the SDK
 * graph's activityQueries method returned null.
 */
package app.sdk.provider;

import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.inject.Provider;

public final class ActivityQueriesNullProvider implements Provider {
    public static final ActivityQueriesNullProvider INSTANCE = new ActivityQueriesNullProvider();

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        int ignored = SmaatoSdkBase.a;
        return "com.smaato.sdk.SdkBase.Graph.activityQueries(android.content.Context) returned null value";
    }
}
