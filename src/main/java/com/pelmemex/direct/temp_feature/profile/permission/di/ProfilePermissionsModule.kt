/*
 * Tells Hilt to supply PermissionsRepositoryImpl wherever ProfilePermissionsRepository is
 * injected, with one app-wide binding.
 */
package com.pelmemex.direct.temp_feature.profile.permission.di

import com.pelmemex.feature.profile.domain.repositories.ProfilePermissionsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.profile.permissions.PermissionsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface ProfilePermissionsModule {
    /**
     * The interface is internal, so this binding is declared only inside this module. Dagger must
     * be able to construct the implementation.
     */
    @Binds
    fun bindPermissionsRepository(repository: PermissionsRepositoryImpl): ProfilePermissionsRepository
}
