/*
 * Entry point the fragment component offers so OnePaymentFragmentBase can inject a
 * OnePaymentFragment by casting the component and calling this method once per instance.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.one;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import v6.OnePaymentFragment;

@OriginatingElement(
    topLevelClass = OnePaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnePaymentFragment_GeneratedInjector {
  void injectOnePaymentFragment(OnePaymentFragment onePaymentFragment);
}
