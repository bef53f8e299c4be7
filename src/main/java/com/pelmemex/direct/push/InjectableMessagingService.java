/*
 * Hooks Hilt field injection into a FirebaseMessagingService. onCreate injects before the Firebase
 * superclass runs, pulling the injector from a ServiceComponentManager that is built lazily on
 * first use and then shared by every later generatedComponent call. The package-private
 * constructor limits subclasses to this package.
 */
package com.pelmemex.direct.push;

import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();

    private volatile ServiceComponentManager componentManager;

    private boolean injected = false;

    InjectableMessagingService() {}

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag turns repeat calls into no-ops, so members are injected at most once per
        // service instance.
        if (!this.injected) {
            this.injected = true;
            ((MyInstanceIDService_GeneratedInjector) generatedComponent()).injectMyInstanceIDService((MyInstanceIDService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Service
    @CallSuper
    public void onCreate() {
        // Injection precedes super.onCreate so injected fields are already set when the superclass
        // starts its own setup.
        inject();
        super.onCreate();
    }
}
