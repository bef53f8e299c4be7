/*
 * Injection support for the full registration fragment. On attach a single context wrapper is
 * created for this fragment, then the fragment component fills its fields once. Everything asking
 * the fragment for a context, including its layout inflater, receives that wrapper. Attaching
 * twice to the same activity is harmless, while attaching to a different one fails.
 */
package com.pelmemex.direct.ui.auth.register.full;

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

public abstract class FullRegistrationFragmentHiltBase extends BaseFragment {
  /**
   * First created in ensureContextWrapper and never reset. It ties the fragment to one activity.
   */
  private ContextWrapper contextWrapper26;

  /**
   * Stored alongside the wrapper. It controls the null-after-detach behaviour of getContext.
   */
  private boolean fragmentGetContextFixDisabled;

  private boolean injected27 = false;

  FullRegistrationFragmentHiltBase(int layoutId) {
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
    // Accepts a first attach or a reattach to the same activity, and throws otherwise.
    Preconditions.checkState(
        contextWrapper26 == null || FragmentComponentManager.findActivity(contextWrapper26) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper26 == null) {
      contextWrapper26 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached and the fix is enabled, callers see null.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper26;
  }

  @Override
  protected void inject() {
    if (!injected27) {
      // Marked before the call so the two onAttach paths inject once between them.
      injected27 = true;
      ((FullRegistrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFullRegistrationFragment((FullRegistrationFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater hands the wrapper to every view this fragment inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
