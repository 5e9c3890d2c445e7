package app.di;

import app.kotlin.KotlinIntrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quiz.guessthenbaplayer.App;

/**
 * Builds FirebaseAnalytics from the app's base context, not from the App object itself.
 */
public final class FirebaseAnalyticsFactory implements j.a.a {
    public final j.a.a<App> appProvider;

    public FirebaseAnalyticsFactory(j.a.a<App> provider) {
        this.appProvider = provider;
    }

    @Override
    public Object get() {
        App app = this.appProvider.get();
        // A null App fails here with the parameter name before any Firebase call.
        KotlinIntrinsics.checkParameterIsNotNull(app, "app");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(app.getBaseContext());
        KotlinIntrinsics.checkExpressionValueIsNotNull(firebaseAnalytics, "FirebaseAnalytics.getInstance(app.baseContext)");
        return firebaseAnalytics;
    }
}
