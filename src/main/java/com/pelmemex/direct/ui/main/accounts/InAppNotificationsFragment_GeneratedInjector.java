/*
 * Hilt entry point in FragmentComponent that lets that component inject the members of
 * InAppNotificationsFragment, a fragment class imported from the accounts.di package.
 */
package com.pelmemex.direct.ui.main.accounts;

import accounts.di.InAppNotificationsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this interface to the fragment class it serves.
 */
@OriginatingElement(
    topLevelClass = InAppNotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppNotificationsFragment_GeneratedInjector {
  /**
   * The fragment component implements this method to fill that fragment's injected fields.
   */
  void injectInAppNotificationsFragment(InAppNotificationsFragment inAppNotificationsFragment);
}
