/*
 * Fills the assistedFactory field of a QrCodePaymentFragment with the supplied
 * QrCodePaymentViewModel.Factory. The class is abstract and has only this static method. The
 * annotation records the field's full name.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class QrCodePaymentFragment_MembersInjector implements MembersInjector<QrCodePaymentFragment> {
  @InjectedFieldSignature("com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment.assistedFactory")
  public static void injectAssistedFactory(QrCodePaymentFragment instance,
      QrCodePaymentViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
