/*
 * A dependency container for a view inside a fragment. It records the singleton, retained,
 * activity and fragment containers it was built from and adds no values or inject methods.
 */
package com.pelmemex.direct;

import android.view.View;

final class DaggerDirectApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends DirectApplication_HiltComponents$ViewWithFragmentC {
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl;

    /**
     * The View argument is not stored, so the container's only state is its five references.
     */
    public DaggerDirectApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View view) {
        this.viewWithFragmentCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }
}
