/*
 * Adds Hilt field injection on top of BaseFragment, whose constructor receives the layout resource
 * id. Attaching builds one context wrapper and injects once through the fragment component.
 * getContext and the layout inflater return wrappers, so lookups through the fragment's context
 * reach fragment-scoped bindings. The concrete class must be a PasscodeFragment, because inject
 * casts this to that type.
 */
package com.pelmemex.direct.ui.main.passcode;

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

public abstract class PasscodeAuthMainFragmentBase extends BaseFragment {
  private ContextWrapper contextWrapper42;

  private boolean contextFixDisabled28;

  private boolean injected47 = false;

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
    Preconditions.checkState(contextWrapper42 == null || FragmentComponentManager.findActivity(contextWrapper42) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can extend it; the id is passed unchanged
   * to BaseFragment.
   */
  PasscodeAuthMainFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper42 == null) {
      contextWrapper42 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled28 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, unless the context fix flag reports it is
    // disabled.
    if (super.getContext() == null && !contextFixDisabled28) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper42;
  }

  @Override
  protected void inject() {
    // Guards against the second call that occurs when onAttach(Context) dispatches to
    // onAttach(Activity); the flag is set first, so a failing injection is not retried.
    if (!injected47) {
      injected47 = true;
      ((PasscodeAuthMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectPasscodeAuthMainFragment((PasscodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
