/*
 * Adds Hilt field injection to a fragment built on BaseComposableFragment. Attaching creates one
 * context wrapper and injects once through the fragment component. getContext and the layout
 * inflater return wrappers, so lookups made through the fragment's context reach fragment-scoped
 * bindings. The concrete class must be LocalAgentTelegramFragment, because inject casts this to
 * that type, even though the injector method carries the TelegramScreen name.
 */
package com.pelmemex.direct.ui.main.localAgent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.localagent.secondscreen.LocalAgentTelegramFragment;

import com.pelmemex.direct.core.BaseComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class LocalAgentTelegramScreenFragmentBase extends BaseComposableFragment {
  /**
   * Made on the first attach and returned by getContext afterwards.
   */
  private ContextWrapper contextWrapper40;

  /**
   * Read at the same moment as the wrapper is built; when true, getContext keeps returning the
   * wrapper after detach.
   */
  private boolean contextFixDisabled26;

  private boolean injected45 = false;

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
    // Fails when the held wrapper belongs to a different activity than the one now attaching this
    // instance.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper40 == null || FragmentComponentManager.findActivity(contextWrapper40) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper40 == null) {
      contextWrapper40 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled26 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled26) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper40;
  }

  @Override
  protected void inject() {
    // The framework's onAttach(Context) can call onAttach(Activity), so both overloads call
    // inject; this flag lets only the first call through, and it is set before injecting, so a
    // failed injection is not retried.
    if (!injected45) {
      injected45 = true;
      ((LocalAgentTelegramScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLocalAgentTelegramScreenFragment((LocalAgentTelegramFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own fresh wrapper, so views it inflates see the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
