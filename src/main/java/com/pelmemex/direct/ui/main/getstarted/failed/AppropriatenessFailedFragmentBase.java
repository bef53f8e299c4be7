/*
 * Supplies Hilt field injection and wrapped contexts for AppropriatenessFailedFragment on top of
 * BaseFragment. Attach builds a single context wrapper and records the get-context fix flag. It
 * then injects through the fragment component found on this object. Later getContext calls and the
 * layout inflater use that wrapper, or fresh wrappers around this fragment.
 */
package com.pelmemex.direct.ui.main.getstarted.failed;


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

public abstract class AppropriatenessFailedFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFixDisabled;

  private boolean injected = false;

  AppropriatenessFailedFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns null when the host context is gone unless the fix flag is set; in that case the
   * wrapper from the first attach is returned.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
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
    // Guards reuse of the wrapper: a later attach from a different activity fails this check
    // instead of keeping the old activity's wrapper.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null ||           FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  /**
   * Both casts go through UnsafeCasts, then explicit casts check at runtime that this object is a
   * GeneratedComponentManagerHolder and an AppropriatenessFailedFragment, throwing
   * ClassCastException otherwise.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppropriatenessFailedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAppropriatenessFailedFragment(((AppropriatenessFailedFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
