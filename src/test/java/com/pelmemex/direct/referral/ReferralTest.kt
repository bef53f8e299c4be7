package com.pelmemex.direct.referral

import android.content.Intent
import android.view.View
import app.referral.ReferralFragment
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Server

/** Invite friends, from the More tab's referral row: the link that the server makes and keeps. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @Before
    fun reset() = Server.reset()

    private fun texts(main: MainActivity) = StartProgram.visibleTexts(main.window.decorView)

    /** Idles until [done] holds (a bounded wait). */
    private fun waitUntil(main: MainActivity, what: String, done: () -> Boolean) {
        repeat(25) { if (done()) return; StartProgram.idle() }
        error("$what: " + texts(main) + main.supportFragmentManager.fragments)
    }

    private fun openReferral(email: String): MainActivity {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabMore")
        waitUntil(main, "referral row") { main.findViewById<View>(R.id.layout3)?.isShown == true }
        main.findViewById<View>(R.id.layout3).performClick()
        waitUntil(main, "referral screen") { main.supportFragmentManager.fragments.any { it is ReferralFragment && it.isVisible } && "shareLinkButton" in texts(main) }
        return main
    }

    /** The agreement's bottom sheet, which stands in a window of its own. */
    private fun sheet(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** The link as the share sheet hands it on, after the terms are accepted. */
    private fun share(main: MainActivity): String? {
        StartProgram.click(main.window.decorView, "shareLinkButton")
        waitUntil(main, "agreement") { sheet()?.let { "referral_agreement_confirm" in StartProgram.visibleTexts(it) } == true }
        StartProgram.click(sheet()!!, "referral_agreement_text referral_agreement_terms")
        StartProgram.click(sheet()!!, "referral_agreement_confirm")
        var chooser: Intent? = null
        waitUntil(main, "share sheet") { chooser = shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun acceptingTheTermsSharesTheLinkThatTheServerMadeAndKeeps() {
        val main = openReferral("trader@example.com")
        val id = Server.state.userByEmail("trader@example.com")!!.id
        assertEquals("https://invite.example.com/direct?deep_link_sub2=$id", share(main))
        // The server keeps the link: the user now has one (PermissionToBeReferee answers hasALink).
        assertTrue(Server.state.userByEmail("trader@example.com")!!.data.has("referralLink"))
    }
}
