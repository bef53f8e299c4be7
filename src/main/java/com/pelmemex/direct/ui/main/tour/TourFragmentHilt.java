/*
 * Base for the TourFragment in app.webview2 that performs Hilt member injection on attach and
 * exposes Hilt fragment context wrappers instead of the host context. With no constructor of its
 * own, it relies on BaseComposableFragment's no-argument one. Each onAttach overload ensures the
 * wrapper, then injects once. getContext returns the wrapper, and onGetLayoutInflater clones the
 * inflater onto a wrapped context for inflated views.
 */
package com.pelmemex.direct.ui.main.tour;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import app.webview2.TourFragment;

public abstract class TourFragmentHilt extends BaseComposableFragment {
  /**
   * Made from the first host context and never replaced, so onAttach(Activity) can compare its
   * activity with a new one.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Marked before injection runs, so later attaches skip it and a failed injection is not retried.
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment attached first to activity A and then to B still holds A's wrapper, so
    // this throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Must use super.getContext(); the overridden getContext() calls ensureContextWrapper and
      // would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached fragments report no context unless the getContext fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * The cast targets app.webview2.TourFragment, so any subclass of a different type fails here.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TourFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTourFragment((TourFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
