/*
 * Links a SettingsFragment to Hilt. When attached, it builds a context wrapper bound to this
 * fragment and then injects the fragment's fields through its component. Both onAttach overloads
 * share these steps, and the wrapper check and the injected flag make second runs do nothing.
 * getContext returns the wrapper, and inflation uses a wrapper of its own.
 */
package com.pelmemex.direct.ui.main.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;

import com.pelmemex.direct.core.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for [SettingsFragment].
 */
public abstract class SettingsFragmentBase extends BaseFragment {
    /**
     * the context wrapper for this fragment
     */
    private ContextWrapper contextWrapper;

    /**
     * cached context fix
     */
    private boolean getContextFixDisabled;

    /**
     * Prevents double injection when one attach goes through both onAttach overloads.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Runs first so that super.getContext() is set when the wrapper is built.
        super.onAttach(context);

        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws if a wrapper already exists whose activity is not this one, meaning the instance
        // has been attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    /**
     * Package-private, so only classes in this package can extend it. The layout resource id is
     * passed straight to BaseFragment.
     */
    SettingsFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        // Only the first call creates the wrapper and caches the flag, and later calls leave both
        // untouched.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null once detached, unless the get-context fix is disabled.
     */
    @Override
    public Context getContext() {
        // The flag defaults to false, so with no superclass context, before attach or after
        // detach, callers get null and not a stale wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the call. The cast to SettingsFragment throws if the concrete
            // class is anything else.
            injected = true;
            ((SettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsFragment((SettingsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);

        // Wraps the inflater's own context afresh each time, so views inflated here resolve
        // against this fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
