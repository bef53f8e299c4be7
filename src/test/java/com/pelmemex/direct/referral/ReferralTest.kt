package com.pelmemex.direct.referral

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.view.View
import app.referral.ReferralFragment
import app.resources2.ResourceIds
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import app.ui.binding.TradeFormBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.ui.auth.AuthActivity
import com.pelmemex.direct.ui.auth.LoginTest.Companion.current
import com.pelmemex.direct.ui.auth.FullRegistrationTest
import com.pelmemex.direct.ui.auth.RegistrationTest
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.deeplink.data.AuthDestinations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Server

/**
 * Invite friends, from the More tab's referral row: the link that the server makes and keeps, the share sheet's
 * report of the picked target; and that link as a signed-out friend opens it (the referee's registration).
 */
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

    /** The share sheet that [share] opened last. */
    private var chooser: Intent? = null

    /** The link as the share sheet hands it on, after the terms are accepted. */
    private fun share(main: MainActivity): String? {
        StartProgram.click(main.window.decorView, "shareLinkButton")
        waitUntil(main, "agreement") { sheet()?.let { "referral_agreement_confirm" in StartProgram.visibleTexts(it) } == true }
        StartProgram.click(sheet()!!, "referral_agreement_text referral_agreement_terms")
        StartProgram.click(sheet()!!, "referral_agreement_confirm")
        chooser = null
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

    @Test
    fun theTargetPickedInTheShareSheetIsReportedToTheReferralShareListeners() {
        val main = openReferral("trader@example.com")
        val picked = mutableListOf<Unit>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            appGraph().referralShareEvents.value.events.flow.collect { picked += it }
        }
        share(main)
        // Android 15 hands the chooser's callback on under its chooser-result name.
        @Suppress("DEPRECATION")
        val callback = (chooser!!.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)
            ?: chooser!!.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER"))!!
        assertEquals(emptyList<Unit>(), picked)
        // As the system does once the user picks a target: it sends the chooser's callback.
        callback.sendIntent(main, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "Compose")), null, null)
        StartProgram.idle()
        listener.cancel()
        assertEquals(listOf(Unit), picked)
    }

    @Test
    fun aFriendWhoSignedUpWithTheLinkIsCountedAsInProgress() {
        val referrer = Server.state.userByEmail("trader@example.com")!!
        referrer.data.addProperty("referralLink", referrer.id)
        // A friend signed up with the link yesterday (as the auth group keeps it) and is not verified yet.
        val friend = Server.state.userByEmail("verify@example.com")!!
        friend.data.addProperty("referrerIdentifier", referrer.id)
        friend.data.addProperty("referredAt", System.currentTimeMillis() - 86_400_000L)
        val main = openReferral("trader@example.com")
        // A user with a link sees the friends that the server counts for it: one, with the reward still in progress.
        waitUntil(main, "invited friend") { "titleInProgress" in texts(main) }
        assertEquals(1, texts(main).count { it.startsWith("friend_number ") })
        assertEquals(1, texts(main).count { it == "titleInProgress" })
        assertTrue("invited_friends_hint" !in texts(main))
    }

    /** The base registration that the invite link of [referrer] opens for a signed-out user. */
    private fun registrationFromLink(referrer: Int): AuthActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://invite.example.com/direct?deep_link_sub2=$referrer"))
        val started = StartProgram.launch(link)
        val main = started.first { it is MainActivity }
        // The link's route opens the auth screens anew on the base registration.
        var registration: Intent? = null
        waitUntil(main as MainActivity, "registration route") {
            registration = (started.filterIsInstance<AuthActivity>().map { it.intent } + generateSequence { shadowOf(main).nextStartedActivity })
                .firstOrNull {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<AuthDestinations>("screen") is AuthDestinations.BaseRegistration
                }
            registration != null
        }
        val auth = Robolectric.buildActivity(AuthActivity::class.java, registration).setup().get()
        StartProgram.idle()
        return auth
    }

    @Test
    fun aRefereeWhoPicksACountryWithoutTheReferralProgramIsToldSoBeforeTheCountryApplies() {
        val auth = registrationFromLink(Server.state.userByEmail("trader@example.com")!!.id)
        // Spain takes no part in the referral programme (seed.json): the notice shows, the country not yet chosen.
        RegistrationTest.pickCountry(auth, "Spain")
        fun authTexts() = StartProgram.visibleTexts(auth.window.decorView)
        repeat(25) { if ("notReferralCountryTitle" !in authTexts()) StartProgram.idle() }
        assertTrue(authTexts().toString(), "notReferralCountryTitle" in authTexts())
        StartProgram.click(auth.window.decorView, "notReferralCountryPrimaryButton")
        repeat(25) { if ("Spain" !in authTexts()) StartProgram.idle() }
        assertEquals("Spain", TradeFormBinding.bind(current(auth)!!.requireView()).amountInput.text.toString())
    }

    @Test
    fun aRefereeInAReferralCountryIsWelcomedAsReferredOnceTheRegistrationIsComplete() {
        // A country of the Knn authority, whose questionnaire completes the registration itself (in Germany's place,
        // which the country list shows without scrolling).
        Server.state.countries.set(1, JsonParser.parseString(
            """{"code":"AU","name":"Australia","currency":"USD","authorities":["KNN"],"defaultAuthority":"KNN","referral":true}"""))
        val referrer = Server.state.userByEmail("trader@example.com")!!.id
        val auth = registrationFromLink(referrer)
        RegistrationTest.pickCountry(auth, "Australia")
        RegistrationTest.register(auth, "friend@example.com", "Secret123!")
        val steps = FullRegistrationTest()
        val main = steps.next(auth)
        // The sign-up named the referrer; the questionnaire's answers are given.
        val friend = Server.state.userByEmail("friend@example.com")!!
        assertEquals(referrer, friend.data["referrerIdentifier"].asInt)
        friend.data.add("answers", JsonParser.parseString("""{"firstName":"Fay","lastName":"Friend","phone":"+61400000000","birthDate":"1990-01-01"}"""))
        val registration = steps.next(main) as FragmentActivity
        val title = registration.getString(ResourceIds.successReferredTitle)
        repeat(30) {
            if (registration.supportFragmentManager.fragments.none { it.javaClass.name == "app.ui.referral.SuccessReferredFragment" && it.isVisible } ||
                title !in StartProgram.visibleTexts(registration.window.decorView)) StartProgram.idle()
        }
        assertTrue(StartProgram.visibleTexts(registration.window.decorView).toString(), title in StartProgram.visibleTexts(registration.window.decorView))
        assertEquals("completed", friend.status)
    }
}
