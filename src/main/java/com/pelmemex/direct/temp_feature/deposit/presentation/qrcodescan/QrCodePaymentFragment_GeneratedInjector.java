/*
 * Declares the method that FragmentComponent uses to inject a QrCodePaymentFragment.
 * HiltQrCodePaymentFragment casts its component to this type.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = QrCodePaymentFragment.class
)
@GeneratedEntryPoint
public interface QrCodePaymentFragment_GeneratedInjector {
  void injectQrCodePaymentFragment(QrCodePaymentFragment qrCodePaymentFragment);
}
