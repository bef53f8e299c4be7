package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.enternew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * PasscodeEnterNewFragment screen.
 */
@OriginatingElement(topLevelClass = PasscodeEnterNewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsPasscodeNewFragment_GeneratedInjector {
    void injectSettingsPasscodeNewFragment(PasscodeEnterNewFragment passcodeEnterNewFragment);
}
