/*
 * Gives VerificationFlowFragment Hilt field injection and wrapped contexts on top of
 * BaseComposableFragment. There is no layout constructor, so the default one is used. Attach
 * creates one context wrapper and records the get-context fix flag. It then injects through the
 * VerificationFlowFragment_GeneratedInjector entry point obtained from this object's component.
 */
package com.pelmemex.direct.ui.main.getstarted.verify.ixsafen;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.pelmemex.direct.core.BaseComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.verification2.VerificationFlowFragment;

public abstract class VerificationFlowFragmentBase extends BaseComposableFragment {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Only the first call builds anything, so a wrapper made for one host stays for the life of this
   * object.
   */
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
    // A reattach to a different activity than the wrapper's fails here with the message shown.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null ||           FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    // The flag is set first and injection follows, so re-entry through either onAttach overload
    // injects only once; if injection throws, it is not tried again.
    if (!injected) {
      injected = true;
      ((VerificationFlowFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectVerificationFlowFragment(((VerificationFlowFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context so that inflated views can reach this fragment's component.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
