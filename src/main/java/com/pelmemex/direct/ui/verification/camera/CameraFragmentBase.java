/*
 * Connects a fragment to Hilt. On attach it builds a context wrapper, then member-injects the
 * concrete VerificationCameraFragment once through the fragment-scoped entry point. getContext and
 * the layout inflater both return the wrapped context, so callers and inflated views resolve the
 * fragment's component.
 */
package com.pelmemex.direct.ui.verification.camera;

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

public abstract class CameraFragmentBase extends BaseFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * onAttach(Context) and onAttach(Activity) may both run for a single attach, so this flag
     * keeps injection to one run.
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
        // Throws IllegalStateException when the existing wrapper's activity differs from the new
        // one, meaning the instance was reattached elsewhere.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Package-private, and it forwards the layout id unchanged to BaseFragment.
     */
    CameraFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once with the wrapper. It stays false before the first attach, which makes
            // getContext return null then.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment yields null. With it disabled, the old wrapper is
        // still handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so an injection that throws is not retried.
            injected = true;
            // Both casts require this object to be a VerificationCameraFragment holding a
            // component manager, otherwise a ClassCastException is thrown.
            CameraFragment_GeneratedInjector injector = ((CameraFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            VerificationCameraFragment verificationCameraFragment = (VerificationCameraFragment) UnsafeCasts.unsafeCast(this);
            injector.injectCameraFragment(verificationCameraFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
