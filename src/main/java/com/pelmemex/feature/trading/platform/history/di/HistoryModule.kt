/*
 * Hilt bindings for trading history, installed in the singleton component: any request for
 * HistoryDataSource gets the MQTT data source, and any request for HistoryRepository gets
 * HistoryRepositoryImpl, with one shared instance of each.
 */
package com.pelmemex.feature.trading.platform.history.di

import com.pelmemex.feature.trading.platform.history.data.datasource.HistoryDataSource
import com.pelmemex.feature.trading.platform.history.domain.repository.HistoryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.trading.history.MqttHistoryDataSource
import javax.inject.Singleton
import trading.history.repository.HistoryRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface HistoryModule {

    /**
     * Binds only maps an interface to an implementation, so each implementation needs its own
     * injectable constructor.
     */
    @Binds
    @Singleton
    fun bindHistoryDataSource(impl: MqttHistoryDataSource): HistoryDataSource

    @Binds
    @Singleton
    fun bindHistoryRepository(impl: HistoryRepositoryImpl): HistoryRepository
}
