package com.pelmemex.direct.ui.auth

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.resources2.ResourceIds
import com.pelmemex.direct.StartProgram
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration2.FullRegistrationComposeFragment
import stubserver.Server

/** Full registration after sign-up: the main shell finds the new profile pending and opens the questionnaire. */
@RunWith(RobolectricTestRunner::class)
class FullRegistrationTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun newUserIsLedFromSignUpToTheQuestionnaire() {
        val auth = RegistrationTest.openRegistration()
        RegistrationTest.pickCountry(auth, "Cyprus")
        RegistrationTest.register(auth, "new.trader@example.com", "Secret123!")
        val main = next(auth)
        val registration = next(main) as FragmentActivity
        repeat(10) {
            if (registration.supportFragmentManager.fragments.none { it is FullRegistrationComposeFragment && it.isVisible }) StartProgram.idle()
        }
        val title = registration.getString(ResourceIds.personalInfoTitle)
        repeat(5) { if (title !in StartProgram.visibleTexts(registration.window.decorView)) StartProgram.idle() }
        assertTrue(StartProgram.visibleTexts(registration.window.decorView).toString(),
            title in StartProgram.visibleTexts(registration.window.decorView))
    }

    /** The activity that [from] starts, created as the host would, once it is started (bounded). */
    private fun next(from: Activity): Activity {
        repeat(10) { if (shadowOf(from).peekNextStartedActivity() == null) StartProgram.idle() }
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started from " + from.javaClass.name }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
