/*
 * Hilt entry point in FragmentComponent that lets that component fill the injected members of
 * AccountsPlaceholderFragment.
 */
package com.pelmemex.direct.ui.main.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountsPlaceholderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmptyFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and takes the fragment instance whose members it
   * injects.
   */
  void injectEmptyFragment(AccountsPlaceholderFragment emptyFragment);
}
