/*
 * Base activity that wires an activity into Hilt injection. A lazily created
 * ActivityComponentManager supplies the generated component, and injection runs once when the
 * activity's context becomes available. The component manager also hands out a
 * SavedStateHandleHolder. onCreate stores that holder and gives it default view-model creation
 * extras when it is invalid, and onDestroy clears it. View models are built through Hilt's
 * activity factory, which wraps the superclass default factory.
 */
package com.pelmemex.direct.core.ui.support.presentation.screen;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so that the double-checked creation in componentManager publishes a fully built
    * manager to other threads.
    */
   private volatile ActivityComponentManager cachedComponentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.cachedComponentManager == null) {
         synchronized (this.lock) {
            // Checked again under the lock so that two threads that both pass the first check
            // still create only one manager.
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }
      return this.cachedComponentManager;
   }

   HiltBaseActivity() {
      // Registered in the constructor so the listener is in place before the context becomes
      // available, which is when injection must happen.
      this.addContextListener();
   }

   private void addContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltBaseActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandle() {
      // Runs only when the application is a generated component holder. The holder is then kept
      // for onDestroy, and extras are set only if the holder reports itself invalid.
      if (this.getApplication() instanceof GeneratedComponentManager
            && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the superclass factory to Hilt's activity factory, which uses it as the delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag makes the injector run at most once, even if inject is called again.
      if (!this.injected) {
         this.injected = true;
         ((SupportActivity_GeneratedInjector)this.generatedComponent()).injectSupportActivity((SupportActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Called after super.onCreate, by which point the context listener has already injected this
      // activity.
      this.initSavedStateHandle();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Stays null when initSavedStateHandle skipped the holder, so clear runs only on a holder
      // this activity stored.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
