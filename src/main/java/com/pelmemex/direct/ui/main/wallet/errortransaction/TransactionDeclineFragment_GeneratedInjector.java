/*
 * Entry point installed in the fragment component, which implements
 * injectTransactionDeclineFragment. HiltTransactionDeclineFragment.inject reaches it by casting
 * the generated component to this interface.
 */
package com.pelmemex.direct.ui.main.wallet.errortransaction;

import deposit.errortransaction.TransactionDeclineFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionDeclineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionDeclineFragment_GeneratedInjector {
  void injectTransactionDeclineFragment(TransactionDeclineFragment transactionDeclineFragment);
}
