/*
 * Provides the TradingClient interface from the core solace package as a single MqttTradingClient
 * instance shared across the application component.
 */
package com.pelmemex.direct.di

import app.logging.MqttTradingClient
import com.pelmemex.core.solace.client.TradingClient
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TradingClientModule {

    @Binds
    @Singleton
    fun bindsTradingClient(mqttTradingClient: MqttTradingClient): TradingClient
}
