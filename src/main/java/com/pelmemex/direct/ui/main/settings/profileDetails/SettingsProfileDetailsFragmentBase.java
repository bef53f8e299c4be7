/*
 * Supplies the base for SettingsProfileDetailsFragment, a layout-based BaseFragment, and adds
 * context wrapping and one-time injection. Both onAttach overloads call super,
 * ensureContextWrapper and inject, in that order. The Activity overload additionally checks that
 * any existing wrapper belongs to the same activity. getContext returns the shared wrapper, or
 * null after detach unless the flag read with it is set. onGetLayoutInflater hands back an
 * inflater whose context is also wrapped.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmemex.direct.core.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class SettingsProfileDetailsFragmentBase extends BaseFragment {
  /**
   * Set once in ensureContextWrapper and never cleared, so all later getContext calls return this
   * same object.
   */
  private ContextWrapper contextWrapper57;

  private boolean contextFixDisabled35;

  private boolean injected63 = false;

  /**
   * Forwards the layout resource to BaseFragment; being package-private, only classes in this
   * package can call it.
   */
  SettingsProfileDetailsFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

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
    ContextWrapper wrapper = contextWrapper57;
    // findActivity unwraps the stored wrapper back to its activity; a mismatch means the instance
    // outlived its first host and is rejected.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper57 == null) {
      // The wrapper must exist before inject runs, since injection goes through the component
      // reached via this object.
      contextWrapper57 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled35 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled35) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper57;
  }

  @Override
  protected void inject() {
    if (!injected63) {
      // The flag makes repeated attaches harmless: only the first reaches the injector.
      injected63 = true;
      ((SettingsProfileDetailsFragment_GeneratedInjector) ((
          GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsProfileDetailsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater cached = super.onGetLayoutInflater(savedInstanceState);
    return cached.cloneInContext(FragmentComponentManager.createContextWrapper(cached, this));
  }
}
