package com.pelmemex.direct.core.ui;

import base.BaseBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the bottom-sheet base.
 */
@OriginatingElement(topLevelClass = BaseBottomSheetFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetFragment_GeneratedInjector {
    void injectBottomSheetFragment(BaseBottomSheetFragment bottomSheetFragment);
}
