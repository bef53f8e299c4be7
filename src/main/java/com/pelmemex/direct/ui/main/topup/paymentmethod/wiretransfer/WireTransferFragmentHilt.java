/*
 * Base for WireTransferFragment that performs Hilt member injection when attached and replaces the
 * context and inflater it exposes with Hilt fragment context wrappers. Both onAttach overloads
 * create the wrapper lazily, then inject at most once. getContext hands back the wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapped context so inflated views can reach the
 * fragment component.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class WireTransferFragmentHilt extends BaseFragment {
  /**
   * Wraps the first host context and is not rebuilt; onAttach(Activity) uses it to reject
   * attachment to a different activity.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Set ahead of the injector call, so repeat attaches do nothing and a thrown injection is not
   * attempted again.
   */
  private boolean injected = false;

  WireTransferFragmentHilt(int contentLayoutId) {
    super(contentLayoutId);
  }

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
    ContextWrapper contextWrapper = this.contextWrapper;
    // Example: first attached to activity A and retained, then attached to B; the wrapper's
    // activity is A, not B, so IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() because the overridden getContext() would call this method again.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached fragments report no context unless the getContext fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // contextFixDisabled can be true only once the wrapper is built, so this never wraps a null
    // context while detached.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WireTransferFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWireTransferFragment((WireTransferFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
