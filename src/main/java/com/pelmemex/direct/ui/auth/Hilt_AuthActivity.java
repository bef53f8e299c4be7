/*
 * Injects AuthActivity's dependencies once, when the activity's Context becomes available. It
 * reaches the injector by asking this object, as a GeneratedComponentManagerHolder, for its
 * component.
 */
package com.pelmemex.direct.ui.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmemex.direct.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.pelmemex.direct.ui.auth.AuthActivity_GeneratedInjector;

public abstract class Hilt_AuthActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AuthActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity's Context
    // becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AuthActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so injection runs at most once even if it throws. The
      // holder cast fails with ClassCastException if this object is not a
      // GeneratedComponentManagerHolder.
      injected = true;
      ((AuthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAuthActivity(UnsafeCasts.<AuthActivity>unsafeCast(this));
    }
  }
}
