/*
 * Injects TradingAccountFabricateActivity's dependencies once, when its Context becomes available,
 * on top of ScreenshotDetectActivity. The component comes from casting this object to
 * GeneratedComponentManagerHolder.
 */
package com.pelmemex.direct.ui.main.accounts.fabricate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmemex.direct.core.ScreenshotDetectActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity_GeneratedInjector;

public abstract class Hilt_TradingAccountFabricateActivity extends ScreenshotDetectActivity {
  private boolean injected = false;

  public Hilt_TradingAccountFabricateActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooked up in the constructor because the Context-available event fires only once per
    // activity creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TradingAccountFabricateActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Setting the flag before calling the injector means a failure is not retried. A missing
      // GeneratedComponentManagerHolder surfaces here as a ClassCastException.
      injected = true;
      ((TradingAccountFabricateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectTradingAccountFabricateActivity(UnsafeCasts.<TradingAccountFabricateActivity>unsafeCast(this));
    }
  }
}
