/*
 * Base activity that wires Hilt injection into the trading-account activity. The constructor
 * registers a context-available listener, and that listener calls inject() once. inject() reads
 * the lazily built activity component and uses it as the generated injector to fill the subclass's
 * fields. onCreate links a saved-state holder from the same component manager, and onDestroy
 * clears it. ViewModels resolve through Hilt's activity factory.
 */
package com.pelmemex.direct.ui.main.accounts.fabricate;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class TradingAccountFabricateActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;
  private final Object componentLock = new Object();
  /**
   * Makes inject() run at most once per activity instance, even if the context listener is
   * dispatched more than once.
   */
  private boolean injected = false;

  TradingAccountFabricateActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    // The listener fires once the activity has a context, so injected fields are set by the time
    // ComponentActivity's onCreate returns to subclass code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only an application hosting a generated component gets a holder; otherwise the field stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it is seeded from the activity's default
      // ViewModel extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock once the manager exists, and the
    // second stops two racing threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Overridable so a subclass can supply its own manager; componentManager() calls it only once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework factory so Hilt-annotated ViewModels are built from the component, with
    // the default factory still passed along.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast holds only because the generated activity component implements this injector
      // interface.
      TradingAccountFabricateActivity_GeneratedInjector injector = ((TradingAccountFabricateActivity_GeneratedInjector) generatedComponent());
      TradingAccountFabricateActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectTradingAccountFabricateActivity(activity);
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the injection listener has already fired before the holder is
    // set up.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
