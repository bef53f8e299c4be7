/*
 * Hilt module for the singleton component that wires the auth layer: it builds the service from
 * the Retrofit instance qualified as UnAuthorized and binds the repository interface to its
 * implementation class.
 */
package com.pelmemex.feature.auth.di

import com.pelmemex.core.di.UnAuthorized
import com.pelmemex.feature.auth.data.api.AuthService
import com.pelmemex.feature.auth.domain.repositories.AuthRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import auth.impl.AuthRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface AuthModule {

    /**
     * Provides methods sit in the companion because an interface module can only declare abstract
     * Binds methods.
     */
    companion object {

        @Provides
        @Singleton
        fun providesAuthService(
            @UnAuthorized retrofit: Retrofit
        ): AuthService {
            // Retrofit generates the implementation from the interface's annotated methods.
            return retrofit.create(AuthService::class.java)
        }
    }

    @Binds
    fun bindAuthRepository(repository: AuthRepositoryImpl): AuthRepository
}
