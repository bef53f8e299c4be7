/*
 * Hilt entry point, installed in FragmentComponent, through which that component injects the
 * dependencies of AccountsFragment.
 */
package com.pelmemex.direct.ui.main.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountsFragment_GeneratedInjector {
  /**
   * The fragment component implements this method to fill the fragment's injected members.
   */
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
