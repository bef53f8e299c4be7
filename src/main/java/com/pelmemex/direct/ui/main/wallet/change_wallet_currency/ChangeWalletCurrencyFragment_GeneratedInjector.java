/*
 * Declares the entry point, installed in the Hilt fragment component, that
 * HiltChangeWalletCurrencyFragment.inject casts its component to so Dagger can fill a
 * ChangeWalletCurrencyFragment's members.
 */
package com.pelmemex.direct.ui.main.wallet.change_wallet_currency;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import currency.ChangeWalletCurrencyFragment;

@OriginatingElement(
    topLevelClass = ChangeWalletCurrencyFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChangeWalletCurrencyFragment_GeneratedInjector {
  void injectChangeWalletCurrencyFragment(ChangeWalletCurrencyFragment changeWalletCurrencyFragment);
}
