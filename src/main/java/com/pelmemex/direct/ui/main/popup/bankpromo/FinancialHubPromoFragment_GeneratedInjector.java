package com.pelmemex.direct.ui.main.popup.bankpromo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import promo.fragment.FinancialHubPromoFragment;

/**
 * Generated entry point that injects [FinancialHubPromoFragment].
 */
@OriginatingElement(
        topLevelClass = FinancialHubPromoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinancialHubPromoFragment_GeneratedInjector {
    /**
     * Injects dependencies into the given [FinancialHubPromoFragment].
     */
    void injectFinancialHubPromoFragment(FinancialHubPromoFragment injectedUnsafe);
}
