package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * PersonalDetailsChainFragment screen.
 */
@OriginatingElement(topLevelClass = PersonalDetailsChainFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalDetailsChainFragment_GeneratedInjector {
    void injectPersonalDetailsChainFragment(PersonalDetailsChainFragment personalDetailsChainFragment);
}
