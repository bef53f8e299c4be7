/*
 * Base for LegalInformationFragment that wires Hilt into it. On attach, it wraps the host context
 * in a fragment component wrapper, then injects the subclass once through
 * SettingsGalleNexFragment_GeneratedInjector. getContext and the layout inflater both return
 * wrapped contexts, so the fragment and its inflated views see the same wrapper.
 */
package com.pelmemex.direct.ui.main.settings.legalInformation;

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

/**
 * Hilt base of LegalInformationFragment: injects it once through SettingsGalleNexFragment_GeneratedInjector.
 */
public abstract class BaseLegalInformationFragment extends BaseFragment {
  /**
   * Stays null until the first attach, then is created once and reused.
   */
  private ContextWrapper contextWrapper;

  /**
   * Copied from the host context's Hilt flag at the moment the wrapper is created.
   */
  private boolean disableGetContextFix;

  /**
   * Makes inject run at most once for this instance.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // On the androidx Fragment, super.onAttach(Context) also calls the Activity overload when the
    // host is an activity. The null checks and the injected flag turn the repeat into a no-op.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // If a wrapper exists, it must belong to this same activity; a fragment retained across
    // activities fails here with an IllegalStateException.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private: only subclasses in this package can extend it, and the layout id is passed on
   * unchanged.
   */
  BaseLegalInformationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on, an unattached fragment reports null instead of handing out a wrapper of an
    // old host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    // Checking and setting the flag before the call means a second entry from the other overload
    // returns at once.
    if (!injected) {
      injected = true;
      ((SettingsGalleNexFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsGalleNexFragment((LegalInformationFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a fragment wrapper so inflated views resolve through this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
