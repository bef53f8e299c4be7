/*
 * Hilt entry point installed in the fragment component, used by TourFragmentHilt.inject() to
 * inject an app.webview2.TourFragment.
 */
package com.pelmemex.direct.ui.main.tour;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.webview2.TourFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TourFragment.class)
@GeneratedEntryPoint
public interface TourFragment_GeneratedInjector {
  void injectTourFragment(TourFragment tourFragment);
}
