/*
 * Hilt base for a composable fragment. It builds a Hilt context wrapper from the first host
 * context and returns it from getContext(). Attaching runs both onAttach overloads, each calling
 * inject(), and the injected flag limits this to one pass. The fragment component fills the
 * fields, and views are inflated through a cloned inflater carrying its own wrapper.
 */
package com.pelmemex.direct.ui.main.appropriateness;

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

import ui.appropriateness.retest.MiviFenComposeFragment;

/**
 * Injects the fragment as an MiviFenComposeFragment on attach and returns a Hilt
 * context wrapper in place of the host context.
 */
public abstract class AppropriatenessFragmentBase extends BaseComposableFragment {
  /**
   * Read from the host when the wrapper is first made; when true, the wrapper is returned even
   * after detach.
   */
  private boolean contextFixDisabled23;

  private ContextWrapper hiltContextWrapper;

  /**
   * Set before the injector runs; the nested onAttach(Activity) call from onAttach(Context) then
   * skips injection.
   */
  private boolean injected36 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  // Creates the Hilt context wrapper once, on first use.
  private void ensureContextWrapper() {
    // The null check makes wrapper creation lazy and one-time; whichever of getContext() or
    // onAttach runs first creates it.
    if (hiltContextWrapper == null) {
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled23 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Mirrors a plain fragment: no host context and fix enabled means getContext() returns null.
    if (super.getContext() == null && !contextFixDisabled23) {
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
    // Throws if the wrapper already belongs to another activity, since its component would not
    // match the new host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater itself, so inflation uses a Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected36) {
      injected36 = true;
      // Assumes this object is a GeneratedComponentManagerHolder whose fragment component
      // implements MiviFenComposeFragment_GeneratedInjector.
      MiviFenComposeFragment_GeneratedInjector injector = ((MiviFenComposeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent());
      MiviFenComposeFragment miviFenComposeFragment = UnsafeCasts.unsafeCast(this);
      injector.injectMiviFenComposeFragment(miviFenComposeFragment);
    }
  }
}
