/*
 * Entry point installed in the fragment component, which implements injectClosedAccountFragment to
 * fill the injected members of the given ClosedAccountFragment.
 */
package com.pelmemex.direct.ui.auth.closed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClosedAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClosedAccountFragment_GeneratedInjector {
  void injectClosedAccountFragment(ClosedAccountFragment arg0);
}
