/*
 * Gives the calendar filter fragment Hilt field injection and Hilt-aware contexts on top of
 * BaseFragment. Either onAttach overload creates the context wrapper once, then calls inject.
 * inject pulls the fragment component from this object and injects CalendarFilterFragment a single
 * time. getContext and onGetLayoutInflater then serve contexts wrapped around this fragment.
 */
package com.pelmemex.direct.ui.main.calendar.filter;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.pelmemex.direct.core.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CalendarFilterFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  /**
   * The layout resource ID passes straight to BaseFragment; because this constructor is
   * package-private, only classes in this package can subclass.
   */
  CalendarFilterFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    // The body runs once: the wrapper and the fix flag come from the host context present at that
    // first call, and both are kept after detach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null ||           FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested or repeated call skips injection, and a
      // throw here is never retried.
      injected = true;
      ((CalendarFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectCalendarFilterFragment(((CalendarFilterFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater so that views inflated for this fragment receive a context tied
    // to its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
