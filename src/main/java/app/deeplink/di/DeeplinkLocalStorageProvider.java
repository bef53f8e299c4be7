/*
 * Static factory that passes the given preferences DataStore to DeeplinkModule.INSTANCE and
 * returns the resulting deeplink params storage, rejecting a null result through Dagger's provides
 * check.
 */
package app.deeplink.di;

import dagger.internal.Preconditions;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import com.pelmemex.feature.deeplink.data.storage.DeeplinkParamsLocalStorage;

import dagger.internal.Factory;

public abstract class DeeplinkLocalStorageProvider implements Factory {
    public static DeeplinkParamsLocalStorage provideDeeplinkLocalStorage(DataStore<Preferences> dataStore) {
        return Preconditions.checkNotNullFromProvides(DeeplinkModule.INSTANCE.provideDeeplinkLocalStorage(dataStore));
    }
}
