/*
 * Holds the application instance for the graph to hand out.
 */
package app.di;

import com.quiz.guessthenbaplayer.App;

/**
 * Module that hands the application to the graph.
 */
public final class AppModule {
    public final App app;

    public AppModule(App app) {
        this.app = app;
    }
}
