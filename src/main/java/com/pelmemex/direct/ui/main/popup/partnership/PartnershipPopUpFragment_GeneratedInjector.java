package com.pelmemex.direct.ui.main.popup.partnership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import popup.partnership.PartnershipPopUpFragment;

/**
 * Generated entry point that injects [PartnershipPopUpFragment].
 */
@OriginatingElement(
        topLevelClass = PartnershipPopUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartnershipPopUpFragment_GeneratedInjector {
    /**
     * Injects dependencies into the given [PartnershipPopUpFragment].
     */
    void injectPartnershipPopUpFragment(PartnershipPopUpFragment injectedUnsafe);
}
