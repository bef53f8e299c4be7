package app.di.datastore;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.preferences2.AppPreferences;

import com.google.crypto.tink.Aead;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public abstract class UserDataStoreFactory implements Factory {
    /**
     * Proxies {@link DataStoreProvider#userDataStore(Context, Aead)}.
     */
    public static DataStore<AppPreferences> userDataStore(DataStoreProvider instance, Context context,
            Aead aeadWithEnv) {
        // Unlike the app store, the user store also takes an Aead; a null result is rejected at
        // injection.
        return Preconditions.checkNotNullFromProvides(instance.userDataStore(context, aeadWithEnv));
    }
}
