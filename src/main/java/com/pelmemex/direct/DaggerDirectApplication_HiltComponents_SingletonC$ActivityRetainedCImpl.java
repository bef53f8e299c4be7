/*
 * Holds what lives across a single activity's configuration changes. It creates activity container
 * builders linked back to itself and keeps one retained lifecycle object for the whole scope.
 */
package com.pelmemex.direct;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

final class DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends DirectApplication_HiltComponents$ActivityRetainedC {
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Assigned once in initialize during construction and read through
     * getActivityRetainedLifecycle.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
        this.activityRetainedCImpl = this;
        this.singletonCImpl = singletonCImpl;
        initialize(savedStateHandleHolder);
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
        // DoubleCheck makes every getActivityRetainedLifecycle call on this instance return the
        // one lifecycle the factory first made.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call. Passing this instance lets each recreated activity
        // hang off the same retained container and lifecycle.
        return new ActivityComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provideActivityRetainedLifecycleProvider.get();
    }
}
