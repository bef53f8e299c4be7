/*
 * Connects a fragment to Hilt. On attach it wraps the host context, then member-injects the
 * concrete DocumentSelectionFragment once through the fragment-scoped entry point. getContext and
 * the layout inflater both return the wrapped context, so callers and inflated views reach the
 * fragment's component instead of the plain activity.
 */
package com.pelmemex.direct.ui.verification.poi;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class IdentityVerificationFragmentBase extends BaseFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * onAttach(Context) and onAttach(Activity) can both run for one attach, so this flag keeps
     * injection to a single run.
     */
    private boolean injected = false;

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
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning this instance was attached to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Package-private, and it passes the layout id straight to BaseFragment.
     */
    IdentityVerificationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once with the wrapper. It stays false before the first attach, so
            // getContext returns null then.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment reports null. With it disabled, the previously
        // built wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Marked before injecting, so a failing injection is not attempted again.
            injected = true;
            // Both casts require this instance to be a DocumentSelectionFragment holding a
            // component manager, otherwise a ClassCastException is thrown.
            IdentityVerificationFragment_GeneratedInjector injector = ((IdentityVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            DocumentSelectionFragment documentSelectionFragment = (DocumentSelectionFragment) UnsafeCasts.unsafeCast(this);
            injector.injectIdentityVerificationFragment(documentSelectionFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated via the clone receive a wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
