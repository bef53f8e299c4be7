/*
 * Injects PortfolioWidgetReceiver's dependencies once per instance on its first broadcast, then
 * lets GlanceAppWidgetReceiver handle every broadcast.
 */
package com.pelmemex.feature.widget.portfolio.impl.presentation;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import unnamed.PortfolioWidgetReceiver_GeneratedInjector;

public abstract class Hilt_PortfolioWidgetReceiver extends GlanceAppWidgetReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      // The lock plus the second check keep concurrent first broadcasts from injecting twice.
      synchronized (injectedLock) {
        if (!injected) {
          PortfolioWidgetReceiver_GeneratedInjector injector = ((PortfolioWidgetReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          injector.injectPortfolioWidgetReceiver(UnsafeCasts.<PortfolioWidgetReceiver>unsafeCast(this));
          // Set only once injection has returned; if injection throws, the next onReceive tries
          // again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    // Order matters: dependencies are injected before the superclass processes the widget
    // broadcast.
    super.onReceive(context, intent);
  }
}
