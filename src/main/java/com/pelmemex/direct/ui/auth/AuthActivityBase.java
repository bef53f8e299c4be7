/*
 * Gives the auth activity its dependencies: the constructor registers a context-available
 * listener, which calls inject() once the activity's context is attached at the start of onCreate.
 * inject() then hands the activity to its activity component a single time.
 */
package com.pelmemex.direct.ui.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmemex.direct.core.NavigationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AuthActivityBase extends NavigationActivity {
  /**
   * Set before injection starts, so any later inject() call does nothing.
   */
  private boolean injected20 = false;

  /* package */AuthActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener(){
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override()
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override()
  protected void inject() {
    if (!injected20) {
      injected20 = true;
      ((AuthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAuthActivity(((AuthActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
