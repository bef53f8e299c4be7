/*
 * A dependency container for a single view attached to an activity. It only records its singleton,
 * retained and activity parents and provides no values or inject methods of its own.
 */
package com.pelmemex.direct;

import android.view.View;

final class DaggerDirectApplication_HiltComponents_SingletonC$ViewCImpl extends DirectApplication_HiltComponents$ViewC {
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * The View argument is not stored. The four fields are all the state this container keeps.
     */
    public DaggerDirectApplication_HiltComponents_SingletonC$ViewCImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View view) {
        this.viewCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
}
