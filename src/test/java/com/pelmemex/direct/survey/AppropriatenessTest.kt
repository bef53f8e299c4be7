package com.pelmemex.direct.survey

import app.ui.binding.ScreenAppropriatenessFailedAcknowledgementBinding
import appropriateness.fragment.CoolingOffAcknowledgementFragment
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
import android.app.Dialog
import com.pelmemex.direct.ui.auth.AuthActivity
import com.pelmemex.feature.deeplink.data.AuthDestinations
import stubserver.Server
import stubserver.appropriatenessStatus
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity
import ui.appropriateness.retest.MiviFenComposeFragment
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.direct.ui.main.getstarted.failed.AppropriatenessFailedAckFragment
import com.pelmemex.feature.profile.domain.models.Authority
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelmemex.direct.ui.auth.FullRegistrationTest
import com.pelmemex.direct.ui.auth.RegistrationTest
import com.pelmemex.direct.ui.main.getstarted.failed.AppropriatenessFailedFragment
import com.pelmemex.direct.databinding.ScreenAppropriatenessFailedBinding
import androidx.fragment.app.FragmentActivity
import app.resources2.ResourceIds
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowToast

/**
 * The appropriateness retest, from the retesting banner of Home's wallet page, with the server's questions; a failed
 * retest goes through the full registration's wallet step to the cooling-off acknowledgement. Fund shows such a user the
 * demo-mode warning, and a user whose profile is pending the prompt to finish the registration. A sign-up whose
 * questionnaire fails the test is shown the failed result after the wallet step.
 */
@RunWith(RobolectricTestRunner::class)
class AppropriatenessTest {

    @Before
    fun reset() = Server.reset()

    private fun texts(main: MainActivity) = StartProgram.visibleTexts(main.window.decorView)

    /** Idles until [text] shows (a bounded wait). */
    private fun waitFor(main: MainActivity, text: String) {
        repeat(25) { if (text in texts(main)) return; StartProgram.idle() }
        error("$text not shown: " + texts(main) + main.supportFragmentManager.fragments)
    }

    @Test
    fun aUserWhoseCoolingOffIsOverRepeatsTheTestFromHome() {
        // Failed 45 days ago, past the server's 30-day cooling-off: the banner offers the retest now.
        StartProgram.signIn("retest@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabHome")
        waitFor(main, "retesting_repeat_now")
        StartProgram.click(main.window.decorView, "retesting_repeat_now")
        // The first of the server's questions with its options (AppropriatenessRetestingFieldsQuery).
        waitFor(main, "choiceQ1Never")
        assertTrue(main.supportFragmentManager.fragments.any { it is MiviFenComposeFragment && it.isVisible })
        assertTrue(texts(main).containsAll(listOf("choiceQ1Less10", "choiceQ1From10To20", "choiceQ1More20")))
    }

    @Test
    fun theSystemBackOnTheRetestsSecondQuestionReturnsToTheFirst() {
        StartProgram.signIn("retest@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabHome")
        waitFor(main, "retesting_repeat_now")
        StartProgram.click(main.window.decorView, "retesting_repeat_now")
        waitFor(main, "choiceQ1Never")
        StartProgram.click(main.window.decorView, "choiceQ1Never")
        waitFor(main, "choiceQuestion2Tp")
        main.onBackPressedDispatcher.onBackPressed()
        var rounds = 0
        while ("choiceQuestion2Tp" in texts(main) && rounds++ < 25) StartProgram.idle()
        // Back steps to the first question; the retest stays open.
        waitFor(main, "choiceQ1Never")
        assertTrue(main.supportFragmentManager.fragments.any { it is MiviFenComposeFragment && it.isVisible })
    }

