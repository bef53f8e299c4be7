package com.pelmemex.direct.ui.main.settings.loginSecurity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * SettingsLoginSecurityFragment screen.
 */
@OriginatingElement(topLevelClass = LoginSecurityFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsLoginSecurityFragment_GeneratedInjector {
    void injectSettingsLoginSecurityFragment(LoginSecurityFragment settingsLoginSecurityFragment);
}
