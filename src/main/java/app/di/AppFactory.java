/*
 * Returns the App stored in AppModule, and throws NullPointerException if that field is null.
 */
package app.di;

import com.quiz.guessthenbaplayer.App;

import java.util.Objects;
import javax.inject.Provider;

public final class AppFactory implements Provider {
    public final AppModule module;

    public AppFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Object get() {
        App app = this.module.app;
        Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
        return app;
    }
}
