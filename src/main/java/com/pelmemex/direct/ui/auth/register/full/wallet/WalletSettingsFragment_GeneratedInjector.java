package com.pelmemex.direct.ui.auth.register.full.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the WalletSettingsFragment
 * screen.
 */
@OriginatingElement(topLevelClass = WalletSettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletSettingsFragment_GeneratedInjector {
    void injectWalletSettingsFragment(WalletSettingsFragment walletSettingsFragment);
}
