/*
 * Connects the support settings fragment to Hilt: attaching wraps the host context and injects
 * dependencies a single time. The onAttach overloads both run ensureContextWrapper and then
 * inject, and getContext and onGetLayoutInflater return wrapped contexts instead of the host's
 * own. Keeping the wrapper after detach means a later attach must use the same activity.
 */
package com.pelmemex.direct.ui.main.settings.support;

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
public abstract class SupportSettingsFragmentBase extends BaseFragment {
  /**
   * Created on the first attach and kept afterwards, even after detach.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Prevents a second injection when both attach callbacks fire.
   */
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
    // Throws if the cached wrapper's activity differs from the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Passes the layout id through to BaseFragment.
   */
  SupportSettingsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Lazily creates the {@link ContextWrapper} returned by {@link #getContext()}.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once with the wrapper; stays false before that, so getContext returns null before any
      // attach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host, null is returned unless the fix is disabled; then the cached wrapper is handed
    // back.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so re-entrant calls do nothing.
      injected = true;
      ((SupportSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSupportSettingsFragment(((SettingsSupportFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Make sure the layout inflater context matches the createContextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new wrapper rather than the cached one.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
