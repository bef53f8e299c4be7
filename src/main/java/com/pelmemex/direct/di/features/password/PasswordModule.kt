/*
 * Hilt module that makes PasswordRepositoryImpl the implementation injected for the password
 * feature's PasswordRepository.
 */
package com.pelmemex.direct.di.features.password

import com.pelmemex.feature.password.domain.repository.PasswordRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import password.data.PasswordRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface PasswordModule {

    /**
     * The binding adds no scope, so instance sharing depends on PasswordRepositoryImpl itself.
     */
    @Binds
    fun bindPasswordRepository(
        repository: PasswordRepositoryImpl
    ): PasswordRepository
}
