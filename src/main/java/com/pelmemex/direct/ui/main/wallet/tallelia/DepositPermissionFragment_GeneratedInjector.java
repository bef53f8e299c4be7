/*
 * Fragment-component entry point. The component implements injectDepositPermissionFragment, which
 * HiltDepositPermissionFragment.inject calls after casting the generated component.
 */
package com.pelmemex.direct.ui.main.wallet.tallelia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositPermissionFragment_GeneratedInjector {
  void injectDepositPermissionFragment(DepositPermissionFragment depositPermissionFragment);
}
