/*
 * Builds the AppComponent2 graph when the process starts, injects the application from it, then
 * registers AppOpenManager for process lifecycle events.
 */
package com.quiz.guessthenbaplayer

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppModule
import app.di.ComponentBuilder
import app.di.EmptyStore
import app.di.PlaceholderHolder

/** The application: builds the object graph the screens inject from, and the app-open ads. */
class App : Application() {
    lateinit var dependencies: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Set in onCreate before any screen runs; the tests read the graph back through this
        // field.
        dependencies = AppComponent2(AppModule(this), PlaceholderHolder(), EmptyStore(), ComponentBuilder())
        dependencies.inject(this)
        // AppOpenManager's constructor also registers its activity callbacks on this application.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppOpenManager(this))
    }
}
