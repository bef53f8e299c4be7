/*
 * A Hilt entry point that lets the fragment component inject PersonalDetailsSuccessFragment, tied
 * to that fragment by the originating-element annotation.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * PersonalDetailsSuccessFragment screen.
 */
@OriginatingElement(topLevelClass = PersonalDetailsSuccessFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeriodicUpdatesSuccessFragment_GeneratedInjector {
    /**
     * The parameter type, not the method or interface name, decides which fragment gets its
     * members injected through this method.
     */
    void injectPeriodicUpdatesSuccessFragment(PersonalDetailsSuccessFragment personalDetailsSuccessFragment);
}
