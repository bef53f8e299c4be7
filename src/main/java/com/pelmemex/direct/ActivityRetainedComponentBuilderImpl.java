/*
 * Creates Hilt's activity-retained component from the singleton component and a saved-state handle
 * holder; the setter returns the builder so it chains into build().
 */
package com.pelmemex.direct;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds one retained component per call of build(); the holder must be set first.
 */
final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedComponentBuilderImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Null is rejected immediately; calling this again replaces the holder that the next
        // build() passes on.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public DirectApplication_HiltComponents$ActivityRetainedC build() {
        // Without a holder this fails, naming SavedStateHandleHolder; every component built here
        // shares the one singleton component.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
}
