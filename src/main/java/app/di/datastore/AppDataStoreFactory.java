package app.di.datastore;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public abstract class AppDataStoreFactory implements Factory {
    /**
     * Proxies {@link DataStoreProvider#appDataStore(Context)}.
     */
    public static DataStore<Preferences> appDataStore(DataStoreProvider instance, Context context) {
        // This store is built from the context alone; a null from DataStoreProvider throws here.
        return Preconditions.checkNotNullFromProvides(instance.appDataStore(context));
    }
}
