/*
 * Hilt entry point on the fragment component; RealAccountsFragmentBase.inject() casts the
 * generated component to it to inject a RealAccountsFragment.
 */
package com.pelmemex.direct.ui.main.accounts.real;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RealAccountsFragment.class
)
@GeneratedEntryPoint
public interface RealAccountsFragment_GeneratedInjector  {
  void injectRealAccountsFragment( RealAccountsFragment realAccountsFragment);
}
