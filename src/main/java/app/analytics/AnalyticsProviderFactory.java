package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Every get() builds a new logger around whatever FirebaseAnalytics the provider returns.
 */
public final class AnalyticsProviderFactory implements j.a.a {
    public final j.a.a<FirebaseAnalytics> analyticsProvider;

    public AnalyticsProviderFactory(j.a.a<FirebaseAnalytics> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public Object get() {
        FirebaseAnalytics firebaseAnalytics = this.analyticsProvider.get();
        FirebaseAnalyticsLogger self = new FirebaseAnalyticsLogger(firebaseAnalytics);
        return self;
    }
}
