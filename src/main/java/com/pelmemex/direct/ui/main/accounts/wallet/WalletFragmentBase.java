/*
 * Hilt base for the wallet fragment. It swaps the host context for a lazily made Hilt wrapper and
 * injects the fragment when it attaches. Attaching reaches inject() through both onAttach
 * overloads, so one flag limits injection to a single pass. The inflater is cloned around a
 * wrapper so layouts see the Hilt context.
 */
package com.pelmemex.direct.ui.main.accounts.wallet;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class WalletFragmentBase extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  /**
   * Taken from the host context when the wrapper is first built; when true, getContext() keeps
   * returning the wrapper after detach.
   */
  private boolean contextFixDisabled21;

  /**
   * Set before the injector call, so a second onAttach overload in the same attach skips
   * injection.
   */
  private boolean injected34 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  // Creates the Hilt context wrapper once, on first use.
  private void ensureContextWrapper() {
    // Built on first attach or the first getContext() call, then kept for the fragment's lifetime.
    if (hiltContextWrapper == null) {
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled21 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on, a detached fragment reports no context, as a plain Fragment would.
    if (super.getContext() == null && !contextFixDisabled21) {
      return null;
    }
    ensureContextWrapper();
    return hiltContextWrapper;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;
    // Passes on first attach (no wrapper yet) or when the wrapper resolves to this same activity;
    // a different activity means the fragment was retained, and that throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected34) {
      injected34 = true;
      // Relies on the runtime object being a GeneratedComponentManagerHolder whose component
      // implements WalletFragment_GeneratedInjector.
      WalletFragment_GeneratedInjector injector = ((WalletFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent());
      WalletFragment walletFragment = UnsafeCasts.unsafeCast(this);
      injector.injectWalletFragment(walletFragment);
    }
  }

  /**
   * Package-private; the layout resource id goes straight to BaseFragment.
   */
  WalletFragmentBase(int layoutResID) {
    super(layoutResID);
  }
}
