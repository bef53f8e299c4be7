/*
 * Hilt module in the singleton component that binds NetworkConnectivityMonitor to
 * FxConnectivityManager, so every injection of the interface receives one shared monitor instance.
 */
package com.pelmemex.feature.internetconnection.di

import app.connectivity.status.NetworkConnectivityMonitor
import com.pelmemex.feature.internetconnection.domain.FxConnectivityManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
interface InternetConnectionModule {
    @Binds
    @Singleton
    fun bindConnectivityManager(connectivityManager: NetworkConnectivityMonitor): FxConnectivityManager
}
