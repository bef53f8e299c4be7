/*
 * Installed in the fragment component, this entry point's injectLogin2ndFactorFragment sets the
 * injected members of the given Login2ndFactorFragment.
 */
package com.pelmemex.direct.ui.auth.login2factor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Login2ndFactorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Login2ndFactorFragment_GeneratedInjector {
  void injectLogin2ndFactorFragment(Login2ndFactorFragment arg0);
}
