package com.pelmemex.direct.misc

import android.app.NotificationManager
import app.push.permission.NotificationPermissionFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification permission prompt that the main shell shows a signed-in user whose notifications are off. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    private fun MainActivity.showsPrompt() = supportFragmentManager.fragments.any { it is NotificationPermissionFragment && it.isAdded }

    @Test
    fun promptIsShownOnceWhileNotificationsAreOff() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        StartProgram.signIn("trader@example.com")
        val first = StartProgram.launch().first { it is MainActivity } as MainActivity
        assertTrue(first.showsPrompt())

        val second = StartProgram.launch().first { it is MainActivity } as MainActivity
        assertFalse(second.showsPrompt())
    }

    @Test
    fun noPromptWhileNotificationsAreOn() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().first { it is MainActivity } as MainActivity
        assertFalse(main.showsPrompt())
    }
}
