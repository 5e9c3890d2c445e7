/*
 * Supplies the analytics binding: each get pulls a FirebaseAnalytics instance from the wrapped
 * provider and wraps it in a FirebaseAnalyticsLogger.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;

public final class AnalyticsProviderFactory implements Provider {
    public final Provider<FirebaseAnalytics> analyticsProvider;

    public AnalyticsProviderFactory(Provider<FirebaseAnalytics> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public Object get() {
        // Not cached here, so every call makes a new logger; whether loggers share one
        // FirebaseAnalytics depends on the wrapped provider.
        FirebaseAnalytics firebaseAnalytics = this.analyticsProvider.get();
        FirebaseAnalyticsLogger self = new FirebaseAnalyticsLogger(firebaseAnalytics);
        return self;
    }
}
