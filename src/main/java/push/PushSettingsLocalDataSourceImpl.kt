/*
 * Keeps a JSON snapshot of the last push-settings request in DataStore and compares it with a
 * request rebuilt from the device's current state: push token, notification permission, login
 * state, language, time zone and app build. isCurrentConfigurationEqualsLocal builds the fresh
 * request and decodes the stored one. updateDeviceConfiguration writes the snapshot that later
 * comparisons and isPushNotificationEnabledFlow read. A separate boolean key, independent of the
 * snapshot, records whether the notification screen may still be shown.
 */
package push

import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.core.common.di.qualifiers.ApplicationId
import com.pelmemex.core.common.di.qualifiers.OsVersion
import com.pelmemex.core.common.di.qualifiers.VersionName
import com.pelmemex.core.common.provider.DateProvider
import com.pelmemex.feature.user.push.data.datasource.PushSettingsLocalDataSource
import com.pelmemex.feature.user.push.data.model.UpdatePushSettingsRequest
import com.pelmemex.shared.auth.SessionManager
import com.pelmemex.shared.push.PushTokenProvider
import javax.inject.Inject
import app.util.defaultJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import app.locale.LanguageSettings
import app.preferences.PreferenceValue
import preferences.boolean
import preferences.string
import app.util3.toInt

internal class PushSettingsLocalDataSourceImpl @Inject constructor(
    @App private val dataStore: DataStore<Preferences>,
    private val notificationManager: NotificationManagerCompat,
    private val pushTokenProvider: PushTokenProvider,
    private val sessionManager: SessionManager,
    private val dateProvider: DateProvider,
    @OsVersion private val osVersion: String,
    @ApplicationId private val applicationId: String,
    @VersionName private val versionName: String
) : PushSettingsLocalDataSource {

    private val deviceConfigurationStore: PreferenceValue<String> =
        dataStore.string("device_for_push_configuration")
    private val notificationScreenEligibleStore: PreferenceValue<Boolean> =
        dataStore.boolean("app_eligible_to_show_notification_screen")

    override suspend fun isCurrentConfigurationEqualsLocal(): Boolean {
        // Without a push token no request can be built, so the configuration counts as different.
        val currentConfig = buildPushSettingsRequest() ?: return false
        // With no stored snapshot yet, the method reports the configurations as equal and returns
        // true.
        val localRaw = deviceConfigurationStore.get() ?: return true

        val localConfig = defaultJson.decodeFromString<UpdatePushSettingsRequest>(localRaw)

        // The comparison goes through areRequestsEqual, which relies on the request type's own
        // equals.
        return areRequestsEqual(localConfig, currentConfig)
    }

    override suspend fun updateDeviceConfiguration(request: UpdatePushSettingsRequest) {
        deviceConfigurationStore.set(defaultJson.encodeToString(request))
    }

    override fun isPushNotificationEnabledFlow(): Flow<Boolean> {
        // Each emitted snapshot is decoded again. The result is true only when
        // notificationsEnabled is 1 and the session status is "active". For example, permission
        // granted but user logged out gives false.
        return deviceConfigurationStore.flow().map { raw ->
            val config = defaultJson.decodeFromString<UpdatePushSettingsRequest>(raw)
            config.notificationsEnabled == 1 &&
                config.deviceSessionStatus == "active"
        }
    }

    override suspend fun isAppEligibleToShowNotificationScreen(): Boolean {
        // A missing key defaults to true, so the app stays eligible until
        // setAppNotEligibleToShowNotificationScreen stores false. Nothing here sets it back to
        // true.
        return notificationScreenEligibleStore.get() ?: true
    }

    override suspend fun setAppNotEligibleToShowNotificationScreen() {
        notificationScreenEligibleStore.set(false)
    }

    private fun buildPushSettingsRequest(): UpdatePushSettingsRequest? {
        val token = pushTokenProvider.currentPushToken() ?: return null
        // The permission state is stored as an Int; isPushNotificationEnabledFlow treats 1 as
        // enabled.
        val notificationsEnabled = notificationManager.areNotificationsEnabled().toInt()
        val isUserAuthorized = sessionManager.isUserAuthorized
        // The session status is read from the authorization state at call time, so logging in or
        // out alone changes the built request.
        val deviceSessionStatus = if (isUserAuthorized) "active" else "inactive"

        return UpdatePushSettingsRequest(
            os = "android",
            osVersion = osVersion,
            deviceLanguage = LanguageSettings.languageCode,
            deviceTimeZoneName = dateProvider.IANATimezone,
            firebaseToken = token,
            appVersion = versionName,
            appPackageName = applicationId,
            notificationsEnabled = notificationsEnabled,
            deviceSessionStatus = deviceSessionStatus
        )
    }

    private fun areRequestsEqual(
        first: UpdatePushSettingsRequest,
        second: UpdatePushSettingsRequest
    ): Boolean {
        return first == second
    }
}
