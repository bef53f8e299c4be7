/*
 * Exposes a DirectRepository as the JWTAccountRepository binding through
 * DataSourcesModule.Providers, with Dagger's not-null check turning a null provider result into an
 * exception at provision time.
 */
package com.pelmemex.direct.di;

import dagger.internal.Preconditions;

import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.feature.accounts.jwt.domain.repo.JWTAccountRepository;

import dagger.internal.Factory;

public abstract class JWTAccountRepositoryFactory implements Factory<JWTAccountRepository> {
  public static JWTAccountRepository provideJWTAccountRepository$Direct_4_67_1_prodGlobalRelease(
      DirectRepository implementation) {
    return Preconditions.checkNotNullFromProvides(DataSourcesModule.Providers.provideJWTAccountRepository$Direct_4_67_1_prodGlobalRelease(implementation));
  }
}
