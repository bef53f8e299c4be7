/*
 * Provides two singleton Preferences DataStores for the whole app, told apart by the App and User
 * qualifiers. Each store has its own file, and only the user store is wrapped with a Tink AEAD, so
 * values are encrypted before they are written. Singleton scope keeps one DataStore instance per
 * file.
 */
package app.di.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.storage.encrypted.createEncrypted
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.core.common.di.qualifiers.User
import com.google.crypto.tink.Aead
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    /**
     * These file names fix where data lives on disk; changing one points the store at a new, empty
     * file and leaves existing values behind.
     */
    private fun appPreferencesFile(context: Context): File {
        return context.preferencesDataStoreFile("app_preferences")
    }

    private fun userPreferencesFile(context: Context): File {
        return context.preferencesDataStoreFile("user_preferences")
    }

    @App
    @Provides
    @Singleton
    fun appDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create {
            appPreferencesFile(context)
        }

    // User preferences are encrypted with the provided Tink AEAD
    @User
    @Provides
    @Singleton
    fun userDataStore(
        @ApplicationContext context: Context,
        aead: Aead
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.createEncrypted(aead) {
            userPreferencesFile(context)
        }

    companion object
}
