/*
 * Tracks the activity last started or resumed through activity callbacks and, on the process
 * ON_START event, shows an interstitial on it. The process lifecycle reaches ON_START when the
 * first activity starts, so by then currentActivity is normally set. When it is null, nothing is
 * shown.
 */
package com.quiz.guessthenbaplayer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.appodeal.AppodealAds

/**
 * Shows an interstitial on the activity in front each time the app comes to the foreground. The
 * process lifecycle reaches onStart through AppOpenManager_LifecycleAdapter.
 */
class AppOpenManager(app: Application) : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null

    /**
     * Registering in init means callbacks arrive from construction on, before the first process
     * ON_START.
     */
    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // A new ad object is made for each foreground event and given the activity both to build
        // it and to show on.
        currentActivity?.let { AppodealAds(it).showInterstitial(it) }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying some other activity keeps the current one, and clearing
        // avoids holding a destroyed activity.
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * The interface requires these callbacks; they do nothing here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
