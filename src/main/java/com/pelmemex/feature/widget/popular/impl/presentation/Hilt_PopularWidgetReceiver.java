/*
 * Injects PopularWidgetReceiver's dependencies on the first broadcast, using the component reached
 * from the receiving Context. It then passes every broadcast on to GlanceAppWidgetReceiver.
 */
package com.pelmemex.feature.widget.popular.impl.presentation;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import unnamed.PopularWidgetReceiver_GeneratedInjector;

public abstract class Hilt_PopularWidgetReceiver extends GlanceAppWidgetReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      // Double-checked: the volatile read skips locking after injection, and the inner check
      // blocks a second injection by a racing thread.
      synchronized (injectedLock) {
        if (!injected) {
          PopularWidgetReceiver_GeneratedInjector injector = ((PopularWidgetReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          injector.injectPopularWidgetReceiver(UnsafeCasts.<PopularWidgetReceiver>unsafeCast(this));
          // Assigned after injection succeeds, so a throwing injector is retried on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    // Called after inject so the superclass's widget handling sees injected fields.
    super.onReceive(context, intent);
  }
}
