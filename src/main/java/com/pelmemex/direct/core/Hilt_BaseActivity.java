/*
 * Injects BaseActivity's fields once, when the activity's context first becomes available.
 */
package com.pelmemex.direct.core;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_BaseActivity extends ScreenshotDetectActivity {
  public Hilt_BaseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overrides the parent's inject without calling it, so the listeners registered by both
   * constructors both land here, and this class's own flag makes the second call a no-op.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
    }
  }

  private boolean injected = false;
}
