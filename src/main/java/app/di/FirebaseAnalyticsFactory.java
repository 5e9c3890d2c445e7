/*
 * Obtains FirebaseAnalytics for the App's base context; AppComponent2 wraps this factory in
 * CachedProvider and passes it to AnalyticsProviderFactory.
 */
package app.di;

import app.guard.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quiz.guessthenbaplayer.App;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Provider {
    public final Provider<App> appProvider;

    public FirebaseAnalyticsFactory(Provider<App> provider) {
        this.appProvider = provider;
    }

    @Override
    public Object get() {
        App app = this.appProvider.get();
        // This get is the direct caller, so a null App produces a message that names
        // FirebaseAnalyticsFactory.get and the parameter "app".
        Preconditions.checkParameterNotNull(app, "app");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(app.getBaseContext());
        Preconditions.checkNotNull(firebaseAnalytics, "FirebaseAnalytics.getInstance(app.baseContext)");
        return firebaseAnalytics;
    }
}
