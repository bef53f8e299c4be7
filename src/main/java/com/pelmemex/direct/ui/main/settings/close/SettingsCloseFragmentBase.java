/*
 * Adds Hilt injection to SettingsCloseFragment. Attaching creates one context wrapper and then
 * injects the fragment once through SettingsCloseFragment_GeneratedInjector. getContext returns
 * that wrapper, and onGetLayoutInflater clones the inflater into a wrapper of its own.
 */
package com.pelmemex.direct.ui.main.settings.close;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingsCloseFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper31;

  /**
   * Read once, together with the wrapper, and used by getContext to decide whether the wrapper may
   * still be returned after detach.
   */
  private boolean contextFixDisabled31;

  private boolean injected55 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Once this returns, ensureContextWrapper and inject below usually do nothing, because
    // super.onAttach has already reached onAttach(Activity) when the host is an activity.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper31;
    // Rejects reattaching to a new activity while the old wrapper is kept; the message is the
    // exception text.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  SettingsCloseFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper31 == null) {
      contextWrapper31 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled31 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is detached; null is returned unless the stored flag
    // allows the old wrapper.
    if (super.getContext() == null && !contextFixDisabled31) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper31;
  }

  @Override
  protected void inject() {
    if (!injected55) {
      // The cast to SettingsCloseFragment fails with ClassCastException if a different subclass
      // extends this base.
      injected55 = true;
      ((SettingsCloseFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSettingsCloseFragment(UnsafeCasts.<SettingsCloseFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a new wrapper, so inflated views see this fragment's wrapper as their
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
