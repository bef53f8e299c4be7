/*
 * Connects a fragment to Hilt. When attached it creates a context wrapper, then member-injects the
 * concrete DocumentUploadFragment once through the fragment-scoped entry point. getContext and the
 * layout inflater both expose the wrapped context, so callers and inflated views reach the
 * fragment's component.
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

public abstract class DocumentExampleFragmentBase extends BaseFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * Both onAttach overloads can fire for one attach, so this flag makes injection run only once.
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
        // Throws IllegalStateException if a wrapper already exists for another activity, meaning
        // the same instance was attached to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Package-private, and it passes the layout id straight to BaseFragment.
     */
    DocumentExampleFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once with the wrapper. Before the first attach it is false, so getContext
            // returns null.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment returns null. With it disabled, the cached wrapper
        // is returned even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a failed injection is not repeated on a later attach.
            injected = true;
            // Both casts require this instance to be a DocumentUploadFragment holding a component
            // manager, otherwise a ClassCastException is thrown.
            DocumentExampleFragment_GeneratedInjector injector = ((DocumentExampleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            DocumentUploadFragment documentUploadFragment = (DocumentUploadFragment) UnsafeCasts.unsafeCast(this);
            injector.injectDocumentExampleFragment(documentUploadFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone see a wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
