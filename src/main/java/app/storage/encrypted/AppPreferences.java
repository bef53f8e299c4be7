package app.storage.encrypted;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

/**
 * Reaches the preferences serializer and store wrapper that the datastore library keeps internal to
 * Kotlin, so a Preferences store can be built over another serializer (here an encrypting one).
 */
public final class AppPreferences {

    public static final Serializer<Preferences> serializer = PreferencesSerializer.INSTANCE;

    public static final String fileExtension = PreferencesSerializer.INSTANCE.getFileExtension();

    private AppPreferences() {
    }

    public static DataStore<Preferences> wrap(DataStore<Preferences> delegate) {
        return new PreferenceDataStore(delegate);
    }
}
