/*
 * Attaches the login fragment to its fragment component. On attach it wraps the host context once,
 * reads whether the getContext fix is disabled, and injects the fragment a single time. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater over a fresh wrapper, so views
 * built here resolve dependencies through this fragment. State set on first attach lasts for the
 * fragment's life.
 */
package com.pelmemex.direct.ui.auth.login;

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

public abstract class LoginFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper21;

  private boolean contextFixDisabled13 ;

  private boolean injected22 = false;

  /* package */LoginFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper()
  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper()
  @MainThread()
  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper21;
    // A second attach must come from the activity the wrapper was built on; otherwise the check
    // throws.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper21 == null) {
      contextWrapper21 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled13  = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public Context getContext() {
    // Returns null only while detached with the fix enabled; with the fix disabled, the old
    // wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled13) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper21;
  }

  @Override()
  protected void inject() {
    if (!injected22) {
      injected22 = true;
      ((LoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginFragment(((LoginFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew instead of reusing the kept context wrapper.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
