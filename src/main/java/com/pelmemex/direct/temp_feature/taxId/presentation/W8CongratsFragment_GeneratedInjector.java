/*
 * Declares the FragmentComponent method that injects a W8CongratsFragment from taxid.presentation.
 * HiltW8CongratsFragment casts its component to this interface.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation;

import taxid.presentation.W8CongratsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = W8CongratsFragment.class
)
@GeneratedEntryPoint
public interface W8CongratsFragment_GeneratedInjector {
  void injectW8CongratsFragment(W8CongratsFragment w8CongratsFragment);
}
