/*
 * Wires a fragment into Hilt. On attach it wraps the host context, then member-injects the
 * concrete PersonalInfoAddressVerificationFragment through the fragment-scoped entry point.
 * getContext and the layout inflater both hand out that wrapped context, so callers and inflated
 * views reach the fragment's component rather than the bare activity.
 */
package com.pelmemex.direct.ui.personalInfoAddDocument.addDocument;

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

public abstract class PersonalInfoAddressVerificationFragmentBase extends BaseFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * Both onAttach overloads can run for a single attach, so this flag keeps injection to one
     * run.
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
        // meaning this instance was reattached to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    PersonalInfoAddressVerificationFragmentBase() {
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper. Until then it stays false, so getContext
            // returns null before the first attach.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment reports null instead of the cached wrapper. With it
        // disabled, the stale wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a failed injection is not retried on a later attach.
            injected = true;
            // Both casts require this instance to be the concrete subclass and to hold a component
            // manager, otherwise a ClassCastException is thrown.
            PersonalInfoAddressVerificationFragment_GeneratedInjector injector = ((PersonalInfoAddressVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            PersonalInfoAddressVerificationFragment personalInfoAddressVerificationFragment = (PersonalInfoAddressVerificationFragment) UnsafeCasts.unsafeCast(this);
            injector.injectPersonalInfoAddressVerificationFragment(personalInfoAddressVerificationFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so views it inflates see
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
