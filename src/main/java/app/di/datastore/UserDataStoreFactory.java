/*
 * Static entry for the user preferences DataStore. It passes the context and an Aead to
 * DataStoreModule.userDataStore, so an Aead binding must exist in the graph, and a null store
 * throws via checkNotNullFromProvides.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import com.google.crypto.tink.Aead;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public abstract class UserDataStoreFactory implements Factory {
    /**
     * Proxies {@link DataStoreModule#userDataStore(Context, Aead)}.
     */
    public static DataStore<Preferences> userDataStore(DataStoreModule instance, Context context,
            Aead aeadWithEnv) {
        return Preconditions.checkNotNullFromProvides(instance.userDataStore(context, aeadWithEnv));
    }
}
