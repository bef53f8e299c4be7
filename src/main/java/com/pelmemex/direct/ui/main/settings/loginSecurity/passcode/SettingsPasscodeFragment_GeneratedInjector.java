package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * SettingsPasscodeFragment screen.
 */
@OriginatingElement(topLevelClass = PasscodeSettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsPasscodeFragment_GeneratedInjector {
    void injectSettingsPasscodeFragment(PasscodeSettingsFragment settingsPasscodeFragment);
}
