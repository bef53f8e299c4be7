/*
 * Base Application that owns the DI graph. ApplicationComponentManager builds
 * DaggerDirectComponent lazily from a supplier, and onCreate injects DirectApplication's fields
 * once before the rest of onCreate runs.
 */
package com.pelmemex.direct;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DirectApplicationBase extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The built component receives this application as its context through
      // ApplicationContextModule.
      return DaggerDirectComponent.builder().applicationContextModule(new ApplicationContextModule(DirectApplicationBase.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void hiltInternalInject() {
    // The flag means repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((DirectApplication_GeneratedInjector) generatedComponent()).injectDirectApplication(UnsafeCasts.<DirectApplication>unsafeCast(DirectApplicationBase.this));
    }
  }

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so a subclass that calls this first has its fields
    // set when the call returns. @CallSuper makes the call required.
    hiltInternalInject();
    super.onCreate();
  }
}
