/*
 * Connects a fragment to Hilt. On attach it builds a context wrapper, then member-injects the
 * concrete DocumentPreviewFragment once through the fragment-scoped entry point. getContext and
 * the layout inflater return the wrapped context, so callers and inflated views resolve the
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

public abstract class DocumentPreviewFragmentBase extends BaseFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * Both onAttach overloads may run for the same attach, so this flag restricts injection to one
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
        // Throws IllegalStateException when the stored wrapper points at a different activity,
        // which means the fragment was reattached to another host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Package-private, and it forwards the layout id unchanged to BaseFragment.
     */
    DocumentPreviewFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once with the wrapper. It remains false before the first attach, so getContext
            // returns null until then.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment gives null. With it disabled, the stale wrapper is
        // still returned.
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
            // Both casts require this object to be a DocumentPreviewFragment holding a component
            // manager, otherwise a ClassCastException is thrown.
            DocumentPreviewFragment_GeneratedInjector injector = ((DocumentPreviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            DocumentPreviewFragment documentPreviewFragment = (DocumentPreviewFragment) UnsafeCasts.unsafeCast(this);
            injector.injectDocumentPreviewFragment(documentPreviewFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
