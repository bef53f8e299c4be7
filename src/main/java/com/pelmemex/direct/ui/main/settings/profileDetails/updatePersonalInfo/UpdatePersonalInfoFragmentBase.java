/*
 * Prepares the fragment for Hilt injection on attach by wrapping its host context and injecting
 * its dependencies a single time. The two onAttach overloads share one path, ensureContextWrapper
 * then inject, and getContext and onGetLayoutInflater return wrapped contexts. The cached wrapper
 * ties the fragment to the activity of its first attach.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo;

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
public abstract class UpdatePersonalInfoFragmentBase extends BaseFragment {
  /**
   * Null until the first attach or a getContext call with a live host; after that it is reused for
   * every call.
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
    // Fails when the cached wrapper belongs to another activity, since the wrapper is never
    // rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * The layout id is passed straight to BaseFragment.
   */
  UpdatePersonalInfoFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Lazily creates the {@link ContextWrapper} returned by {@link #getContext()}.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach super.getContext() is null and contextFixDisabled is still false, so
    // null comes back here.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips first, so a call that reaches inject again during injection does nothing.
      injected = true;
      ((UpdatePersonalInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUpdatePersonalInfoFragment(((UpdatePersonalInfoFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Make sure the layout inflater context matches the createContextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is made on each call; the cached field is not used here.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
