/*
 * Base for TransferInstructionsFragment that injects its members through Hilt when attached and
 * exposes Hilt fragment context wrappers in place of the host context. Each onAttach overload
 * first ensures the wrapper, then calls inject, which acts only once. getContext returns the
 * wrapper, and onGetLayoutInflater rebinds the inflater to a wrapped context so views it inflates
 * can find the fragment's component.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions;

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

public abstract class TransferInstructionsFragmentHilt extends BaseFragment {
  /**
   * Created from the first attached context and kept for the fragment's life; onAttach(Activity)
   * compares its activity with the new one.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Flipped before the injector call, so a second attach does not inject again, even if the first
   * injection threw.
   */
  private boolean injected = false;

  TransferInstructionsFragmentHilt(int contentLayoutId) {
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
    // If the fragment was retained and later attached to another activity, the kept wrapper points
    // to the old one and this check throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is required here; the overridden getContext() calls
      // ensureContextWrapper and would loop.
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
    // When detached with the fix disabled, the wrapper already exists, because the flag is only
    // set alongside it, so the old wrapper is returned.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TransferInstructionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransferInstructionsFragment((TransferInstructionsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
