package com.pelmemex.direct.ui.main.wallet.withdraw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the WithdrawFragment
 * screen.
 */
@OriginatingElement(topLevelClass = WithdrawFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawFragment_GeneratedInjector {
    void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
