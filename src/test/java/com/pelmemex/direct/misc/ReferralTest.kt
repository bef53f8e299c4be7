package com.pelmemex.direct.misc

import android.content.Intent
import app.di2.AppScreens
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server
import java.net.HttpURLConnection
import java.net.URL

/** Invite friends, opened as the Home banner opens it: the link that the server makes is shared. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    @Before
    fun startOver() = Server.reset()

    private fun openReferral(email: String): MainActivity {
        StartProgram.signIn(email)
        val main = StartProgram.launch().first { it is MainActivity } as MainActivity
        appGraph().fxRouter.value.navigateTo(AppScreens.ReferralScreen())
        StartProgram.idle()
        return main
    }

    @Test
    fun acceptingTheTermsSharesTheLinkWithTheUsersReferrerIdentifier() {
        val main = openReferral("trader@example.com")
        main.tapText("shareLinkButton")
        main.tapText("referral_agreement_text referral_agreement_terms")
        main.tapText("referral_agreement_confirm")

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val id = Server.state.userByEmail("trader@example.com")!!.id
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("https://invite.example.com/direct?deep_link_sub2=$id", text)
    }

    @Test
    fun aFriendWhoSignsUpWithTheLinkIsCountedAsReferee() {
        val trader = Server.state.userByEmail("trader@example.com")!!
        trader.data.addProperty("referralLink", trader.id)
        // The friend's sign-up, as the app sends it after a referral link opened it (SignUpRequest.referrerIdentifier).
        val signUp = URL("http://127.0.0.1:${Server.port}/api/v1/auth/sign-up").openConnection() as HttpURLConnection
        signUp.requestMethod = "POST"
        signUp.doOutput = true
        signUp.outputStream.use {
            it.write("""{"email":"friend@example.com","password":"Secret123!","country":"CY","referrerIdentifier":${trader.id}}""".toByteArray())
        }
        assertEquals(200, signUp.responseCode)
        val main = openReferral("trader@example.com")
        val texts = StartProgram.visibleTexts(main.window.decorView)
        println("Referral texts: $texts")
        assertTrue(texts.any { it.contains("invited_friends_title") })
    }
}
