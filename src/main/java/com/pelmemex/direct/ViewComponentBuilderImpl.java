/*
 * Holds the View for a new view component and builds it under the singleton, retained and activity
 * components given at construction, so the view component can draw on bindings from all three;
 * view() needs a non-null View before build().
 */
package com.pelmemex.direct;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view component for a view created inside an activity.
 */
final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private View view;

    ViewComponentBuilderImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
        // A null view throws here at once; calling view() again just replaces the stored View.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public DirectApplication_HiltComponents$ViewC build() {
        // Without a prior view() call this throws an IllegalStateException naming View.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new DaggerDirectApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
}
