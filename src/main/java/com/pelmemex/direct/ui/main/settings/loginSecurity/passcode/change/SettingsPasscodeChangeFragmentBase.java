package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class SettingsPasscodeChangeFragmentBase extends BaseFragment {
  /**
   * The Fragment context wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Whether the fix flag is disabled.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject(): both onAttach overloads call it, and injection must run only once per
   * instance.
   */
  private boolean injected = false;

  /**
   * Called when the fragment is attached to its context.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    
    ensureContextWrapper();
    inject();
  }

  /**
   * Called when the fragment is attached to its activity.
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // The wrapper is built once and kept, so attaching again to a different activity would leave
    // it on the old one. This check fails instead.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    
    ensureContextWrapper();
    inject();
  }

  SettingsPasscodeChangeFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
    
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are filled only on first creation and reused on every later attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached base context, null is returned unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    // Assumes this instance is a PasscodeChangeFragment that implements
    // GeneratedComponentManagerHolder; otherwise a cast throws.
    if (!injected) {
      // Set before injecting, so a failed injection is not retried on a later attach.
      injected = true;
      ((SettingsPasscodeChangeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsPasscodeChangeFragment((PasscodeChangeFragment) UnsafeCasts.<PasscodeChangeFragment>unsafeCast(this));
    }
  }

  /**
   * Returns the inflater cloned into a Hilt context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater on each call instead of reusing contextWrapper,
    // so inflated views get a context tied to this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
