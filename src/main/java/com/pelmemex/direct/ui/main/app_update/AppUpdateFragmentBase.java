package com.pelmemex.direct.ui.main.app_update;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment;

/**
 * Gives a composable fragment Hilt support by injecting it on attach as an
 * AppUpdateComposableFragment. getContext() returns a lazily built Hilt wrapper instead of the
 * host context. Since Fragment.onAttach(Context) also calls onAttach(Activity), a flag ensures the
 * injector runs once. The layout inflater is cloned around its own wrapper.
 */
public abstract class AppUpdateFragmentBase extends BaseComposableFragment {
  /**
   * Captured with the wrapper; it controls whether the wrapper is still returned once
   * super.getContext() is null.
   */
  private boolean contextFixDisabled22;

  private ContextWrapper hiltContextWrapper;

  /**
   * Prevents a second injection when both onAttach overloads run for the same attach.
   */
  private boolean injected35 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  // Creates the Hilt context wrapper once, on first use.
  private void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls reuse both.
    if (hiltContextWrapper == null) {
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled22 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment with the fix enabled returns null rather than a wrapper over a departed
    // host.
    if (super.getContext() == null && !contextFixDisabled22) {
      return null;
    }
    ensureContextWrapper();
    return hiltContextWrapper;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;
    // Detects reuse across activities: an existing wrapper must point to the activity now
    // attaching, or the state check fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that routes through Hilt rather than the plain host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected35) {
      injected35 = true;
      // The unchecked cast assumes this object exposes a generated component that implements
      // AppUpdateComposableFragment_GeneratedInjector.
      AppUpdateComposableFragment_GeneratedInjector injector = ((AppUpdateComposableFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent());
      AppUpdateComposableFragment appUpdateComposableFragment = UnsafeCasts.unsafeCast(this);
      injector.injectAppUpdateComposableFragment(appUpdateComposableFragment);
    }
  }
}
