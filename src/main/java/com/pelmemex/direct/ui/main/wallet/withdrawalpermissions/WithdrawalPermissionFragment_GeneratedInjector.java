/*
 * Declares the method the fragment component uses to inject a WithdrawalPermissionFragment;
 * WithdrawalPermissionFragmentBase.inject casts its component to this interface and calls it.
 */
package com.pelmemex.direct.ui.main.wallet.withdrawalpermissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WithdrawalPermissionFragment.class
)
@GeneratedEntryPoint
public interface WithdrawalPermissionFragment_GeneratedInjector {
  void injectWithdrawalPermissionFragment(WithdrawalPermissionFragment newWithdrawalPermissionFragment);
}
