/*
 * Handles incoming Firebase Cloud Messaging pushes and token refreshes. For each message it drops
 * those carrying the "af-uinstall-tracking" key, writes a debug log in the development flavor, and
 * posts a system notification when the data holds a non-blank "message" entry. It then forwards
 * the message to the iterable push manager. On a new token it passes the token to the AppsFlyer
 * wrapper and enqueues a one-time RegistrationWorker when external services are available. It then
 * asks the iterable push manager to refresh its token. The lateinit fields must be injected by
 * Hilt before any callback reads them.
 */
package com.pelmemex.direct.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.viewmodel2.ViewModelScope
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.direct.IterablePushManager
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.pelmemex.feature.deeplink.data.DeepLinkIntentFactory
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.PriceAlertsPushAnalyticsManager
import unnamed.TimeUntilMarketOpensUseCase

@AndroidEntryPoint
class MyInstanceIDService: InjectableMessagingService() {

    @Inject
    lateinit var iterableSdk: IterablePushManager

    @Inject
    lateinit var appsflyerWrapper: AppsflyerWrapper

    @Inject
    lateinit var buildTypeProvider: BuildTypeProvider

    @Inject
    lateinit var priceAlertsPushAnalyticsManager: PriceAlertsPushAnalyticsManager

    @Inject
    lateinit var timeUntilMarketOpensUseCase: TimeUntilMarketOpensUseCase

    @Inject
    lateinit var appCoroutineScope: ViewModelScope

    /**
     * The message is a lambda, so the string is built only in the development flavor. Any
     * exception from building or logging it is caught and logged as an error instead of escaping
     * the push callback.
     */
    private fun logDebugMessage(message: () -> String) {
        if (buildTypeProvider.isFlavorEnvironmentDevelopment) {
            runCatching {
                Timber.tag(TAG).d(message())
            }
                .onFailure { e -> Timber.tag(TAG).e("Failed log debug: $e") }
        }
    }
    private fun describeMessage(message: RemoteMessage) = "senderId=${message.senderId} message.data=${message.data}"


    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val data = message.data
        // A message with this key returns before the debug log, the notification and the
        // forwarding to the iterable push manager.
        if (data.containsKey("af-uinstall-tracking")) {
            return
        }
        logDebugMessage { describeMessage(message) }
        showNotification(applicationContext, message.data)
        iterableSdk.onMessageReceived(message)
    }

    private fun showNotification(context: Context, data: Map<String,String>?) {
        // Null data, a missing "message" key or a blank value all skip the notification entirely.
        data?.get("message")?.let { message ->
            if (message.isBlank()) return
            val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // The same string serves as both the channel id and its user-visible name.
            val channelId = context.getString(ResourceIds.notification_channel)
            val notificationChannel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // This runs on every notification; creating a channel that already exists with the
            // same values does nothing.
            notificationManager.createNotificationChannel(notificationChannel)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(ResourceIdsDrawable.ic_notification)
                .setContentTitle("Example Markets")
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setSound(defaultSoundUri)
                .setContentText(message)
                .setContentIntent(
                    DeepLinkIntentFactory.INSTANCE.notificationPendingIntent(
                        context,
                        MainActivity::class.java,
                        data
                    )
                )
                .setChannelId(channelId)
                .setAutoCancel(true)
                .build()
            // The id comes from the current time truncated to Int, so later notifications usually
            // get new ids and stack rather than replace each other. Two posted in the same
            // millisecond would share an id.
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i("new firebase token: %s", token)
        appsflyerWrapper.updateServerUninstallToken(applicationContext, token)
        // RegistrationWorker repeats this check itself, so the gate applies on both sides.
        if (buildTypeProvider.isExternalServicesAvailable) {
            enqueueRegistration()
        }
        iterableSdk.refreshToken()
    }

    private fun enqueueRegistration() {
        // This is a plain enqueue rather than unique work, so each token refresh adds another
        // request.
        WorkManager.getInstance(applicationContext)
            .enqueue(OneTimeWorkRequestBuilder<RegistrationWorker>().build())
    }

    companion object {
        private const val TAG = "MessagingService"
    }
}
