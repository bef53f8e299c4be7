package com.pelmemex.direct.ui.main.settings.close.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * SettingsCloseSurveyFragment screen.
 */
@OriginatingElement(topLevelClass = SettingsCloseSurveyFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsCloseSurveyFragment_GeneratedInjector {
    void injectSettingsCloseSurveyFragment(SettingsCloseSurveyFragment settingsCloseSurveyFragment);
}