    @Test
    fun aFailingRetestEndsInTheCoolingOffAcknowledgementWhichLeadsBackToTheMainScreen() {
        StartProgram.signIn("retest@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabHome")
        waitFor(main, "retesting_repeat_now")
        StartProgram.click(main.window.decorView, "retesting_repeat_now")
        // The options worth 0 in the server's scoring, one question after the other: a failing set.
        for (option in listOf("choiceQ1Never", "choiceQuestion2Tp", "choiceQ5200", "choiceQ6DiffAskBit", "choiceRiskQuestion1VeryUpset")) {
            waitFor(main, option)
            StartProgram.click(main.window.decorView, option)
        }
        // The server scores the answers as failed and withholds the real account and the wallet, so the full
        // registration's wallet step (cooling-off case) hands over to the acknowledgement.
        var rounds = 0
        fun ack() = main.supportFragmentManager.fragments.firstOrNull { it is CoolingOffAcknowledgementFragment && it.isVisible }
        while (ack() == null && rounds++ < 25) StartProgram.idle()
        val ack = checkNotNull(ack()) { main.supportFragmentManager.fragments.toString() }
        assertEquals("failed", Server.state.appropriatenessStatus(Server.state.userByEmail("retest@example.com")!!))
        // Confirming in the cooling-off case goes back to the main screen's tabs.
        while (shadowOf(main).nextStartedActivity != null) Unit
        ScreenAppropriatenessFailedAcknowledgementBinding.bind(ack.requireView()).confirmButton.performClick()
        StartProgram.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** Signs [email] in, taps Fund and waits for the dialog titled [title] that Fund shows instead of the methods. */
    private fun fundPrompt(email: String, title: String): Pair<MainActivity, Dialog> {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        while (shadowOf(main).nextStartedActivity != null) Unit
        StartProgram.click(main.window.decorView, "tabFund")
        fun prompt() = ShadowDialog.getShownDialogs().lastOrNull {
            it.isShowing && title in StartProgram.visibleTexts(it.window!!.decorView)
        }
        var rounds = 0
        while (prompt() == null && rounds++ < 25) StartProgram.idle()
        return main to checkNotNull(prompt()) { texts(main).toString() }
    }

    @Test
    fun aUserWhoseTestFailedGetsTheDemoModeWarningInsteadOfFundAndItsSupportButtonOpensTheChat() {
        // Failed 3 days ago: Fund's check of the profile finds the failed test and shows the warning, not the methods.
        val (main, warning) = fundPrompt("cooling@example.com", "supportTitle")
        val shown = StartProgram.visibleTexts(warning.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("supportMessage", "supportPositive")))
        StartProgram.click(warning.window!!.decorView, "supportNegative")
        assertEquals(SupportActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun aPendingUserGetsTheVerificationPromptInsteadOfFundAndItsButtonOpensTheFullRegistration() {
        val (main, prompt) = fundPrompt("verify@example.com", "verificationTitle")
        StartProgram.click(prompt.window!!.decorView, "verificationPositive")
        val next = checkNotNull(shadowOf(main).nextStartedActivity)
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        assertEquals(AuthDestinations.FullRegistration, next.getParcelableExtra<AuthDestinations>("screen"))
    }

    /**
     * The newer acknowledgement of a failed test, opened under its key (no built code opens it; the newer wallet step
     * would): out of the cooling-off case its button opens the demo account's creation, in it the main screen.
     */
    @Test
    fun theNewerAcknowledgementOpensTheDemoAccountOrInTheCoolingOffCaseTheMainScreen() {
        StartProgram.signIn("cooling@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        for ((coolingOff, next) in listOf(false to TradingAccountFabricateActivity::class.java, true to MainActivity::class.java)) {
            val args = bundleOf("ARGUMENT_COOLING_OFF_CASE" to coolingOff, "authority" to Authority.Cysec, "remainingWarningCodes" to arrayListOf<String>())
            val ack = AppropriatenessFailedAckFragment().apply { arguments = args }
            appGraph().fxRouter.value.navigateTo(FragmentScreen("AppropriatenessFailedAck") { ack })
            repeat(25) { if (!ack.isVisible || "appropriateness_failed_dialog_title" !in texts(main)) StartProgram.idle() }
            while (shadowOf(main).nextStartedActivity != null) Unit
            StartProgram.click(ack.requireView(), "appropriateness_failed_dialog_button")
            StartProgram.idle()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(next.name, started?.component?.className)
            if (next == TradingAccountFabricateActivity::class.java) assertEquals(false, started?.getBooleanExtra("isRealAccount", true))
        }
    }

    /**
     * A new user whose questionnaire answers fail the server's scoring: the wallet step of the full registration finds
     * the real account withheld for the failed test and shows the failed result, which goes on only with both boxes
     * ticked; it then completes the profile and shows the acknowledgement, whose button opens the demo account.
     */
    @Test
    fun aSignUpWhoseAnswersFailTheTestIsShownTheFailedResultThenTheAcknowledgementWhichOpensTheDemoAccount() {
        val auth = RegistrationTest.openRegistration()
        RegistrationTest.pickCountry(auth, "Cyprus")
        RegistrationTest.register(auth, "failed.trader@example.com", "Secret123!")
        val steps = FullRegistrationTest()
        val main = steps.next(auth)
        // The questionnaire answered (as UpdateProfileBold keeps it), the test's questions with the options worth 0.
        val user = Server.state.userByEmail("failed.trader@example.com")!!
        user.data.add("answers", JsonParser.parseString("""{"firstName":"Fin","lastName":"Failed","phone":"+35799000002",
            "birthDate":"1990-01-01","nationality":"CY","usTaxPayer":"usTaxPayerNo","street":"1 Main St","postcode":"1010",
            "city":"Nicosia","employmentStatus":"employed","annualIncome":"less15k","tradeQuestion1":"q1Never",
            "knowledgeQuestion2":"question2TP","knowledgeQuestion5":"q5200","knowledgeQuestion6":"q6DiffAskBit",
            "riskQuestion1":"riskQuestion1VeryUpset"}"""))
        val registration = steps.next(main) as FragmentActivity
        fun <T : Any> await(what: String, test: () -> T?): T {
            repeat(60) { test()?.let { return it }; StartProgram.idle() }
            return checkNotNull(test()) { what + ": " + StartProgram.visibleTexts(registration.window.decorView) + registration.supportFragmentManager.fragments }
        }
        val failed = await("failed result") {
            registration.supportFragmentManager.fragments.firstOrNull { it is AppropriatenessFailedFragment && it.isVisible && it.view?.isShown == true }
        }
        assertEquals("failed", Server.state.appropriatenessStatus(user))
        val form = ScreenAppropriatenessFailedBinding.bind(failed.requireView())
        await("authority's texts") { form.acknowledgeCheckBox.text.toString().takeIf { it == registration.getString(ResourceIds.appropriatenessFailedAcknowledgeCysec) } }
        // One box ticked: the screen asks for both and stays.
        form.acknowledgeCheckBox.isChecked = true
        form.nextButton.performClick()
        StartProgram.idle()
        assertEquals(registration.getString(ResourceIds.appropriatenessFailedCheckboxesRequired), ShadowToast.getTextOfLatestToast())
        assertTrue(user.status, user.status != "completed")
        form.agreementCheckBox.isChecked = true
        form.nextButton.performClick()
        val ack = await("acknowledgement") {
            registration.supportFragmentManager.fragments.firstOrNull { it is CoolingOffAcknowledgementFragment && it.isVisible }
        }
        assertEquals("completed", user.status)
        while (shadowOf(registration).nextStartedActivity != null) Unit
        ScreenAppropriatenessFailedAcknowledgementBinding.bind(ack.requireView()).confirmButton.performClick()
        val demo = checkNotNull(shadowOf(registration).nextStartedActivity)
        assertEquals(TradingAccountFabricateActivity::class.java.name, demo.component?.className)
        assertEquals(false, demo.getBooleanExtra("isRealAccount", true))
    }

    /** Under an authority without the agreement box, the failed result goes on with its one box ticked. */
    @Test
    fun aFailedResultWithoutTheAgreementBoxGoesOnWithTheAcknowledgementTicked() {
        val auth = RegistrationTest.openRegistration()
        RegistrationTest.pickCountry(auth, "Cyprus")
        RegistrationTest.register(auth, "failed.fsas@example.com", "Secret123!")
        val steps = FullRegistrationTest()
        val main = steps.next(auth)
        val user = Server.state.userByEmail("failed.fsas@example.com")!!
        user.authority = "FSAS"
        user.data.add("answers", JsonParser.parseString("""{"firstName":"Fin","lastName":"Failed","phone":"+35799000003",
            "birthDate":"1990-01-01","nationality":"CY","usTaxPayer":"usTaxPayerNo","street":"1 Main St","postcode":"1010",
            "city":"Nicosia","employmentStatus":"employed","annualIncome":"less15k","tradeQuestion1":"q1Never",
            "knowledgeQuestion2":"question2TP","knowledgeQuestion5":"q5200","knowledgeQuestion6":"q6DiffAskBit",
            "riskQuestion1":"riskQuestion1VeryUpset"}"""))
        val registration = steps.next(main) as FragmentActivity
        fun <T : Any> await(what: String, test: () -> T?): T {
            repeat(60) { test()?.let { return it }; StartProgram.idle() }
            return checkNotNull(test()) { what + ": " + StartProgram.visibleTexts(registration.window.decorView) + registration.supportFragmentManager.fragments }
        }
        val failed = await("failed result") {
            registration.supportFragmentManager.fragments.firstOrNull { it is AppropriatenessFailedFragment && it.isVisible && it.view?.isShown == true }
        }
        val form = ScreenAppropriatenessFailedBinding.bind(failed.requireView())
        await("authority's texts") { form.acknowledgeCheckBox.text.toString().takeIf { it == registration.getString(ResourceIds.appropriatenessFailedAcknowledge) } }
        assertTrue(form.agreementCheckBox.visibility != View.VISIBLE)
        form.acknowledgeCheckBox.isChecked = true
        form.nextButton.performClick()
        await("acknowledgement") {
            registration.supportFragmentManager.fragments.firstOrNull { it is CoolingOffAcknowledgementFragment && it.isVisible }
        }
        assertEquals("completed", user.status)
    }

    /** Whether the Compose control that shows [text], in any window, takes clicks (null when none shows it). */
    private fun enabled(text: String): Boolean? {
        var result: Boolean? = null
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
                result = generateSequence(node) { it.parent }.none { it.config.contains(SemanticsProperties.Disabled) }
            }
            node.children.forEach(::walk)
        }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        StartProgram.windowViews().forEach(::views)
        return result
    }

