/*
 * Hilt plumbing for an AppCompatActivity: the constructor registers a listener that calls the
 * subclass's inject() once the context is available, the activity component manager is created
 * lazily and shared, and the saved-state holder is prepared in onCreate and cleared in onDestroy.
 * Subclasses supply inject(), and the view-model factory handed to androidx is Hilt's wrapper
 * around the default one.
 */
package com.pelmemex.direct.core;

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

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   private final Object componentLock = new Object();
   private volatile ActivityComponentManager cachedComponentManager;
   private SavedStateHandleHolder savedStateHandleHolder;
   private boolean injected = false;

   InjectableActivity() {
      this.registerContextListener();
   }

   /**
    * Context-available listeners fire inside ComponentActivity.onCreate before super.onCreate
    * returns, so injected fields are ready for the subclass's onCreate code.
    */
   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            InjectableActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandle() {
      // Done only when the application is a Hilt component manager; when the holder reports itself
      // invalid, it receives the default view-model creation extras.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // null check inside it stops two threads from creating two managers.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected abstract void inject();

   @Override
   @CallSuper
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandle();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }
}
