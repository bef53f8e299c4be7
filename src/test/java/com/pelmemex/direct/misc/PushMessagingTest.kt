package com.pelmemex.direct.misc

import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.push.MyInstanceIDService
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/** The push service as the messaging stand-in drives it: a message shows its notification. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startOver() = Server.reset()

    @After
    fun forgetToken() = FirebaseMessaging.issueToken(null)

    @Test
    fun messageShowsANotificationWhoseTapOpensTheMainShellWithTheScreenItNames() {
        StartProgram.launch()
        val service = Robolectric.setupService(MyInstanceIDService::class.java)
        service.onMessageReceived(RemoteMessage("sender", mapOf("message" to "CPI is out", "deepLink" to "economic_cal")))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("CPI is out", shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("economic_cal", tap.getStringExtra("deepLink"))
    }

    @Test
    fun messageWithoutTextShowsNothing() {
        StartProgram.launch()
        val service = Robolectric.setupService(MyInstanceIDService::class.java)
        service.onMessageReceived(RemoteMessage("sender", mapOf("message" to " ", "deepLink" to "economic_cal")))
        service.onMessageReceived(RemoteMessage("sender", mapOf("af-uinstall-tracking" to "true", "message" to "x")))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
