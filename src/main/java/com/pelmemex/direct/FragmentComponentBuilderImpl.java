/*
 * Takes the fragment and creates the fragment-scoped component beneath the singleton, retained and
 * activity components, passing all three so the new component can resolve bindings from each
 * enclosing scope. fragment() must come before build(), and it returns the builder for chaining.
 */
package com.pelmemex.direct;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component under the activity component it was created from.
 */
final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Every component this builder creates gets this same activity component as its parent.
     */
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private Fragment fragment;

    FragmentComponentBuilderImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // A null fragment is rejected here, before build() runs.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public DirectApplication_HiltComponents$FragmentC build() {
        // Fails with Fragment named as the missing requirement when fragment() was not called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
}
