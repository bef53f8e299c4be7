/*
 * Injects the password fragment and routes its context through a fragment wrapper. The first
 * attach stores a wrapper of the host context and the getContext fix flag, then inject() gives the
 * fragment to its component once. getContext serves the stored wrapper, while onGetLayoutInflater
 * wraps the inflater itself so inflated views see this fragment. A fragment kept past its activity
 * and attached to a new one trips the precondition in onAttach(Activity).
 */
package com.pelmemex.direct.ui.auth.password;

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

public abstract class PasswordFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper23;

  private boolean contextFixDisabled15 ;

  /**
   * Flipped before the component call, so a repeated or nested inject() does nothing.
   */
  private boolean injected24 = false;

  /* package */PasswordFragmentBase(int contentLayoutId) {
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
    ContextWrapper contextWrapper = contextWrapper23;
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper23 == null) {
      // Built only when none exists, so the wrapper keeps the first host context.
      contextWrapper23 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled15  = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public Context getContext() {
    // A detached fragment with the fix enabled returns null here.
    if (super.getContext() == null && !contextFixDisabled15) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper23;
  }

  @Override()
  protected void inject() {
    if (!injected24) {
      injected24 = true;
      ((PasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPasswordFragment(((PasswordFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
