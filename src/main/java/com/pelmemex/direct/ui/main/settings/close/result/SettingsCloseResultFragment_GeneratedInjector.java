package com.pelmemex.direct.ui.main.settings.close.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the CloseResultFragment
 * screen.
 */
@OriginatingElement(topLevelClass = CloseResultFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsCloseResultFragment_GeneratedInjector {
    void injectSettingsCloseResultFragment(CloseResultFragment closeResultFragment);
}
