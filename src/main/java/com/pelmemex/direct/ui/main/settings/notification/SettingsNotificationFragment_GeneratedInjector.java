/*
 * Declares the entry point through which the fragment component, installed via
 * @InstallIn(FragmentComponent.class), injects SettingsNotificationFragment.
 */
package com.pelmemex.direct.ui.main.settings.notification;

import settings.notification.ui.SettingsNotificationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for dependency injection.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingsNotificationFragment.class
)
@GeneratedEntryPoint
public interface SettingsNotificationFragment_GeneratedInjector {
  /**
   * Called by SettingsNotificationFragmentBase.inject after it casts generatedComponent() to this
   * interface.
   */
  void injectSettingsNotificationFragment(SettingsNotificationFragment settingsNotificationFragment);
}
