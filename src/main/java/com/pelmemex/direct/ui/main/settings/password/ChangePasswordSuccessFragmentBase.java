/*
 * Supplies the base for ChangePasswordSuccessFragment. On attach it first lets the superclass run,
 * then wraps the host context with FragmentComponentManager, then performs field injection once.
 * The component held by this object is cast to ChangePasswordSuccessFragment_GeneratedInjector to
 * do the injection. The wrapper, the flag read alongside it and the injected flag stay on the
 * instance, so every later call works from the first attach's results.
 */
package com.pelmemex.direct.ui.main.settings.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmemex.direct.core.BaseComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class ChangePasswordSuccessFragmentBase extends BaseComposableFragment {
  /**
   * Null until the first attach; getContext and the Activity overload of onAttach both depend on
   * it being created there.
   */
  private ContextWrapper contextWrapper12;

  private boolean contextFixDisabled8;

  private boolean injected12 = false;

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper12;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper12 == null) {
      contextWrapper12 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so the flag stays fixed for the instance's
      // lifetime.
      contextFixDisabled8 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returning null here mirrors the plain fragment behaviour once detached; with the flag set,
    // the cached wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled8) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper12;
  }

  @Override
  protected void inject() {
    if (!injected12) {
      injected12 = true;
      ((ChangePasswordSuccessFragment_GeneratedInjector) ((
          GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePasswordSuccessFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater cached = super.onGetLayoutInflater(savedInstanceState);
    // The new wrapper is built around the inflater's own context, so views inflated through it
    // resolve through this fragment's component.
    return cached.cloneInContext(FragmentComponentManager.createContextWrapper(cached, this));
  }
}
