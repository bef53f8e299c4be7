package com.pelmemex.direct.ui.main.settings.notification.emails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the EmailSettingsFragment
 * screen.
 */
@OriginatingElement(topLevelClass = EmailSettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsEmailsFragment_GeneratedInjector {
    void injectSettingsEmailsFragment(EmailSettingsFragment emailSettingsFragment);
}
