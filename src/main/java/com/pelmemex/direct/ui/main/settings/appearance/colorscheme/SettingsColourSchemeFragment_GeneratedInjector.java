/*
 * Hilt entry point installed in FragmentComponent. SettingsColourSchemeFragmentBase.inject casts
 * the fragment's component to this type and calls its single method to inject a
 * ColourSchemeFragment.
 */
package com.pelmemex.direct.ui.main.settings.appearance.colorscheme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ColourSchemeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsColourSchemeFragment_GeneratedInjector {
  void injectSettingsColourSchemeFragment(ColourSchemeFragment colourSchemeFragment);
}
