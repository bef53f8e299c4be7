package com.pelmemex.direct.ui.main.wallet.withdraw.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the WithdrawSuccessFragment
 * screen.
 */
@OriginatingElement(topLevelClass = WithdrawSuccessFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawSuccessFragment_GeneratedInjector {
    void injectWithdrawSuccessFragment(WithdrawSuccessFragment withdrawSuccessFragment);
}
