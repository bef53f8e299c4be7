/*
 * Wires a TaxIdFragment into dependency injection and gives it a context that belongs to its
 * fragment component. On attach, super runs first, then the wrapper is created once, then inject
 * runs once. The wrapper and the injected flag are shared across both onAttach overloads,
 * getContext and inject. onGetLayoutInflater applies the same wrapping to inflation.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.pelmemex.direct.core.BaseComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltTaxIdFragment extends BaseComposableFragment {
  /**
   * When true, getContext keeps returning the wrapper after the fragment is detached.
   */
  private boolean getContextFixDisabled;

  private ContextWrapper contextWrapper19;

  /**
   * Stops a second injection when both attach callbacks run for the same attach.
   */
  private boolean injected19 = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper19;
    // Throws IllegalStateException if the existing wrapper's activity is not the one now
    // attaching.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper19 == null) {
      // Lazily created from the base context, which exists only after super.onAttach.
      contextWrapper19 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, the fragment returns null once it has no host.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper19;
  }

  /**
   * Injection entry point for Hilt Fragments.
   */
  @Override
  protected void inject() {
    if (!injected19) {
      // The flag is set before the component call.
      injected19 = true;
      ((TaxIdFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTaxIdFragment((TaxIdFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation request gets a new wrapper around the inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
