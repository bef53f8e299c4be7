/*
 * Exposes a DirectRepository as the PaymentListRepository binding by delegating to
 * DataSourcesModule.Providers; checkNotNullFromProvides rejects a null result, so consumers of
 * PaymentListRepository never receive null from here.
 */
package com.pelmemex.direct.di;

import dagger.internal.Preconditions;

import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentListRepository;

import dagger.internal.Factory;

public abstract class PaymentListRepositoryFactory implements Factory<PaymentListRepository> {
  public static PaymentListRepository providePaymentListRepository$Direct_4_67_1_prodGlobalRelease(
      DirectRepository implementation) {
    return Preconditions.checkNotNullFromProvides(DataSourcesModule.Providers.providePaymentListRepository$Direct_4_67_1_prodGlobalRelease(implementation));
  }
}
