/*
 * Gives a DepositResultFragment its dependencies and a context wrapped for its fragment component.
 * The order on attach is super.onAttach, then the wrapper, then injection. The wrapper and the
 * injected flag are kept for the life of the instance. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapped context.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.pelmemex.direct.core.BaseComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import depositresult.DepositResultFragment;

public abstract class HiltDepositResultFragment extends BaseComposableFragment {
  /**
   * Cached when the wrapper is made. When true, getContext returns the wrapper even after the host
   * is gone.
   */
  private boolean getContextFixDisabled;

  private ContextWrapper contextWrapper18;

  /**
   * Either onAttach overload may trigger inject, and this flag makes the second call a no-op.
   */
  private boolean injected18 = false;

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
    ContextWrapper wrapper = contextWrapper18;
    // Fails if this instance already holds a wrapper bound to a different activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper18 == null) {
      // Relies on super.onAttach having set the base context. It is created once, so later
      // attaches reuse the first wrapper.
      contextWrapper18 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null unless the fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper18;
  }

  /**
   * Injection entry point for Hilt Fragments.
   */
  @Override
  protected void inject() {
    if (!injected18) {
      // The flag is marked first, so an exception thrown during injection does not lead to a
      // retry.
      injected18 = true;
      ((DepositResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDepositResultFragment((DepositResultFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
