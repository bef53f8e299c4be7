/*
 * Gives the Spanish disclaimer fragment its injected dependencies. Its first attach wraps the host
 * context for this fragment and has the fragment component fill its fields. Later requests for a
 * context, and its layout inflater, are served through that wrapper. Both onAttach overloads guard
 * their work, so a repeated call does nothing new. A retained instance moved to another activity
 * is stopped by a state check.
 */
package com.pelmemex.direct.ui.auth.register.full.disclaimer;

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

public abstract class SpanishDisclaimerFragmentHiltBase extends BaseFragment {
  /**
   * Kept from first attach onward. It is the context handed out while attached.
   */
  private ContextWrapper contextWrapper27;

  /**
   * Taken from the host context at wrapper creation. It chooses between null and the wrapper after
   * detach.
   */
  private boolean fragmentGetContextFixDisabled;

  private boolean injected28 = false;

  SpanishDisclaimerFragmentHiltBase(int layoutId) {
    super(layoutId);
  }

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
    // The wrapper's activity must match the one now attaching, unless no wrapper exists yet.
    Preconditions.checkState(
        contextWrapper27 == null || FragmentComponentManager.findActivity(contextWrapper27) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper27 == null) {
      contextWrapper27 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached, with the fix left enabled, so no context is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper27;
  }

  @Override
  protected void inject() {
    if (!injected28) {
      // Flag set ahead of the component call so a nested or repeated attach cannot inject again.
      injected28 = true;
      ((SpanishDisclaimerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSpanishDisclaimerFragment((SpanishDisclaimerFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones onto a fresh wrapper so inflated views resolve through the fragment's scope.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
