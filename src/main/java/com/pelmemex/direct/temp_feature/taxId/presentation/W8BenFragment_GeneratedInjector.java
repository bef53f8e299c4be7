/*
 * Declares the method by which FragmentComponent injects a W8BenFragment from taxid.presentation.
 * It is reached through HiltW8BenFragment.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation;

import taxid.presentation.W8BenFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = W8BenFragment.class
)
@GeneratedEntryPoint
public interface W8BenFragment_GeneratedInjector {
  void injectW8BenFragment(W8BenFragment w8BenFragment);
}
