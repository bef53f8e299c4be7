/*
 * Takes the activity for one activity-scoped Dagger component and then creates it, giving the new
 * component the singleton and retained components so it can reach their bindings. activity() must
 * be called before build(), and it returns the builder so the two calls chain.
 */
package com.pelmemex.direct;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component under the retained component it was created from.
 */
final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private Activity activity;

    ActivityComponentBuilderImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        // A null activity fails here at once rather than later in build().
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public DirectApplication_HiltComponents$ActivityC build() {
        // Fails when activity() was never called, naming Activity as the missing requirement.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
}
