/*
 * Hilt module in the singleton component that wires up the sign-up data layer. It binds the
 * repository and remote data source interfaces to their implementations and builds the Retrofit
 * service. Every binding is scoped as a singleton, so the whole app shares one instance of each.
 */
package com.pelmemex.feature.auth.signup.di

import com.pelmemex.core.di.UnAuthorized
import com.pelmemex.feature.auth.signup.data.datasource.SignUpRemoteDataSource
import app.signup.datasource.SignUpRemoteDataSourceImpl
import com.pelmemex.feature.auth.signup.data.service.SignUpService
import com.pelmemex.feature.auth.signup.domain.repository.SignUpRepository
import app.signup.data.SignUpRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal interface SignUpModule {

    @Binds
    @Singleton
    fun bindSignUpRemoteDataSource(
        dataSource: SignUpRemoteDataSourceImpl
    ): SignUpRemoteDataSource

    @Binds
    @Singleton
    fun bindSignUpRepository(
        repository: SignUpRepositoryImpl
    ): SignUpRepository

    companion object {

        @Provides
        @Singleton
        fun providesSignUpService(@UnAuthorized retrofit: Retrofit): SignUpService {
            return retrofit.create(SignUpService::class.java)
        }
    }
}
