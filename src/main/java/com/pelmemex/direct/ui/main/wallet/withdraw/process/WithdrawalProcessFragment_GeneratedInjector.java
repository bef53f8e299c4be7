package com.pelmemex.direct.ui.main.wallet.withdraw.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * WithdrawalProcessFragment screen.
 */
@OriginatingElement(topLevelClass = WithdrawalProcessFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawalProcessFragment_GeneratedInjector {
    void injectWithdrawalProcessFragment(WithdrawalProcessFragment withdrawalProcessFragment);
}
