/*
 * Injects a MyInstanceIDService's fields from a service component when the service is created. The
 * component's manager is built lazily, on first use. onCreate calls inject, which asks
 * generatedComponent for the component, which in turn creates the manager through
 * componentManager.
 */
package com.pelmemex.direct.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyInstanceIDService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager gives other threads a fully built
   * manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final so a subclass can supply another manager; componentManager calls it at
   * most once.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyInstanceIDService_GeneratedInjector) generatedComponent()).injectMyInstanceIDService(UnsafeCasts.<MyInstanceIDService>unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before the messaging service's
    // own start-up and any later callbacks.
    inject();
    super.onCreate();
  }
}
