/*
 * Connects a Compose-based fragment to Hilt. On attach it wraps the host context, then
 * member-injects the concrete TradingChartComposeFragment once through the fragment-scoped entry
 * point. getContext and the layout inflater return that wrapper, so code and views reach the
 * fragment's component instead of the plain activity.
 */
package com.pelmemex.direct.ui.trading_chart;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class TradingChartComposeFragmentBase extends BaseComposableFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    /**
     * Both onAttach overloads may fire for a single attach, so this flag limits injection to one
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
        // Throws IllegalStateException if the existing wrapper belongs to a different activity,
        // which happens when this instance is reattached to another host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once alongside the wrapper. It stays false before the first attach, so
            // getContext returns null until then.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment yields null. With it disabled, the cached wrapper
        // keeps being returned after detach.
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
            // Both casts require this object to be a TradingChartComposeFragment holding a
            // component manager, otherwise a ClassCastException is thrown.
            TradingChartComposeFragment_GeneratedInjector injector = ((TradingChartComposeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            TradingChartComposeFragment tradingChartComposeFragment = (TradingChartComposeFragment) UnsafeCasts.unsafeCast(this);
            injector.injectTradingChartComposeFragment(tradingChartComposeFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
