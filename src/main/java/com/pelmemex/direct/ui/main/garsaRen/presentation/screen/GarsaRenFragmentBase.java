/*
 * Connects a composable fragment to Hilt: on attach it wraps the host context once, then injects
 * GarsaRenFragment fields once through the component reached from this instance. getContext
 * returns the wrapper while attached, and onGetLayoutInflater clones the inflater around a
 * fragment-bound wrapper. State lives in three fields kept for the life of the instance.
 */
package com.pelmemex.direct.ui.main.garsaRen.presentation.screen;

import dagger.hilt.internal.UnsafeCasts;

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

import app.garsaren.GarsaRenFragment;

/**
 * There is no constructor here, so the superclass no-arg constructor runs. inject() casts this to
 * GarsaRenFragment.
 */
public abstract class GarsaRenFragmentBase extends BaseComposableFragment {
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;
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
        // Guards reuse: if a wrapper already exists, the activity found behind it must be this
        // activity, or the call fails before any wrapper or injection work.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Must run after super.onAttach; before that, super.getContext() has no host to wrap.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment normally reports null; with the flag set, the cached wrapper is
        // returned even after detach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    protected void inject() {
        // Reattaching the same instance reaches here again, and the flag makes that a no-op.
        if (!this.injected) {
            this.injected = true;
            ((GarsaRenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGarsaRenFragment((GarsaRenFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
