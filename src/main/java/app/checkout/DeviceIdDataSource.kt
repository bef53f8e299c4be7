/*
 * Returns the device's ANDROID_ID, or a random UUID when that setting is null; the fallback
 * differs on each call.
 */
package app.checkout

import android.content.Context
import android.provider.Settings
import java.util.UUID

data class DeviceIdDataSource(val context: Context) {

    fun getDeviceId(): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: UUID.randomUUID().toString()
    }
}
