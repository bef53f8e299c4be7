/*
 * Gives each SupportActivity its own activity component, created on first request, and injects the
 * activity's fields once, as soon as the context becomes available. The same component backs the
 * view-model factory. A saved-state holder is taken from the manager after the platform's onCreate
 * and cleared in onDestroy. Either constructor registers the injection listener, so the layout-id
 * variant behaves the same.
 */
package com.pelmemex.direct.core.ui.support.presentation.screen;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_SupportActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Read and written under the double-checked pattern in componentManager; volatile keeps a
   * half-built manager from being seen.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_SupportActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SupportActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
   * Called only from inside the lock in componentManager, at most once per activity instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models resolved through the component come from the wrapped factory, and anything else
    // falls back to the platform default passed in.
    return  DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first, so a second context callback or an exception during injection never leads to a
      // repeat injection.
      injected = true;
      ((SupportActivity_GeneratedInjector) generatedComponent()).injectSupportActivity(UnsafeCasts.<SupportActivity>unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolders() {
    // Skipped when the application is not a component holder, leaving the field null for
    // onDestroy's check.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing only after super.onDestroy keeps the holder usable for anything the platform does
    // while tearing down.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
