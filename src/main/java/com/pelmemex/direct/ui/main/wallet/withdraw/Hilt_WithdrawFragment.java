/*
 * Wraps the fragment's Context in a component-aware ContextWrapper and injects WithdrawFragment's
 * dependencies on attach. The wrapper is built once, on the first attach or the first getContext
 * call. getContext and the layout inflater both hand out wrapped contexts, so callers and inflated
 * views see the fragment's component. The null check on componentContext and the injected flag
 * make repeated attach callbacks harmless.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelmemex.direct.core.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.WithdrawFragment_GeneratedInjector;

public abstract class Hilt_WithdrawFragment extends BaseFragment {
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built. While it is false, getContext
   * returns null whenever the fragment has no host Context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_WithdrawFragment(int layoutId, boolean flag) {
    super(layoutId, flag);
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and this flag is still false,
    // so null is returned rather than wrapping a null Context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built once; later calls, including the second onAttach overload, keep the first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // Flag first, so repeated attach callbacks or a throwing injector never inject twice.
      injected = true;
      ((WithdrawFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectWithdrawFragment(UnsafeCasts.<WithdrawFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Asserts the Context hasn't been initialized already or, if it has, is the same Context that
    // initialized it.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    // Injection follows wrapper creation, so the component context exists before injected fields
    // are used.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapped Context so views inflated by this fragment resolve
    // against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can run for one attachment; the guards turn the second call into a
    // no-op.
    inject();
  }

  /**
   * Builds the same state as the two-argument constructor; the third argument is ignored.
   */
  public Hilt_WithdrawFragment(int layoutId, boolean flag, int ignored) {
    super(layoutId, flag);
  }
}
