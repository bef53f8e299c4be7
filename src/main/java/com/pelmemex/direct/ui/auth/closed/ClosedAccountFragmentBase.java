/*
 * Injects the closed-account fragment and hands out fragment-scoped contexts. Attaching builds a
 * context wrapper from the host context and then injects once. getContext and the layout inflater
 * both return wrappers tied to this fragment, so lookups through them reach its component. The
 * wrapper and fix flag are set on first attach and kept for the fragment's life, which is why
 * attaching to a different activity is rejected.
 */
package com.pelmemex.direct.ui.auth.closed;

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

public abstract class ClosedAccountFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper20;

  private boolean contextFixDisabled12 ;

  private boolean injected21 = false;

  /* package */ClosedAccountFragmentBase(int contentLayoutId) {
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
    ContextWrapper contextWrapper = contextWrapper20;
    // Fails if a wrapper already exists for another activity, because the kept wrapper would still
    // point at the old host.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper20 == null) {
      contextWrapper20 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled12  = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public Context getContext() {
    // With the fix on, a detached fragment reports no context rather than the kept wrapper.
    if (super.getContext() == null && !contextFixDisabled12) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper20;
  }

  @Override()
  protected void inject() {
    // Both onAttach overloads call this, and AndroidX runs both on one attach; the flag keeps
    // injection to a single run.
    if (!injected21) {
      injected21 = true;
      ((ClosedAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClosedAccountFragment(((ClosedAccountFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
