/*
 * Gives the application one component for the whole app and injects the application's own fields
 * from it. The component manager holds a supplier that builds the component around an
 * ApplicationContextModule wrapping this application. generatedComponent reaches the component
 * through that manager, and onCreate injects once before the platform's onCreate runs.
 */
package com.pelmemex.direct;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;


public abstract class Hilt_DirectApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          ApplicationContextModule module = Preconditions.checkNotNull(new ApplicationContextModule(Hilt_DirectApplication.this));
          Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
          return new DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl(module);
        }
      });

  public Hilt_DirectApplication() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag turns every call after the first into a no-op, so repeated calls never inject
    // twice.
    if (!injected) {
      injected = true;
      ((DirectApplication_GeneratedInjector) generatedComponent()).injectDirectApplication(UnsafeCasts.<DirectApplication>unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are already set when code placed after
    // super.onCreate() in a subclass runs.
    hiltInternalInject();
    super.onCreate();
  }
}
