package com.pelmemex.direct.ui.main.popup.bankpromo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import promo.fragment.BankPromoFragment;

/**
 * Generated entry point that injects [BankPromoFragment].
 */
@OriginatingElement(
        topLevelClass = BankPromoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankPromoFragment_GeneratedInjector {
    /**
     * Injects dependencies into the given [BankPromoFragment].
     */
    void injectBankPromoFragment(BankPromoFragment injectedUnsafe);
}
