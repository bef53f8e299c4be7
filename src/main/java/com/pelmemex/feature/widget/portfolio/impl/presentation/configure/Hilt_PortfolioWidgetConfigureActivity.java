/*
 * Gives the ComponentActivity a lazily built ActivityComponentManager and injects
 * PortfolioWidgetConfigureActivity's dependencies once when its Context becomes available.
 * onCreate fetches the manager's SavedStateHandleHolder, adding the default creation extras when
 * the holder is invalid, and onDestroy clears it. ViewModel creation goes through Hilt's factory.
 * componentManager() is the single path to the manager for generatedComponent(), inject() and the
 * holder setup.
 */
package com.pelmemex.feature.widget.portfolio.impl.presentation.configure;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.PortfolioWidgetConfigureActivity_GeneratedInjector;

public abstract class Hilt_PortfolioWidgetConfigureActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so double-checked creation publishes a fully built manager across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PortfolioWidgetConfigureActivity() {
    _initHiltInternal();
  }

  /**
   * Mirrors the no-argument constructor, passing the layout id to ComponentActivity.
   */
  public Hilt_PortfolioWidgetConfigureActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PortfolioWidgetConfigureActivity.this.inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After super.onCreate, so the Context-available listener has injected by then.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if onCreate ended before the holder was assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  // hilt-android 2.52 hands out the holder; it needs the creation extras only when it is invalid.
  private void initSavedStateHandleHolders() {
    // No application-type check here, so a completed onCreate always leaves the holder set.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Fast path without locking once the manager exists; the inner check prevents a duplicate when
    // two threads race.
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
   * Overridable hook for supplying the manager. It runs at most once per activity, inside the
   * lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Flag first: injection is attempted at most once, even if the injector throws.
      injected = true;
      ((PortfolioWidgetConfigureActivity_GeneratedInjector) generatedComponent()).injectPortfolioWidgetConfigureActivity(UnsafeCasts.<PortfolioWidgetConfigureActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create injected ViewModels, falling back on the superclass factory for others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
