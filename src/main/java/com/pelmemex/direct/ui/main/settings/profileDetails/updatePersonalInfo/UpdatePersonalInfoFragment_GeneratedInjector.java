package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * UpdatePersonalInfoFragment screen.
 */
@OriginatingElement(topLevelClass = UpdatePersonalInfoFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdatePersonalInfoFragment_GeneratedInjector {
    void injectUpdatePersonalInfoFragment(UpdatePersonalInfoFragment updatePersonalInfoFragment);
}
