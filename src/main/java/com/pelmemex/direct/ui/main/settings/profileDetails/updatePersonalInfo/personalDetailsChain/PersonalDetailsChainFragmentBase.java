/*
 * Wires the fragment into Hilt: each attach makes sure a wrapped context exists and then injects
 * dependencies, at most once per instance. getContext and onGetLayoutInflater both expose wrapped
 * contexts, so views and callers see the Hilt-aware context. Because the wrapper is kept after
 * detach, a second attach must come from the same activity.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain;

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

/**
 * Base of the fragment: wraps its context for Hilt and injects its dependencies on attach.
 */
public abstract class PersonalDetailsChainFragmentBase extends BaseFragment {
  /**
   * Created lazily and kept for the fragment's whole life, including after detach.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  private boolean injected = false;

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
    // Compares the activity found behind the existing wrapper with the one now attaching; a
    // mismatch throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Uses BaseFragment's no-argument constructor, so no layout id is given here.
   */
  PersonalDetailsChainFragmentBase() {
    super();
  }

  /**
   * Lazily creates the {@link ContextWrapper} returned by {@link #getContext()}.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context at the same moment the wrapper is made, and never again.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If the fix is disabled a detached fragment still returns its old wrapper; otherwise a
    // missing host yields null.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    // Injection happens at most once, even though onAttach(Context) and onAttach(Activity) both
    // call this.
    if (!injected) {
      injected = true;
      ((PersonalDetailsChainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPersonalDetailsChainFragment(((PersonalDetailsChainFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Make sure the layout inflater context matches the createContextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning puts a wrapper around the inflater, so inflated views get a context that Hilt can
    // resolve.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
