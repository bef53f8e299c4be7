/*
 * Declares the method the fragment component uses to inject a WithdrawalConfirmationFragment.
 * WithdrawalConfirmationFragmentBase.inject casts its component to this interface and calls the
 * method.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw.confirmation;

import app.withdrawal.confirmation.WithdrawalConfirmationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WithdrawalConfirmationFragment.class
)
@GeneratedEntryPoint
public interface WithdrawalConfirmationFragment_GeneratedInjector {
  void injectWithdrawalConfirmationFragment(WithdrawalConfirmationFragment newWithdrawalConfirmationFragment);
}
