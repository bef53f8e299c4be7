/*
 * Lets the compose-based full registration fragment receive injected fields. It extends the
 * composable base rather than the view-based one and has no layout constructor. Attaching creates
 * one wrapper around the host context and triggers a single injection through the entry point
 * declared beside it. getContext returns that wrapper, or null once detached unless the fix flag
 * is off. The layout inflater is cloned onto a fresh wrapper so inflated content resolves through
 * the fragment's scope.
 */
package com.pelmemex.direct.ui.auth.register.full;

import registration2.FullRegistrationComposeFragment;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FullRegistrationComposeFragmentHiltBase extends BaseComposableFragment {
  /**
   * Set once and kept. Reused by getContext and compared against the activity in onAttach.
   */
  private ContextWrapper contextWrapper13;

  /**
   * Read from the host context when the wrapper is made and never updated afterwards.
   */
  private boolean fragmentGetContextFixDisabled;

  private boolean injected13 = false;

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
    // Fails if the stored wrapper belongs to another activity, which happens only when the
    // instance outlives its host.
    Preconditions.checkState(
        contextWrapper13 == null || FragmentComponentManager.findActivity(contextWrapper13) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper13 == null) {
      contextWrapper13 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null, not the old wrapper, when detached with the fix active.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper13;
  }

  @Override
  protected void inject() {
    if (!injected13) {
      // Guarding here keeps a second onAttach overload from injecting again. The cast target is
      // the registration2 fragment type.
      injected13 = true;
      ((FullRegistrationComposeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFullRegistrationComposeFragment((FullRegistrationComposeFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping here means views inflated by this fragment see the injected context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
