/*
 * Hilt base for the real-accounts fragment. It injects the fragment on attach and hands out a Hilt
 * context wrapper in place of the host context. Both onAttach overloads can run during a single
 * attach, so the injected flag keeps injection to one pass. The layout inflater is cloned around a
 * wrapper so inflated views see Hilt's context.
 */
package com.pelmemex.direct.ui.main.accounts.real;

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

public abstract class RealAccountsFragmentBase extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  /**
   * Read once, when the wrapper is built; it decides whether getContext() still returns the
   * wrapper after detach.
   */
  private boolean contextFixDisabled20;

  /**
   * Guards inject(): Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads
   * reach inject() during one attach.
   */
  private boolean injected33 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  // Creates the Hilt context wrapper once, on first use.
  private void ensureContextWrapper() {
    // The wrapper and flag are built from the first host context and then reused for every later
    // call.
    if (hiltContextWrapper == null) {
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled20 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached with the fix enabled, this returns null like a plain fragment instead of a
    // wrapper around a gone host.
    if (super.getContext() == null && !contextFixDisabled20) {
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
    // A retained fragment re-attached to a different activity would keep a wrapper bound to the
    // old one, so that case throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper built around the inflater, so views inflated by this fragment
    // get Hilt's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected33) {
      injected33 = true;
      // Assumes the runtime object implements GeneratedComponentManagerHolder, whose fragment
      // component also implements this injector.
      RealAccountsFragment_GeneratedInjector injector = ((RealAccountsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent());
      RealAccountsFragment realAccountsFragment = UnsafeCasts.unsafeCast(this);
      injector.injectRealAccountsFragment(realAccountsFragment);
    }
  }

  /**
   * Package-private and forwards only the layout resource id to BaseFragment.
   */
  RealAccountsFragmentBase(int layoutResID) {
    super(layoutResID);
  }
}
