/*
 * Injects the second-factor login fragment and makes its context and inflater fragment-aware.
 * onAttach creates the context wrapper and fix flag on the first call only, then runs inject(),
 * which hands the fragment to its component once. Later getContext calls reuse that wrapper, and
 * each inflater request is cloned over a new wrapper of the fragment. Because the wrapper is tied
 * to the first host, attaching to another activity fails the state check.
 */
package com.pelmemex.direct.ui.auth.login2factor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.pelmemex.direct.core.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Login2ndFactorFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper22;

  private boolean contextFixDisabled14 ;

  /**
   * Guards injection: AndroidX calls onAttach(Activity) from onAttach(Context), so without this
   * flag inject() would run twice per attach.
   */
  private boolean injected23 = false;

  /* package */Login2ndFactorFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper()
  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper()
  @MainThread()
  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper22;
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper22 == null) {
      contextWrapper22 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reading the flag here ties it to the same first attach as the wrapper.
      contextFixDisabled14  = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled14) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper22;
  }

  @Override()
  protected void inject() {
    if (!injected23) {
      injected23 = true;
      ((Login2ndFactorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLogin2ndFactorFragment(((Login2ndFactorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings while swapping its context for one bound to this
    // fragment.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
