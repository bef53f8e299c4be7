/*
 * Adds Hilt field injection to a fragment built on BaseComposableFragment. Attaching builds one
 * context wrapper and then injects once through the fragment component. getContext and the layout
 * inflater hand out wrappers, so code using the fragment's context can resolve fragment-scoped
 * bindings. The concrete class must be LocalAgentThirdScreenFragment, because inject casts this to
 * that type.
 */
package com.pelmemex.direct.ui.main.localAgent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.localagent.secondscreen.LocalAgentThirdScreenFragment;

import com.pelmemex.direct.core.BaseComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class LocalAgentThirdScreenFragmentBase extends BaseComposableFragment {
  /**
   * Built lazily on first attach, then reused and returned by getContext.
   */
  private ContextWrapper contextWrapper41;

  /**
   * Captured once with the wrapper; when true, getContext returns the wrapper even after the
   * fragment is detached.
   */
  private boolean contextFixDisabled27;

  private boolean injected46 = false;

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
    // Fails if this instance still holds a wrapper for one activity while being attached to
    // another.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper41 == null || FragmentComponentManager.findActivity(contextWrapper41) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper41 == null) {
      contextWrapper41 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled27 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled27) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper41;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, and onAttach(Context) may also trigger
    // onAttach(Activity), so the flag keeps injection to one run; it flips before the call, so a
    // failure is not retried.
    if (!injected46) {
      injected46 = true;
      ((LocalAgentThirdScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLocalAgentThirdScreenFragment((LocalAgentThirdScreenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper for each inflater, so inflated views can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
