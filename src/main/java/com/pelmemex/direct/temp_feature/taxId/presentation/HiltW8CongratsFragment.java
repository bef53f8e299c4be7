/*
 * Gives a W8CongratsFragment, imported from taxid.presentation, its dependencies and a
 * fragment-scoped context. Attach runs super, then builds the wrapper once, then injects once. The
 * wrapper and the injected flag are state that the attach methods, getContext and inject all
 * share. Inflation goes through onGetLayoutInflater, which wraps the inflater's context for this
 * fragment.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation;

import taxid.presentation.W8CongratsFragment;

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

public abstract class HiltW8CongratsFragment extends BaseComposableFragment {
  /**
   * Read from FragmentGetContextFix at wrapper creation. When true, getContext never returns null
   * because of detachment.
   */
  private boolean getContextFixDisabled;

  private ContextWrapper contextWrapper6;

  /**
   * Two attach callbacks can each reach inject, and this flag lets only the first one inject.
   */
  private boolean injected6 = false;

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
    ContextWrapper wrapper = contextWrapper6;
    // Throws IllegalStateException when the fragment is attached to an activity other than the one
    // behind the saved wrapper.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper6 == null) {
      // Must follow super.onAttach. It is created once, so it stays bound to the first context.
      contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null for a hostless fragment unless the fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper6;
  }

  /**
   * Injection entry point for Hilt Fragments.
   */
  @Override
  protected void inject() {
    if (!injected6) {
      // Marked before injecting, so an exception leaves the flag set and injection is not tried
      // again.
      injected6 = true;
      ((W8CongratsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectW8CongratsFragment((W8CongratsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built each time the fragment asks for an inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
