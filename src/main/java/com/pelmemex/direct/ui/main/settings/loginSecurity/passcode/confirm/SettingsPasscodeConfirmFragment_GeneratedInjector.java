package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the PasscodeConfirmFragment
 * screen.
 */
@OriginatingElement(topLevelClass = PasscodeConfirmFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsPasscodeConfirmFragment_GeneratedInjector {
    void injectSettingsPasscodeConfirmFragment(PasscodeConfirmFragment passcodeConfirmFragment);
}
