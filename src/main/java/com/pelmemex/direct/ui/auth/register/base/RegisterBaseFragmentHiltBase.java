/*
 * Adds dependency injection to the registration base fragment. On attach it wraps the host context
 * in a component-aware wrapper, then fills fields once through the fragment component. getContext
 * and onGetLayoutInflater both hand out that wrapper, so lookups and inflated views see the
 * injected scope. Both onAttach overloads can run for one attach, and the wrapper null check plus
 * the injected flag turn the repeat into a no-op.
 */
package com.pelmemex.direct.ui.auth.register.base;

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

public abstract class RegisterBaseFragmentHiltBase extends BaseFragment {
  /**
   * Built on first attach and never cleared, so it stays bound to the first host activity.
   */
  private ContextWrapper contextWrapper24;

  /**
   * Captured together with the wrapper. When false, a detached fragment reports a null context.
   */
  private boolean fragmentGetContextFixDisabled;

  private boolean injected25 = false;

  RegisterBaseFragmentHiltBase(int layoutId) {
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
    // Fails if a wrapper already exists for a different activity, meaning the fragment was carried
    // over to a new host.
    Preconditions.checkState(
        contextWrapper24 == null || FragmentComponentManager.findActivity(contextWrapper24) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper24 == null) {
      contextWrapper24 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled: return null rather than the stale wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper24;
  }

  @Override
  protected void inject() {
    if (!injected25) {
      // Set before injecting so re-entry cannot inject twice. The component is cast to the
      // fragment's injector entry point.
      injected25 = true;
      ((RegisterBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterBaseFragment((RegisterBaseFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the wrapped context instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
