/*
 * Entry point the fragment component exposes so QrMobileBankingFragmentBase can inject a
 * QrMobileBankingFragment by casting the component to this type and calling the method once per
 * fragment instance.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.zenranor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import zenranor.QrMobileBankingFragment;

@OriginatingElement(
    topLevelClass = QrMobileBankingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrMobileBankingFragment_GeneratedInjector {
  void injectQrMobileBankingFragment(QrMobileBankingFragment qrMobileBankingFragment);
}
