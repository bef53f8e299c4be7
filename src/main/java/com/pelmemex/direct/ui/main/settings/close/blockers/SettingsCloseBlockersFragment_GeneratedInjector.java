package com.pelmemex.direct.ui.main.settings.close.blockers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the CloseBlockersFragment
 * screen.
 */
@OriginatingElement(topLevelClass = CloseBlockersFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsCloseBlockersFragment_GeneratedInjector {
    void injectSettingsCloseBlockersFragment(CloseBlockersFragment closeBlockersFragment);
}
