/*
 * Entry point installed in the fragment component. The component implements it, so the compose
 * fragment's inject step can cast its component to this type and call the one method to fill its
 * fields.
 */
package com.pelmemex.direct.ui.auth.register.full;

import registration2.FullRegistrationComposeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullRegistrationComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullRegistrationComposeFragment_GeneratedInjector {
  void injectFullRegistrationComposeFragment(FullRegistrationComposeFragment fullRegistrationComposeFragment);
}
