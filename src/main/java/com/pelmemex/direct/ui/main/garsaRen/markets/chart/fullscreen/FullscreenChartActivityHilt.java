/*
 * Base for FullscreenChartActivity that runs Dagger Hilt member injection exactly once, started by
 * a context listener that the constructor registers.
 */
package com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmemex.direct.core.NavigationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class FullscreenChartActivityHilt extends NavigationActivity {
  /**
   * Set before the injector runs, so later calls do nothing, and a failed injection is not
   * retried.
   */
  private boolean injected = false;

  FullscreenChartActivityHilt() {
    super();

    registerContextListener();
  }

  // Runs injection once the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Gets the activity component through the holder cast and injects this as
   * FullscreenChartActivity; a subclass of any other type fails that cast.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FullscreenChartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFullscreenChartActivity((FullscreenChartActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
