/*
 * Registers two SecurePreferences singletons, told apart by qualifiers, plus the PasscodeManager
 * binding.
 */
package com.pelmemex.direct.di

import app.auth.impl.PasscodeManagerImpl
import app.preferences.DataStoreSecurePreferences
import app.preferences.LegacySecurePreferences
import com.pelmemex.core.common.datastore.DataStorePreferencesRetention
import com.pelmemex.core.common.datastore.LegacySecurePreferencesRetention
import com.pelmemex.core.common.datastore.SecurePreferences
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SecurePreferencesModule {

    @Binds
    @Singleton
    @LegacySecurePreferencesRetention
    fun bindsLegacySecurePreferences(
        legacySecurePreferences: LegacySecurePreferences
    ): SecurePreferences

    @Binds
    @Singleton
    @DataStorePreferencesRetention
    fun bindsDataStoreSecurePreferences(
        dataStoreSecurePreferences: DataStoreSecurePreferences
    ): SecurePreferences

    /**
     * PasscodeManagerImpl is cached once per application component, so every consumer receives the
     * same instance.
     */
    @Binds
    @Singleton
    fun bindsPasscodeManager(manager: PasscodeManagerImpl): PasscodeManager
}
