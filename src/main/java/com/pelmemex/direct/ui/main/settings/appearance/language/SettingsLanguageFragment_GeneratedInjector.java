package com.pelmemex.direct.ui.main.settings.appearance.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * LanguageSettingsFragment screen.
 */
@OriginatingElement(topLevelClass = LanguageSettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsLanguageFragment_GeneratedInjector {
    void injectSettingsLanguageFragment(LanguageSettingsFragment languageSettingsFragment);
}
