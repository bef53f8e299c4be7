/*
 * Wires CloseResultFragment into Hilt through BaseFragment. On attach it keeps one context wrapper
 * around the host context and injects the fragment once via
 * SettingsCloseResultFragment_GeneratedInjector. It overrides getContext and onGetLayoutInflater
 * so that callers and inflated views receive wrapped contexts.
 */
package com.pelmemex.direct.ui.main.settings.close.result;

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

public abstract class SettingsCloseResultFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper34;

  /**
   * Read from the base context together with the wrapper. It tells getContext whether the old
   * wrapper may still be returned once the fragment is detached.
   */
  private boolean contextFixDisabled34;

  private boolean injected58 = false;

  /**
   * With an activity host, super.onAttach already runs onAttach(Activity), so the two calls that
   * follow return without doing anything.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper34;
    // Stops a kept instance from being attached to a second activity; it throws with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  SettingsCloseResultFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper34 == null) {
      contextWrapper34 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled34 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and the flag is unset; otherwise it returns the wrapper,
    // creating it first if needed.
    if (super.getContext() == null && !contextFixDisabled34) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper34;
  }

  @Override
  protected void inject() {
    if (!injected58) {
      // Set before the component call, so inject runs its body at most once.
      injected58 = true;
      ((SettingsCloseResultFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSettingsCloseResultFragment(UnsafeCasts.<CloseResultFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with its own wrapper so that layouts see this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
