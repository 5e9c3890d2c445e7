/*
 * Forwards lifecycle events from a LifecycleOwner to the wrapped AppOpenManager. Only a non-onAny
 * ON_START event reaches onStart(), and a supplied MethodCallsLogger can block a repeat of that
 * call.
 */
package com.quiz.guessthenbaplayer;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // onAny dispatches have no handler here, so they return before any event is checked.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Skip if onStart was already dispatched for this event
        boolean _has0 = !logger.approveCall("onStart", 1);
        if (_has0) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
