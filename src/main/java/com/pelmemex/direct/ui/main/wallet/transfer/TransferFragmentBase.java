/*
 * Injects dependencies into the transfer fragment through Hilt on attach, and swaps its context
 * for a wrapper tied to the fragment's component. Both onAttach overloads lazily build that
 * wrapper and then call inject. getContext returns the wrapper, and onGetLayoutInflater wraps the
 * inflater the same way.
 */
package com.pelmemex.direct.ui.main.wallet.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class TransferFragmentBase extends com.pelmemex.direct.core.BaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet; after that, the wrapper's activity
    // must be this one or the check fails.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  TransferFragmentBase() {
    super();
  }

  private void ensureContextWrapper() {
    // The wrapper and the flag are set together only once, so a later detach and reattach keeps
    // the first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so the call made by the second onAttach overload in the same attach
      // skips injection.
      injected = true;
      ((TransferFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransferFragment((TransferFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew rather than reusing the cached wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
