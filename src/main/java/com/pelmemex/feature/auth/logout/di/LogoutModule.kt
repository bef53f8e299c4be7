/*
 * Wires logout into Hilt's singleton graph. Requests for LogoutRepository get one shared
 * LogoutRepositoryImpl. LogoutService is built once from the Retrofit instance qualified as
 * Authorized.
 */
package com.pelmemex.feature.auth.logout.di

import com.pelmemex.core.di.Authorized
import com.pelmemex.feature.auth.logout.data.servce.LogoutService
import com.pelmemex.feature.auth.logout.domain.repository.LogoutRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import auth.logout.repository.LogoutRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal interface LogoutModule {
    @Binds
    @Singleton
    fun bindLogoutRepository(
        logoutRepositoryImpl: LogoutRepositoryImpl
    ): LogoutRepository

    /**
     * The Provides method lives in the companion object because a Binds interface cannot hold
     * method bodies.
     */
    companion object {
        @Provides
        @Singleton
        fun provideLogoutService(@Authorized retrofit: Retrofit): LogoutService =
            retrofit.create(LogoutService::class.java)
    }
}
