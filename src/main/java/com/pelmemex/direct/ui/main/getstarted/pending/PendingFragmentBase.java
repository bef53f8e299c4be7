/*
 * Adds Hilt field injection and wrapped contexts to PendingFragment on top of BaseFragment. The
 * onAttach overloads create the context wrapper and then call inject. inject asks this object's
 * fragment component to inject PendingFragment once. The wrapper and the fix flag are fixed by the
 * first attach, and getContext returns that wrapper from then on.
 */
package com.pelmemex.direct.ui.main.getstarted.pending;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.pelmemex.direct.core.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PendingFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  PendingFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // With the fix flag false, which is also its state before any attach, a missing host context
    // yields null instead of a stale wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null ||           FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    // The framework's onAttach(Context) may already have run onAttach(Activity); the null check
    // and the injected flag turn these repeat calls into no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PendingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPendingFragment(((PendingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater request gets a fresh wrapper around the parent inflater, so inflated views
    // resolve their context to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
