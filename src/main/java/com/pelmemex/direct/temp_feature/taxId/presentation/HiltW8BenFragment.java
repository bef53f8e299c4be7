/*
 * Injects a W8BenFragment, a type from the taxid.presentation package, and supplies a context
 * wrapped for its fragment component. Each onAttach overload runs super, then
 * ensureContextWrapper, then inject. The wrapper and the injected flag are created or set once per
 * instance. getContext and onGetLayoutInflater both hand out contexts tied to this fragment.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation;

import taxid.presentation.W8BenFragment;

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

public abstract class HiltW8BenFragment extends BaseComposableFragment {
  /**
   * Captured together with the wrapper. It decides whether getContext returns null or the wrapper
   * once the fragment is detached.
   */
  private boolean getContextFixDisabled;

  private ContextWrapper contextWrapper5;

  /**
   * Keeps injection to one pass, because both onAttach overloads call inject.
   */
  private boolean injected5 = false;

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
    ContextWrapper wrapper = contextWrapper5;
    // Rejects an attach to an activity other than the one the stored wrapper was built for.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper5 == null) {
      // Needs the base context from super.onAttach. Once set, the wrapper is never replaced.
      contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached and with the fix active, this returns null instead of the stale wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper5;
  }

  /**
   * Injection entry point for Hilt Fragments.
   */
  @Override
  protected void inject() {
    if (!injected5) {
      // Set before injecting, so injection is attempted at most once even if it fails.
      injected5 = true;
      ((W8BenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectW8BenFragment((W8BenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater in a new fragment-bound context on each call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
