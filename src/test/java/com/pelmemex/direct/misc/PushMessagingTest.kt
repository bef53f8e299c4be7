/*
 * Tests call MyInstanceIDService, created by Robolectric.setupService, directly through
 * onMessageReceived and onNewToken. They check the result in the shadow NotificationManager, in
 * WorkManager's work info, in the app's shared preferences and in Server.state.pushSubscriptions.
 * Server state is reset before each test, and the token issued through FirebaseMessaging is
 * cleared after each one.
 */
package com.pelmemex.direct.misc

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.push.MyInstanceIDService
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.calendar.CalendarFragment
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
import org.robolectric.util.ReflectionHelpers
import stubserver.Server

/** The push service as the messaging stand-in drives it: a message shows its notification, a new token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startOver() = Server.reset()

    /**
     * Clears the token set by issueToken, so the token from the token test is not handed out in a
     * later test.
     */
    @After
    fun forgetToken() = FirebaseMessaging.issueToken(null)

    @Test
    fun messageShowsANotificationWhoseTapOpensTheMainShellWithTheScreenItNames() {
        StartProgram.signIn("trader@example.com")
        // launch returns every started activity; the test keeps the MainActivity.
        val main = StartProgram.launch().first { it is MainActivity } as MainActivity
        val service = Robolectric.setupService(MyInstanceIDService::class.java)
        // The data map carries the notification text under "message" and the screen to open under
        // "deepLink".
        service.onMessageReceived(RemoteMessage("sender", mapOf("message" to "CPI is out", "deepLink" to "economic_cal")))

        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("CPI is out", shadowOf(notification).contentText)
        // savedIntent is the Intent that tapping the notification would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("economic_cal", tap.getStringExtra("deepLink"))
        // The tap reaches the main shell on top (single top, clear top), which opens the named screen.
        ReflectionHelpers.callInstanceMethod<Any?>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, tap))
        // The line above passes the tap in through onNewIntent by reflection, because
        // Activity.onNewIntent is protected; the loop then waits, for at most 20 idles, for the
        // calendar screen.
        var rounds = 0
        while (main.supportFragmentManager.fragments.none { it is CalendarFragment && it.isVisible } && rounds++ < 20) StartProgram.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is CalendarFragment && it.isVisible })
    }

    @Test
    fun messageWithoutTextShowsNothing() {
        StartProgram.launch()
        val service = Robolectric.setupService(MyInstanceIDService::class.java)
        // A text of only whitespace counts as no text.
        service.onMessageReceived(RemoteMessage("sender", mapOf("message" to " ", "deepLink" to "economic_cal")))
        // This message has text, but it also carries the af-uinstall-tracking key; the assertion
        // shows that this key suppresses the notification too.
        service.onMessageReceived(RemoteMessage("sender", mapOf("af-uinstall-tracking" to "true", "message" to "x")))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun newTokenIsKeptByTheRegistrationWorkerAndSentToTheServer() {
        // The subscription is sent by the main shell of a signed-in user.
        StartProgram.signIn("trader@example.com")
        StartProgram.launch()
        // Issued first, so that FirebaseMessaging hands out the same token that onNewToken
        // announces.
        FirebaseMessaging.issueToken("device-token-1")
        Robolectric.setupService(MyInstanceIDService::class.java).onNewToken("device-token-1")
        // WorkManager runs the worker on its own threads: wait (bounded) until it has finished.
        val workManager = WorkManager.getInstance(app)
        // The worker's class name is used as the tag, because WorkManager tags each request with
        // its worker class; get() blocks until the list is ready.
        fun work() = workManager.getWorkInfosByTag("com.pelmemex.direct.push.RegistrationWorker").get()
        var rounds = 0
        while (work().none { it.state == WorkInfo.State.SUCCEEDED } && rounds++ < 20) StartProgram.idle()
        val store = app.getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE)
        // The worker keeps the token under "push_tag" in the app's preferences file.
        assertEquals("device-token-1", store.getString("push_tag", null))
        // The next start finds the kept token and sends the device's subscription.
        StartProgram.launch()
        rounds = 0
        // pushSubscriptions is keyed by token, so the loop waits until this device's token
        // arrives.
        while ("device-token-1" !in Server.state.pushSubscriptions && rounds++ < 20) StartProgram.idle()
        assertTrue("device-token-1" in Server.state.pushSubscriptions)
    }
}
