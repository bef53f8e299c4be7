package com.pelmemex.direct.ui.main.wallet.primer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the PrimerDepositFragment
 * screen.
 */
@OriginatingElement(topLevelClass = PrimerDepositFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrimerDepositFragment_GeneratedInjector {
    void injectPrimerDepositFragment(PrimerDepositFragment primerDepositFragment);
}
