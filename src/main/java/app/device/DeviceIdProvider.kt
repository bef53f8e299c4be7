package app.device

import android.content.Context
import app.checkout.DeviceIdDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * This device's id for the sign-up request: ANDROID_ID, or a random UUID when it is missing.
 */
class DeviceIdProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(): String = DeviceIdDataSource(context).getDeviceId()
}
