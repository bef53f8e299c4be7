package com.pelmemex.direct.ui.main.garsaRen.presentation.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.garsaren.GarsaRenFragment;

@OriginatingElement(
    topLevelClass = GarsaRenFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GarsaRenFragment_GeneratedInjector {
  // GarsaRenFragmentBase casts its component to this type, so it must stay installed in
  // FragmentComponent.
  void injectGarsaRenFragment(GarsaRenFragment tradePlatformFragment);
}
