package com.pelmemex.direct.ui.auth

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.resources2.ResourceIds
import com.pelmemex.direct.StartProgram
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.nationality.NationalityFragment
import app.verification2.VerificationFlowFragment
import com.google.gson.JsonParser
import com.pelmemex.direct.sdk.AmplitudeEngagementTest
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationFragment
import com.pelmemex.direct.ui.auth.register.full.wallet.WalletSettingsFragment
import databinding.ScreenWalletSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration2.FullRegistrationComposeFragment
import stubserver.Server
import stubserver.str

/** Full registration after sign-up: the main shell finds the new profile pending and opens the questionnaire. */
@RunWith(RobolectricTestRunner::class)
class FullRegistrationTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun newUserIsLedFromSignUpToTheQuestionnaireAndItsPersonalDetailsPageGoesOn() {
        val auth = RegistrationTest.openRegistration()
        RegistrationTest.pickCountry(auth, "Brazil")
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
        // The personal details page, filled as a new user (no phone held yet) fills it.
        StartProgram.click(registration.window.decorView, registration.getString(ResourceIds.personalInfoPrimaryButton))
        val fields = await(registration) { editableFields(registration).takeIf { it.size == 4 } }
        listOf("Maria", "Silva", "12041988", "+55 11 95555-4444").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            StartProgram.idle()
        }
        // Next (the page's own label: the last page's where no other follows) sends the answers and goes on.
        val shown = StartProgram.visibleTexts(registration.window.decorView)
        val next = listOf(ResourceIds.lastScreenButtonText, ResourceIds.nextScreenButtonText).map(registration::getString).first { it in shown }
        StartProgram.click(registration.window.decorView, next)
        val answers = { Server.state.userByEmail("new.trader@example.com")!!.data.getAsJsonObject("answers") }
        // The page drops a tap within its transition lock (600 ms of real time after it shows; a slower machine may
        // still be in it), and one while the answers are being sent; the user taps again until they are sent.
        await(registration) { answers()?.get("phone")?.asString ?: null.also { StartProgram.click(registration.window.decorView, next) } }
        assertEquals("Maria", answers()!!["firstName"].asString)
        val details = registration.getString(ResourceIds.personalDetailsTitle)
        await(registration) { Unit.takeIf { details !in StartProgram.visibleTexts(registration.window.decorView) } }
    }

    @Test
    fun aPhoneTypedWithSpacesAndADashIsSentAsTheDigitsTheFieldShows() {
        val auth = RegistrationTest.openRegistration()
        RegistrationTest.pickCountry(auth, "Brazil")
        RegistrationTest.register(auth, "new.trader@example.com", "Secret123!")
        val registration = next(next(auth)) as FragmentActivity
        val title = registration.getString(ResourceIds.personalInfoTitle)
        await(registration) { title.takeIf { it in StartProgram.visibleTexts(registration.window.decorView) } }
        StartProgram.click(registration.window.decorView, registration.getString(ResourceIds.personalInfoPrimaryButton))
        val fields = await(registration) { editableFields(registration).takeIf { it.size == 4 } }
        listOf("Maria", "Silva", "12041988", "+55 11 95555-4444").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            StartProgram.idle()
        }
        val shown = StartProgram.visibleTexts(registration.window.decorView)
        val next = listOf(ResourceIds.lastScreenButtonText, ResourceIds.nextScreenButtonText).map(registration::getString).first { it in shown }
        StartProgram.click(registration.window.decorView, next)
        val answers = { Server.state.userByEmail("new.trader@example.com")!!.data.getAsJsonObject("answers") }
        assertEquals("+5511955554444", await(registration) { answers()?.get("phone")?.asString })
    }

    /** The text fields that the questionnaire's page shows, in screen order. */
    private fun editableFields(activity: Activity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.SetText)) nodes += node
            node.children.forEach(::walk)
        }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        return nodes
    }

    @Test
    fun aPassedRetestLeadsToTheWalletStepWhichCreatesTheWalletInTheChosenCurrency() {
        StartProgram.signIn("retest@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as FragmentActivity
        StartProgram.click(main.window.decorView, "tabHome")
        // The options worth most in the server's scoring, one question after the other: a passing set.
        for (option in listOf("retesting_repeat_now", "choiceQ1More20", "choiceQuestion2Sl", "choiceQ5500",
            "choiceQ6MoneyOpenPosition", "choiceRiskQuestion1LikelyContinue")) {
            await(main) { option.takeIf { it in StartProgram.visibleTexts(main.window.decorView) } }
            StartProgram.click(main.window.decorView, option)
        }
        // The passed retest opens the full registration's wallet step (cooling-off case), which creates the wallet.
        val wallet = await(main) {
            main.supportFragmentManager.fragments.filterIsInstance<FullRegistrationFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.firstOrNull { it is WalletSettingsFragment && it.view?.isShown == true }
        }
        val form = ScreenWalletSettingsBinding.bind(wallet.requireView())
        val currencies = form.content.currencyInput.adapter
        val usd = (0 until currencies.count).first { currencies.getItem(it) == "USD" }
        form.content.currencyInput.onItemClickListener!!.onItemClick(null, null, usd, usd.toLong())
        StartProgram.idle()
        form.content.firstCheckBox.isChecked = true
        form.content.secondCheckBox.isChecked = true
        form.content.submitButton.performClick()
        val user = Server.state.userByEmail("retest@example.com")!!
        await(main) { user.wallet!!.currency.takeIf { it == "USD" } }
    }

    @Test
    fun answeredProfileGoesOnToTheWalletSettingsWhichCompleteItAndOpenTheVerification() {
        // The questionnaire answered earlier (as UpdateProfileBold keeps it) and the appropriateness test passed.
        val registration = pastTheWalletSettings("Cyprus", "new.trader@example.com", """{"firstName":"Nia","lastName":"New","phone":"+35799000001",
            "birthDate":"1990-01-01","nationality":"CY","usTaxPayer":"usTaxPayerNo","street":"1 Main St","postcode":"1010",
            "city":"Nicosia","employmentStatus":"employed","annualIncome":"more50k"}""")
        await(registration) { registration.supportFragmentManager.fragments.firstOrNull { it is VerificationFlowFragment && it.isVisible } }
        // The real account that it opened is told to analytics as real: the server's answer gives its type as the accounts list does.
        AmplitudeEngagementTest.leaveTheApp()
        val completed = AmplitudeEngagementTest.uploaded("Registration: registration completed")
        assertEquals("real", completed.getAsJsonObject("event_properties")["Account mode"].str())
    }

    @Test
    fun gmUserFinishesRegistrationAfterTheWalletSettings() {
        // Only the name, phone and birth date are asked of a Gm user; the appropriateness test passed.
        val registration = pastTheWalletSettings("Brazil", "gm.trader@example.com",
            """{"firstName":"Gia","lastName":"Global","phone":"+5511900000000","birthDate":"1990-01-01"}""")
        assertEquals("GM", Server.state.userByEmail("gm.trader@example.com")!!.authority)
        val title = registration.getString(ResourceIds.finishedTitle)
        await(registration) { title.takeIf { it in StartProgram.visibleTexts(registration.window.decorView) } }
    }

    @Test
    fun nationalityIsPickedFromTheCountryListOpenedByItsField() {
        val auth = RegistrationTest.openRegistration()
        RegistrationTest.pickCountry(auth, "Cyprus")
        RegistrationTest.register(auth, "new.trader@example.com", "Secret123!")
        val main = next(auth)
        // The personal details given earlier: the questionnaire opens on the nationality page.
        Server.state.userByEmail("new.trader@example.com")!!.data.add("answers", JsonParser.parseString(
            """{"firstName":"Nia","lastName":"New","phone":"+35799000001","birthDate":"1990-01-01"}"""))
        val registration = next(main) as FragmentActivity
        await(registration) { "nationalityLabel".takeIf { it in StartProgram.visibleTexts(registration.window.decorView) } }
        StartProgram.click(registration.window.decorView, "nationalityLabel")
        await(registration) { registration.supportFragmentManager.fragments.firstOrNull { it is NationalityFragment && it.isVisible } }
        await(registration) { "Cyprus".takeIf { it in StartProgram.visibleTexts(registration.window.decorView) } }
        StartProgram.click(registration.window.decorView, "Cyprus")
        await(registration) { registration.supportFragmentManager.fragments.firstOrNull { it is FullRegistrationComposeFragment && it.isVisible } }
        // The picked nationality fills the field.
        val fields = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { fields += it.text }
            node.children.forEach(::walk)
        }
        StartProgram.windowViews().forEach { root ->
            fun views(v: View) {
                if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
            }
            views(root)
        }
        assertTrue(fields.toString(), fields.any { "Cyprus" in it })
    }

    /** What [test] gives once it is not null, idling between tries (bounded). */
    /**
     * Signs [email] up in [country]; with the profile [answers] held by the server and the appropriateness test passed,
     * the full registration's wallet settings are accepted. The first press sends the notice and completes the profile;
     * the next one creates the account and goes on.
     */
    internal fun pastTheWalletSettings(country: String, email: String, answers: String): FragmentActivity {
        val auth = RegistrationTest.openRegistration()
        RegistrationTest.pickCountry(auth, country)
        RegistrationTest.register(auth, email, "Secret123!")
        val main = next(auth)
        val user = Server.state.userByEmail(email)!!
        user.data.add("answers", JsonParser.parseString(answers))
        user.data.addProperty("appropriatenessStatus", "passed")
        val registration = next(main) as FragmentActivity
        val wallet = await(registration) {
            registration.supportFragmentManager.fragments.filterIsInstance<FullRegistrationFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.firstOrNull { it is WalletSettingsFragment && it.view?.isShown == true }
        }
        val form = ScreenWalletSettingsBinding.bind(wallet.requireView())
        form.content.firstCheckBox.isChecked = true
        form.content.secondCheckBox.isChecked = true
        form.content.submitButton.performClick()
        await(registration) { user.status.takeIf { it == "completed" } }
        form.content.submitButton.performClick()
        return registration
    }

    private fun <T : Any> await(activity: Activity, test: () -> T?): T {
        repeat(20) { test()?.let { return it }; StartProgram.idle() }
        return checkNotNull(test()) { "not reached: " + StartProgram.visibleTexts(activity.window.decorView) }
    }

    /** The activity that [from] starts, created as the host would, once it is started (bounded). */
    internal fun next(from: Activity): Activity {
        repeat(10) { if (shadowOf(from).peekNextStartedActivity() == null) StartProgram.idle() }
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started from " + from.javaClass.name }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
