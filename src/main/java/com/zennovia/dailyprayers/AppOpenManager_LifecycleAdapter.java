/*
 * Routes lifecycle events to an AppOpenManager by forwarding only ON_START to its onStart method.
 * The lifecycle library calls callMethods once per event. An optional logger lets it skip a call
 * that has already been made for the same event.
 */
package com.zennovia.dailyprayers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The AppOpenManager that receives onStart. It is fixed at construction and shared by every
     * event this adapter handles.
     */
    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all ON_ANY pass has nothing to forward, so it returns before the event is
        // checked.
        if (onAny) {
            return;
        }
        // Forward ON_START to the receiver unless the logger has already seen this call
        if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
            this.mReceiver.onStart();
        }
    }
}
