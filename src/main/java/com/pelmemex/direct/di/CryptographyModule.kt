/*
 * Supplies CryptographyManager as KeyStoreCryptographyManager. The binding carries no scope, so
 * instance sharing follows that class's own scope.
 */
package com.pelmemex.direct.di

import com.pelmemex.core.cryptography.CryptographyManager
import crypto.KeyStoreCryptographyManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CryptographyModule {

    @Binds
    fun providesCryptographyManager(cryptographyManagerImpl: KeyStoreCryptographyManager): CryptographyManager
}
