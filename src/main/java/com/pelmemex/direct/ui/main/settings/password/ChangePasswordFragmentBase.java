/*
 * Supplies the base for ChangePasswordFragment: it wraps the attach context through Hilt's
 * FragmentComponentManager and runs member injection once. Each onAttach overload calls super
 * first, then ensureContextWrapper, then inject. inject gets the component held by this object and
 * calls it as a ChangePasswordFragment_GeneratedInjector. getContext and onGetLayoutInflater both
 * return wrapped contexts, so callers and inflated views reach the same fragment component.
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

public abstract class ChangePasswordFragmentBase extends BaseComposableFragment {
  /**
   * Built lazily from the first non-null attach context and kept afterwards, so a second attach
   * reuses it instead of wrapping again.
   */
  private ContextWrapper contextWrapper11;

  /**
   * Captured together with the wrapper; when true, getContext still returns the wrapper after the
   * host context is gone.
   */
  private boolean contextFixDisabled7;

  private boolean injected11 = false;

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
    ContextWrapper wrapper = contextWrapper11;
    // A wrapper left from an earlier attach must resolve to this same activity; attaching to a
    // different one makes checkState throw.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper11 == null) {
      contextWrapper11 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled7 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, so unless the flag is set the method reports null
    // rather than the old wrapper.
    if (super.getContext() == null && !contextFixDisabled7) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper11;
  }

  @Override
  protected void inject() {
    if (!injected11) {
      // The flag is set before the injector runs, so later attaches skip injection even if this
      // call throws.
      injected11 = true;
      ((ChangePasswordFragment_GeneratedInjector) ((
          GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePasswordFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater cached = super.onGetLayoutInflater(savedInstanceState);
    return cached.cloneInContext(FragmentComponentManager.createContextWrapper(cached, this));
  }
}
