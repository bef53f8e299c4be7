/*
 * Prepares a BankAccountAddFragment for Hilt field injection during attach. Either onAttach
 * overload calls the superclass, creates the context wrapper if absent and calls inject, and
 * inject reaches the injector entry point only on its first call. getContext and
 * onGetLayoutInflater then return contexts bound to this fragment, so anything reading them
 * reaches its Hilt component rather than the bare activity.
 */
package com.pelmemex.direct.ui.main.wallet.bankaccount.add;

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

public abstract class BankAccountAddFragmentBase extends BaseFragment {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
    private boolean injected = false;

    /**
     * The layout id is forwarded to BaseFragment; package-private visibility limits subclasses to
     * this package.
     */
    BankAccountAddFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A new instance passes because no wrapper exists yet; the same instance attached again to
        // another activity fails here.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Checked once, at the first attach, and kept for all later getContext calls.
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    protected void inject() {
        // Guarded so that the second onAttach path, or any repeat attach, does not inject the
        // fields again.
        if (!this.injected) {
            this.injected = true;
            ((BankAccountAddFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBankAccountAddFragment((BankAccountAddFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
