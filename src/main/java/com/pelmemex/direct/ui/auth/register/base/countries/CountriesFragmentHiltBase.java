/*
 * Makes the countries fragment injectable. The first attach builds one context wrapper linked to
 * this fragment, and inject then asks the fragment component to fill its fields. The same wrapper
 * comes back from getContext and backs the cloned layout inflater, so resources and views resolve
 * through the injected scope. Repeated attach calls do no further work because both steps are
 * guarded.
 */
package com.pelmemex.direct.ui.auth.register.base.countries;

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

public abstract class CountriesFragmentHiltBase extends BaseFragment {
  /**
   * Lives for the fragment's lifetime once created; a later attach to another activity is
   * rejected.
   */
  private ContextWrapper contextWrapper25;

  /**
   * Decides whether getContext returns null after detach or keeps returning the wrapper.
   */
  private boolean fragmentGetContextFixDisabled;

  private boolean injected26 = false;

  CountriesFragmentHiltBase(int layoutId) {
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
    // A retained fragment reattached to a new activity trips this check; a first attach or the
    // same activity passes.
    Preconditions.checkState(
        contextWrapper25 == null || FragmentComponentManager.findActivity(contextWrapper25) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper25 == null) {
      contextWrapper25 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The framework context is gone and the fix is on, so report no context.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper25;
  }

  @Override
  protected void inject() {
    if (!injected26) {
      // Flag flips first, making the component call happen at most once per instance.
      injected26 = true;
      ((CountriesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCountriesFragment((CountriesFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the wrapper so inflated views share this fragment's injection context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
