/*
 * Push-settings repository that combines a local store, a remote endpoint and the system
 * notification manager. Most reads go straight to the local data source. updatePushSettings builds
 * one request from OS, locale, timezone and app values plus the given token, sends it on the IO
 * dispatcher, and saves it locally only when the remote call reports success. On construction a
 * coroutine in the repository scope marks the app as not eligible for the notification screen if
 * the user is already authorized.
 */
package push.settings

import app.locale.LanguageSettings
import app.util3.toInt
import androidx.core.app.NotificationManagerCompat
import com.pelmemex.core.common.di.qualifiers.ApplicationId
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.common.di.qualifiers.OsVersion
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.common.di.qualifiers.VersionName
import com.pelmemex.core.common.provider.DateProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.user.push.data.datasource.PushSettingsLocalDataSource
import com.pelmemex.feature.user.push.data.datasource.PushSettingsRemoteDataSource
import com.pelmemex.feature.user.push.data.model.UpdatePushSettingsRequest
import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PushSettingsRepositoryImpl @Inject constructor(
    private val localDataSource: PushSettingsLocalDataSource,
    private val remoteDataSource: PushSettingsRemoteDataSource,
    private val loginManager: LoginManager,
    private val dateProvider: DateProvider,
    @RepositoryScope private val scope: CoroutineScope,
    @DispatcherIO private val ioDispatcher: CoroutineDispatcher,
    @OsVersion private val osVersion: String,
    @ApplicationId private val applicationId: String,
    @VersionName val version: String,
    private val notificationManager: NotificationManagerCompat
) : PushSettingsRepository {

    override fun isPushNotificationEnabledFlow(): Flow<Boolean?> =
        localDataSource.isPushNotificationEnabledFlow()

    override suspend fun setAppNotEligibleToShowNotificationScreen() =
        localDataSource.setAppNotEligibleToShowNotificationScreen()

    /**
     * Reports the system-level switch for this app, separate from the stored push setting.
     */
    override fun isSystemNotificationsEnabled(): Boolean =
        notificationManager.areNotificationsEnabled()

    override suspend fun updatePushSettings(
        token: String,
        notificationsEnabled: Boolean,
        isLoggedIn: Boolean
    ) {
        withContext(ioDispatcher) {
            // Logged-in users are sent with the active state and everyone else with inactive.
            val state = if (isLoggedIn) active else inactive
            val request = UpdatePushSettingsRequest(
                type,
                osVersion,
                LanguageSettings.languageCode,
                dateProvider.IANATimezone,
                token,
                version,
                applicationId,
                notificationsEnabled.toInt(),
                state
            )
            // The same request object is later stored as the local device configuration, so the
            // saved copy matches exactly what was sent.
            val outcome = remoteDataSource.updatePushSettings(request)
            // The local copy is only updated once the server accepted the settings
            if (outcome is Outcome.Success) {
                localDataSource.updateDeviceConfiguration(request)
            }
            outcome
        }
    }

    override suspend fun isCurrentConfigurationEqualsLocal(): Boolean =
        localDataSource.isCurrentConfigurationEqualsLocal()

    override suspend fun isAppEligibleToShowNotificationScreen() =
        localDataSource.isAppEligibleToShowNotificationScreen()

    init {
        // Runs asynchronously, so construction does not wait for it and early reads may come
        // before the flag is set.
        scope.launch {
            if (loginManager.authStatus == AuthStatus.Authorized) {
                setAppNotEligibleToShowNotificationScreen()
            }
        }
    }

    companion object {
        /**
         * Sent as the platform type in every request.
         */
        private const val type = "android"
        private const val active = "active"
        private const val inactive = "inactive"
    }
}
