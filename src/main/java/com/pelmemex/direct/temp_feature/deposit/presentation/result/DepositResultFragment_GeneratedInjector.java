/*
 * Declares the FragmentComponent method that injects a DepositResultFragment, a type taken from
 * the depositresult package. HiltDepositResultFragment casts its component to this interface.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import depositresult.DepositResultFragment;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = DepositResultFragment.class
)
@GeneratedEntryPoint
public interface DepositResultFragment_GeneratedInjector {
  void injectDepositResultFragment(DepositResultFragment depositResultFragment);
}
