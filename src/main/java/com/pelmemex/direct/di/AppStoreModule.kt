/*
 * Binds the AppStore interface to SharedPrefsAppStore, imported here as AppStoreImpl, so the whole
 * application shares one store instance.
 */
package com.pelmemex.direct.di

import store.SharedPrefsAppStore as AppStoreImpl
import com.pelmemex.core.domain.AppStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AppStoreModule {

    @Binds
    @Singleton
    fun bindsAppStore(appStore: AppStoreImpl): AppStore
}
