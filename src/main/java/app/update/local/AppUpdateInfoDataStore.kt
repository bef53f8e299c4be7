/*
 * Keeps the app-update reminder state in the app's Preferences DataStore as one JSON string under
 * the "app_update_info" key. setAppUpdateInfo turns a response into a local record, encodes it
 * with defaultJson and writes it. getAppUpdateInfo reads the same key back and returns null when
 * nothing has been stored yet.
 */
package app.update.local

import androidx.datastore.core.DataStore
import app.datetime.getCurrentDate
import app.datetime.getCurrentDateInDays
import preferences.string
import androidx.datastore.preferences.core.Preferences
import app.util.defaultJson
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.feature.app_update.data.local.AppUpdateInfoLocalSource
import com.pelmemex.feature.app_update.data.model.AppUpdateLocalInfo
import com.pelmemex.feature.app_update.data.model.AppUpdateResponse
import javax.inject.Inject

internal class AppUpdateInfoDataStore @Inject constructor(
    @App private val dataStore: DataStore<Preferences>
) : AppUpdateInfoLocalSource {

    private val infoStore = dataStore.string("app_update_info")

    // Stores the reminder interval together with today's date in days
    private val mapper: (AppUpdateResponse) -> AppUpdateLocalInfo = {
        AppUpdateLocalInfo(
            it.repeatDays,
            getCurrentDateInDays(getCurrentDate())
        )
    }

    override suspend fun setAppUpdateInfo(response: AppUpdateResponse) {
        infoStore.set(defaultJson.encodeToString(AppUpdateLocalInfo.serializer(), mapper(response)))
    }

    override suspend fun getAppUpdateInfo(): AppUpdateLocalInfo? =
        infoStore.get()?.let {
            // A stored string that doesn't match the AppUpdateLocalInfo serializer makes
            // decodeFromString throw instead of returning null.
            defaultJson.decodeFromString(AppUpdateLocalInfo.serializer(), it)
        }
}
