/*
 * Declares the entry point in the Hilt fragment component that HiltDepositFragment.inject casts
 * its component to in order to fill a DepositFragment's members.
 */
package com.pelmemex.direct.ui.main.wallet.deposit.presentation.screen;

import deposit.screen.DepositFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DepositFragment_GeneratedInjector {
  void injectDepositFragment(DepositFragment depositFragment);
}
