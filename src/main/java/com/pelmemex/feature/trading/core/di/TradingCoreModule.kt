/*
 * Tells Hilt which concrete class to supply when code asks for each trading data source or
 * repository interface. The module is installed in the application-wide singleton component. Each
 * binding is scoped there, so every injection site shares one instance per interface for the app's
 * lifetime. The implementations must themselves be constructible by Dagger for the graph to
 * compile.
 */
package com.pelmemex.feature.trading.core.di

import com.pelmemex.feature.trading.core.data.datasource.session.SessionDataSource
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource
import com.pelmemex.feature.trading.core.domain.repository.FavoritesRepository
import com.pelmemex.feature.trading.core.domain.repository.SessionRepository
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository
import com.pelmemex.feature.trading.core.domain.repository.WorkspaceSettingsRepository
import com.pelmemex.shared.trading.domain.repository.TradingRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import trading.session.SolaceSessionDataSource

import javax.inject.Singleton

import app.settings.mqtt.FavoritesRepositoryImpl
import app.settings.mqtt.SessionRepositoryImpl
import app.settings.mqtt.SolaceRepositoryImpl
import app.settings.mqtt.SubscriptionRepositoryImpl
import app.settings.mqtt.TradingRepositoryImpl
import app.settings.mqtt.MqttSettingsRepository

import solace.cache.SolaceCacheDataSourceImpl

@InstallIn(SingletonComponent::class)
@Module
internal interface TradingCoreModule {

    /**
     * The parameter type is the implementation Dagger must construct, and the return type is the
     * key that injection sites request.
     */
    @Binds
    @Singleton
    fun bindsSessionDataSource(
        solaceSessionDataSource: SolaceSessionDataSource,
    ): SessionDataSource

    /**
     * Requests for WorkspaceSettingsRepository receive the MqttSettingsRepository object, created
     * once per singleton component.
     */
    @Binds
    @Singleton
    fun bindsWorkspaceSettingsRepository(
        repository: MqttSettingsRepository,
    ): WorkspaceSettingsRepository

    @Binds
    @Singleton
    fun bindsSolaceCacheDataSource(
        solaceCacheDataSourceImpl: SolaceCacheDataSourceImpl,
    ): SolaceCacheDataSource

    @Binds
    @Singleton
    fun bindsSolaceRepository(
        solaceRepositoryImpl: SolaceRepositoryImpl,
    ): SolaceRepository

    @Binds
    @Singleton
    fun bindsTradingRepository(
        tradingRepositoryImpl: TradingRepositoryImpl,
    ): TradingRepository

    @Binds
    @Singleton
    fun bindsSessionRepository(
        sessionRepositoryImpl: SessionRepositoryImpl,
    ): SessionRepository

    @Binds
    @Singleton
    fun bindsSubscriptionRepository(
        subscriptionRepositoryImpl: SubscriptionRepositoryImpl,
    ): SubscriptionRepository

    /**
     * Binding the same interface in another module installed in this component would be a
     * duplicate-binding error at compile time.
     */
    @Binds
    @Singleton
    fun bindFavoritesRepository(
        favoritesRepository: FavoritesRepositoryImpl,
    ): FavoritesRepository
}
