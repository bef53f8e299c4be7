/*
 * Hilt module installed in the singleton component that maps the profile, transactions and wallets
 * domain interfaces to their concrete implementations. Each binding is scoped @Singleton, so every
 * injection site in the app shares one instance of each implementation. Data source bindings carry
 * a @LocalDataSource or @RemoteDataSource qualifier, so consumers must request them with the
 * matching qualifier, while repositories are bound unqualified. Dagger must be able to build each
 * implementation class itself, since @Binds only aliases one type to another.
 */
package com.pelmemex.direct.feature.profile.data.di

import com.pelmemex.core.common.di.qualifiers.LocalDataSource
import com.pelmemex.core.common.di.qualifiers.RemoteDataSource
import com.pelmemex.feature.profile.domain.data_sources.ProfileLocalDataSource
import com.pelmemex.feature.profile.domain.data_sources.ProfileRemoteDataSource
import com.pelmemex.feature.profile.domain.data_sources.TransactionsRemoteDataSource
import com.pelmemex.feature.profile.domain.data_sources.WalletsLocalDataSource
import com.pelmemex.feature.profile.domain.data_sources.WalletsRemoteDataSource
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import profile.data.ProfileRepositoryImpl
import profile.data.TransactionsRepositoryImpl
import profile.data.WalletsRepositoryImpl
import profile.remote.ProfileLocalDataSourceImpl
import profile.remote.ProfileRemoteDataSourceImpl
import profile.remote.TransactionsRemoteDataSourceImpl
import profile.remote.WalletsLocalDataSourceImpl
import profile.remote.WalletsRemoteDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
interface ProfileModule {

    @Singleton
    @Binds
    fun bindsTransactionsRepository(dataSource: TransactionsRepositoryImpl) : TransactionsRepository
    /**
     * Transactions get only a remote data source binding here, with no local counterpart.
     */
    @RemoteDataSource
    @Singleton
    @Binds
    fun bindsTransactionsRemoteDataSource(dataSource: TransactionsRemoteDataSourceImpl) : TransactionsRemoteDataSource

    @Singleton
    @Binds
    fun bindsProfileRepository(dataSource: ProfileRepositoryImpl) : ProfileRepository
    @LocalDataSource
    @Singleton
    @Binds
    fun bindsProfileLocalDataSource(dataSource: ProfileLocalDataSourceImpl) : ProfileLocalDataSource
    @RemoteDataSource
    @Singleton
    @Binds
    fun bindsProfileRemoteDataSource(dataSource: ProfileRemoteDataSourceImpl) : ProfileRemoteDataSource

    @Singleton
    @Binds
    fun bindsWalletsRepository(dataSource: WalletsRepositoryImpl) : WalletsRepository
    @LocalDataSource
    @Singleton
    @Binds
    fun bindsWalletsLocalDataSource(dataSource: WalletsLocalDataSourceImpl) : WalletsLocalDataSource
    @RemoteDataSource
    @Singleton
    @Binds
    fun bindsWalletsRemoteDataSource(dataSource: WalletsRemoteDataSourceImpl) : WalletsRemoteDataSource
}
