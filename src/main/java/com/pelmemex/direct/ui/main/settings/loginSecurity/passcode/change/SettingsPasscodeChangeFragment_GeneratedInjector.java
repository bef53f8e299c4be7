package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the PasscodeChangeFragment screen.
 */
@OriginatingElement(topLevelClass = PasscodeChangeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsPasscodeChangeFragment_GeneratedInjector {
    void injectSettingsPasscodeChangeFragment(PasscodeChangeFragment settingsPasscodeChangeFragment);
}