    /**
     * The Trade tab's bar warns a user whose test failed 3 days ago that only demo trading is open, with the time left
     * of the server's cooling-off; the warning opens the retesting sheet, whose repeat button stays off until then,
     * and whose demo button closes it.
     */
    @Test
    fun theTradeBarWarnsACoolingOffUserOfDemoModeAndItsSheetHoldsTheRetestBack() {
        StartProgram.signIn("cooling@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        fun all() = StartProgram.windowViews().flatMap(StartProgram::visibleTexts)
        fun waitUntil(what: String, done: () -> Boolean) {
            repeat(30) { if (done()) return; StartProgram.idle() }
            error("$what: " + all())
        }
        waitUntil("start") { main.viewModel.viewState.value.routeHandled }
        // The start's route may still set its root screen: the user opens Trade again while the warning is not there.
        var rounds = 0
        waitUntil("demo-mode warning") {
            if (rounds++ % 10 == 0 && "demoModeWarning" !in all()) StartProgram.click(main.window.decorView, "tabTrade")
            "demoModeWarning" in all()
        }
        assertTrue(all().toString(), all().any { it.startsWith("retestingTimerPrefix ") })
        StartProgram.click(main.window.decorView, "demoModeWarning")
        waitUntil("retesting sheet") { "retestingDescription" in all() }
        assertEquals(false, enabled("retestingRepeatButton"))
        StartProgram.click(StartProgram.windowViews().last { "retestingDemoButton" in StartProgram.visibleTexts(it) }, "retestingDemoButton")
        waitUntil("sheet closed") { "retestingDescription" !in all() }
    }
}
