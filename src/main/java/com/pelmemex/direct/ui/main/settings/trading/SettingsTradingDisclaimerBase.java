/*
 * Connects a bottom-sheet fragment to a Hilt fragment component. On attach it builds one
 * ContextWrapper around the host context and then injects the fragment once, through an injector
 * taken from a lazily built FragmentComponentManager. getContext() and onGetLayoutInflater()
 * return component-aware contexts, so fragment code and inflated views see the component rather
 * than the raw host. super.onAttach must run before the wrapper is built, because the wrapper
 * wraps super.getContext().
 */
package com.pelmemex.direct.ui.main.settings.trading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hooks this fragment into the fragment component and injects it once. inject() casts this to
 * TradingDisclaimerDialog, so only that subclass can use it.
 */
public abstract class SettingsTradingDisclaimerBase extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
  /**
   * Guards only the first creation of componentManager; being private, no outside code can hold
   * this monitor.
   */
  private final Object componentLock = new Object();

  /**
   * Volatile, so a thread whose unlocked check sees a non-null value also sees a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The Context we create for the fragment, wrapping the parent class's context.
   */
  private ContextWrapper componentContext;

  /**
   * Whether the {@link #getContext()} fix is disabled; if so, the component context is returned
   * even when the parent class's context is gone.
   */
  private boolean contextFixDisabled;

  /**
   * Set before the injector runs, so a second onAttach skips injection; if injection throws, it is
   * not retried.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Must follow super.onAttach, because before attachment super.getContext() is null and there
    // would be nothing to wrap.
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper left from an earlier attach must belong to the activity now attaching, or an
    // IllegalStateException is thrown; a null wrapper means first attach and passes.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  SettingsTradingDisclaimerBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    // Built once and reused by later attaches; the fix flag is read in the same step, so both
    // fields are always set together.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, contextFixDisabled is still false, so null is returned and
    // ensureComponentContext never wraps a null context; after detach, the stale wrapper is
    // returned only when the fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast to TradingDisclaimerDialog throws ClassCastException for any other subclass that
      // reaches this call.
      SettingsTradingDisclaimer_GeneratedInjector injector = (SettingsTradingDisclaimer_GeneratedInjector)
          ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      injector.injectSettingsTradingDisclaimer((TradingDisclaimerDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a fresh wrapper around the inflater and clones the inflater into it, so
    // views inflated here receive the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
