package app.di.datastore;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public abstract class AppDataStoreFactory implements Factory {
    /**
     * Proxies {@link DataStoreModule#appDataStore(Context)}.
     */
    public static DataStore<Preferences> appDataStore(DataStoreModule instance, Context context) {
        // This store is built from the context alone; a null from DataStoreModule throws here.
        return Preconditions.checkNotNullFromProvides(instance.appDataStore(context));
    }
}
