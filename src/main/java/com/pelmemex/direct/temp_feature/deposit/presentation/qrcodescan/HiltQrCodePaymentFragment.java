/*
 * Gives a QrCodePaymentFragment its dependencies and a fragment-bound context. Each onAttach
 * overload calls super, then builds the context wrapper, then injects. The wrapper and the
 * injected flag are set once per instance. getContext returns that wrapper, and
 * onGetLayoutInflater wraps inflation contexts the same way.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltQrCodePaymentFragment extends BaseComposableFragment {
  private boolean getContextFixDisabled;

  private ContextWrapper contextWrapper17;

  /**
   * Both onAttach overloads call inject and can both run for one attach, so this flag keeps
   * injection to one pass.
   */
  private boolean injected17 = false;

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
    ContextWrapper wrapper = contextWrapper17;
    // Throws IllegalStateException if a wrapper already exists for a different activity, for
    // example when an instance is reattached to a new host.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper17 == null) {
      // Built only once, so it stays bound to the first host context. super.onAttach must already
      // have run so that super.getContext() is set.
      contextWrapper17 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, with the fix enabled, this returns null rather than the old wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper17;
  }

  /**
   * Injection entry point for Hilt Fragments.
   */
  @Override
  protected void inject() {
    if (!injected17) {
      // The flag is set before the call, so a failed injection is not retried.
      injected17 = true;
      ((QrCodePaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQrCodePaymentFragment((QrCodePaymentFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on every call, so views inflated here see a context tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
