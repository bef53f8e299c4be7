/*
 * Holds the View for a fragment-hosted view component and builds it under four parents fixed at
 * construction: the singleton, retained, activity and fragment components. The view's bindings can
 * therefore include the fragment's as well as the activity's. A non-null View must reach view()
 * before build().
 */
package com.pelmemex.direct;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view component for a view created inside a fragment.
 */
final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    /**
     * The fragment component is the one parent the activity-level view builder lacks; it is handed
     * unchanged to the new component.
     */
    private final DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    private View view;

    ViewWithFragmentComponentBuilderImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public DirectApplication_HiltComponents$ViewWithFragmentC build() {
        // Throws an IllegalStateException naming View if view() was never called; a repeated
        // view() call simply replaces the stored View.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new DaggerDirectApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
}
