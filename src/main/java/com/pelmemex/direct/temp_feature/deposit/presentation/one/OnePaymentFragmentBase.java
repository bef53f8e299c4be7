/*
 * Wires Hilt injection into a BaseComposableFragment whose concrete type is OnePaymentFragment. On
 * attach it wraps the host context in a ContextWrapper bound to this fragment, then injects
 * members once through the fragment component's entry point. getContext returns that wrapper and
 * onGetLayoutInflater clones the inflater around a fresh wrapper, so lookups and inflated views
 * see the fragment's component. Both onAttach overloads run the superclass first, then build the
 * wrapper, then inject.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.one;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import v6.OnePaymentFragment;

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

public abstract class OnePaymentFragmentBase extends BaseComposableFragment {

    /**
     * Created on the first attach from the host context and never reset in this class, so every
     * later attach and getContext call reuses it.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context together with the wrapper; when true, getContext keeps returning
     * the wrapper even after detach.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    private void initializeComponentContext() {
        // The null check makes this idempotent, so it is safe for both onAttach overloads and
        // getContext to call it repeatedly.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // with it true it falls through and returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    protected void inject() {
        // Guarded so the two attach paths inject only once; the casts require this instance to be
        // both a GeneratedComponentManagerHolder and a OnePaymentFragment, or a ClassCastException
        // follows.
        if (!this.injected) {
            this.injected = true;
            ((OnePaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnePaymentFragment((OnePaymentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when a host activity exists, so on a
        // normal attach the overload below already runs inside this call and the next two lines do
        // nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Only a wrapper kept from an earlier attach is compared; on a first attach it is null and
        // the check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Reattaching to another activity throws here, because the cached wrapper and the injected
        // members would still belong to the first one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // A new wrapper is built around the inflater on every call instead of reusing
        // componentContext, so views it inflates get a context tied to this fragment.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
