/*
 * Builds a Preferences DataStore whose file contents are encrypted with a Tink Aead. The
 * AppPreferences serializer is wrapped in an encrypting serializer and handed to the generic
 * DataStoreFactory along with the caller's corruption handler, migrations and scope. The result is
 * passed through AppPreferences.wrap and returned as a DataStore<Preferences>.
 */
package app.storage.encrypted

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.google.crypto.tink.Aead
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun PreferenceDataStoreFactory.createEncrypted(
    aead: Aead,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    migrations : List<DataMigration<Preferences>> = emptyList(),
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    produceFile: () -> File,
): DataStore<Preferences> {
    return AppPreferences.wrap(
        DataStoreFactory.create(
            serializer = AppPreferences.serializer.encrypted(aead),
            corruptionHandler = corruptionHandler,
            migrations = migrations,
            scope = scope,
            produceFile = {
                produceFile().apply {
                    // check throws IllegalStateException when the produced file's extension is not
                    // AppPreferences.fileExtension, so a wrongly named path fails as soon as the
                    // store opens its file.
                    check(extension == AppPreferences.fileExtension) {
                        "File extension for file: $this does not match required extension" +
                                " for Preferences file: ${AppPreferences.fileExtension}"
                    }
                }
            }
        )
    )
}
