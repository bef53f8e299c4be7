package com.pelmemex.direct

import org.robolectric.RuntimeEnvironment
import unnamed.MetroViewModelGraph

/** The application's object graph, as its component holds it: for tests that set up what another screen stores. */
fun appGraph(): MetroViewModelGraph =
    ((RuntimeEnvironment.getApplication() as DirectApplication).generatedComponent()
        as `DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl`).provideMetroViewModelGraphProvider.get()
