/*
 * Declares the method by which FragmentComponent injects a TaxIdFragment. HiltTaxIdFragment casts
 * its component to this type.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = TaxIdFragment.class
)
@GeneratedEntryPoint
public interface TaxIdFragment_GeneratedInjector {
  void injectTaxIdFragment(TaxIdFragment taxIdFragment);
}
