package com.pelmemex.direct.ui.main.appropriateness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ui.appropriateness.retest.MiviFenComposeFragment;

/**
 * Hilt entry point on the fragment component for MiviFenComposeFragment. inject()
 * casts the component to this interface.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MiviFenComposeFragment.class
)
@GeneratedEntryPoint
public interface MiviFenComposeFragment_GeneratedInjector  {
  /**
   * Fills the injected fields of the given fragment.
   */
  void injectMiviFenComposeFragment( MiviFenComposeFragment miviFenComposeFragment);
}
