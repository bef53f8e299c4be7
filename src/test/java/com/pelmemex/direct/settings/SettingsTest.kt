package com.pelmemex.direct.settings

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.pelmemex.direct.ui.main.settings.appearance.language.LanguageSettingsFragment
import com.pelmemex.direct.ui.main.settings.appearance.SettingsAppearanceFragment
import com.pelmemex.direct.ui.main.settings.appearance.coloradjust.ColorAdjustFragment
import com.pelmemex.direct.ui.main.settings.appearance.sounds.SoundsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.AppearanceMenuFragment
import androidx.compose.ui.state.ToggleableState
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourSchemeFragment
import com.pelmemex.direct.ui.main.settings.appearance.theme.ThemeSettingsFragment
import com.pelmemex.direct.ui.main.settings.legalInformation.LegalInformationFragment
import com.pelmemex.direct.ui.main.settings.legalInformation.GalleNexFragment
import com.pelmemex.direct.ui.main.settings.legalInformation.GalleNexPdfFragment
import com.pelmemex.direct.ui.main.settings.legalInformation.SettingsLegalInformationFragment
import android.net.Uri
import android.webkit.WebView
import com.pelmemex.direct.ui.main.settings.loginSecurity.LoginSecurityFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.PasscodeSettingsFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm.PasscodeConfirmFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.enternew.PasscodeEnterNewFragment
import com.pelmemex.direct.ui.main.settings.notification.emails.EmailSettingsFragment
import com.pelmemex.direct.ui.main.settings.email_subscriptions.SettingsEmailSubscriptionsFragment
import settings.notification.ui.SettingsNotificationFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change.PasscodeChangeFragment
import com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment
import com.pelmemex.direct.ui.main.settings.contact_details.ContactDetailsFragment
import com.pelmemex.direct.ui.main.settings.profileStatus.SettingsProfileStatusFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.SettingsPasscodeFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.SettingsLoginSecurityFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.SettingsProfileDocumentsUploadFragment
import changepassword.ui.ChangePasswordFragment
import changepassword.ui.ChangePasswordSuccessFragment
import app.auth.impl.PasscodeManagerImpl
import app.resources2.ResourceIds
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.SettingsFragment
import com.pelmemex.direct.ui.main.home.HomeFragment
import com.pelmemex.direct.ui.main.profile.ProfileSettingsFragment
import org.junit.Assert.assertTrue
import android.content.Intent
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity
import com.pelmemex.direct.ui.main.settings.support.SettingsSupportFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.TwoStepVerificationFragment
import com.pelmemex.direct.ui.main.settings.close.blockers.CloseBlockersFragment
import com.pelmemex.direct.ui.main.settings.close.before.SettingsCloseBeforeFragment
import com.pelmemex.direct.ui.main.settings.close.survey.SettingsCloseSurveyFragment
import com.pelmemex.direct.ui.main.settings.close.result.CloseResultFragment
import com.pelmemex.direct.ui.main.settings.close.result.ClosedAccountPendingFragment
import com.pelmemex.direct.ui.main.settings.closeaccount.personaldata.CloseAccountPersonalDataChoiceFragment
import com.pelmemex.direct.ui.main.settings.closeaccount.reason.CloseAccountReasonFragment
import com.pelmemex.direct.data.SurveyOption
import app.garsaren.GarsaRenFragment
import androidx.core.os.bundleOf
import com.pelmemex.direct.ui.main.passcode.PasscodeFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ProfileDocumentsUploadFragment
import com.pelmemex.direct.ui.main.settings.trading.TradingDisclaimerDialog
import com.pelmemex.direct.ui.main.settings.trading.TradingSettingsFragment
import com.pelmemex.direct.ui.main.settings.trading.SettingsTradingFragment
import com.pelmemex.direct.ui.main.settings.appearance.language.SettingsLanguageFragment
import com.pelmemex.direct.ui.main.settings.trading.SettingsTradeSizeFragment
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertFalse
import androidx.browser.customtabs.CustomTabsService
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The More tab's settings menu and the screens it leads to, from the program's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /** The main shell as the user sees it now: a new instance when a colour scheme recreates it. */
    private lateinit var main: MainActivity

    /** The app's passcode store, once a test has set a passcode: cleared after the test. */
    private var passcodes: PasscodeManagerImpl? = null

    @Before
    fun start() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        main.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { if (activity is MainActivity) main = activity }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        click("nav_bar_more")
    }

    // The night mode and the app's locales are the process's: each test starts from the system's.
    @After
    fun systemColourSchemeAndLanguage() {
        // The user DataStore that keeps the passcode outlives the test in this JVM.
        passcodes?.let { runBlocking { it.putCode(null) } }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun moreTabShowsTheSettingsMenu() {
        assertTrue(shown() is SettingsFragment)
        assertTrue(texts().any { it.startsWith("v. ") })
    }

    /** The appearance menu's theme row opens the newer theme settings: the chosen scheme is the app's and is kept. */
    @Test
    fun colourSchemeChoiceIsKeptAndShownOnTheNextOpen() {
        openAppearance()
        click("appearance_theme")
        await { shown() is ThemeSettingsFragment && runCatching { node("theme_Light") }.isSuccess }
        // Light, as this device's day configuration already is: the screen stays without being recreated.
        click("theme_Light")
        await { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }
        await { node("theme_Light").config[SemanticsProperties.Selected] }
        assertEquals("Light", appGraph().appStore.value.getString("colour-scheme"))
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        await { shown() is AppearanceMenuFragment && "Light" in texts() }
    }

    @Test
    fun chosenLanguageBecomesTheAppsAndIsShownInAppearance() {
        openAppearance()
        click("appearance_language")
        assertTrue(shown() is LanguageSettingsFragment)
        clickText("Deutsch")
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        await { "Deutsch" in texts() }
    }

    /**
     * The newer language settings, opened under their key (no built code opens them; the appearance menu's language
     * row opens the older screen): a language chosen becomes the app's and is marked as the current one.
     */
    @Test
    fun theNewerLanguageSettingsMakeTheChosenLanguageTheApps() {
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsLanguage") { SettingsLanguageFragment() })
        await { shown() is SettingsLanguageFragment && "✓ English" in texts() }
        StartProgram.click(main.window.decorView, "Deutsch")
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        await { shown() is SettingsLanguageFragment && "✓ Deutsch" in texts() }
    }

    // The More tab opens the fuller appearance menu; the menu with the haptic switch is opened under its own screen.
    @Test
    fun hapticFeedbackChoiceIsKeptAndShownOnTheNextOpen() {
        openHapticMenu()
        await { node("appearance_haptic").config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        click("appearance_haptic")
        await { node("appearance_haptic").config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        openHapticMenu()
        assertEquals(ToggleableState.Off, node("appearance_haptic").config[SemanticsProperties.ToggleableState])
        assertFalse(appGraph().appStore.value.getBoolean("app-haptic-enabled", true))
    }

    @Test
    fun soundsSwitchIsKeptAndTheSoundsScreenOpens() {
        openAppearance()
        await { node("appearance_sounds_switch").config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        click("appearance_sounds_switch")
        await { node("appearance_sounds_switch").config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        assertFalse(appGraph().appStore.value.getBoolean("sounds-enabled", true))
        click("appearance_sounds")
        await { shown() is SoundsFragment && runCatching { node("sounds_back") }.isSuccess }
        click("sounds_back")
        await { shown() is AppearanceMenuFragment && runCatching { node("appearance_sounds_switch") }.isSuccess }
        assertEquals(ToggleableState.Off, node("appearance_sounds_switch").config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun colourAdjustChoiceIsKeptAndShownOnTheNextOpen() {
        openAppearance()
        click("appearance_color_adjust")
        await { shown() is ColorAdjustFragment && runCatching { node("color_adjust_RedUp") }.isSuccess }
        click("color_adjust_RedUp")
        click("color_adjust_apply")
        assertEquals("${0xFFED1C24},${0xFF00C11F}", appGraph().appStore.value.getString("color-adjust"))
        click("color_adjust_close")
        await { shown() is AppearanceMenuFragment && runCatching { node("appearance_color_adjust") }.isSuccess }
        click("appearance_color_adjust")
        await { shown() is ColorAdjustFragment && runCatching { node("color_adjust_RedUp") }.isSuccess }
        assertEquals(true, node("color_adjust_RedUp").config[SemanticsProperties.Selected])
    }

    /** Opens the appearance menu from the More tab and waits until its rows show. */
    private fun openAppearance() {
        clickView(R.id.layout1)
        await { shown() is AppearanceMenuFragment && runCatching { node("appearance_sounds_switch") }.isSuccess }
    }

    private fun openHapticMenu() {
        appGraph().fxRouter.value.navigateTo(FragmentScreen { SettingsAppearanceFragment() })
        StartProgram.idle()
        await { shown() is SettingsAppearanceFragment && runCatching { node("appearance_haptic") }.isSuccess }
    }

    @Test
    fun twoStepVerificationTurnsTheEmailCodeOnForTheNextSignIn() {
        clickView(R.id.layout5)
        clickView(R.id.twoStepVerification)
        assertTrue(shown() is TwoStepVerificationFragment)
        clickView(R.id.secondButton)
        assertTrue(shown() is SettingsFragment)
        assertTrue(Server.state.userByEmail("trader@example.com")!!.mfaCode != null)
        clickView(R.id.layout5)
        assertTrue(main.getString(R.string.twoStepEnabled) in texts())
    }

    @Test
    fun passcodeIsKeptOnlyWhenTheSecondEntryMatches() {
        clickView(R.id.layout5)
        clickView(R.id.passcode)
        assertTrue(shown() is PasscodeEnterNewFragment)
        pin("1234")
        assertTrue(shown() is PasscodeConfirmFragment)
        pin("4321")
        assertEquals(main.getString(R.string.wrongPasscode), ShadowToast.getTextOfLatestToast())
        pin("1234")
        assertTrue(shown() is PasscodeSettingsFragment)
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        assertTrue(main.getString(R.string.passcodeEnabled) in texts())
    }

    @Test
    fun aSetPasscodeLocksItsSettingsUntilItIsEntered() {
        clickView(R.id.layout5)
        clickView(R.id.passcode)
        pin("1234")
        pin("1234")
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        clickView(R.id.passcode)
        assertTrue(shown() is PasscodeFragment)
        "4321".forEach { clickText(it.toString()) }
        assertEquals(main.getString(R.string.error_passcode_not_corresponds), ShadowToast.getTextOfLatestToast())
        "1234".forEach { clickText(it.toString()) }
        assertTrue(shown() is PasscodeSettingsFragment)
    }

    @Test
    fun closingAnAccountWithMoneyOnItShowsWhatBlocksIt() {
        clickView(R.id.layout8)
        clickView(R.id.closeAccountButton)
        assertTrue(shown() is CloseBlockersFragment)
        assertEquals(null, Server.state.userByEmail("trader@example.com")!!.data["closeRequested"])
    }

    @Test
    fun closingAnAccountWithoutMoneySendsTheChosenReasonAndShowsTheRequest() {
        Server.state.userByEmail("trader@example.com")!!.accounts.forEach { it.balance = java.math.BigDecimal.ZERO }
        clickView(R.id.layout8)
        clickView(R.id.closeAccountButton)
        assertTrue(shown() is SettingsCloseBeforeFragment)
        clickView(R.id.closeBeforeSurveyBtn)
        assertTrue(shown() is SettingsCloseSurveyFragment)
        clickView(R.id.checkBox)
        clickView(R.id.continueButton)
        clickView(R.id.settingsCloseWithAccountRb)
        clickView(R.id.settingsCloseBtn)
        await { shown() is CloseResultFragment }
        assertEquals(true, Server.state.userByEmail("trader@example.com")!!.data["closeRequested"]?.asBoolean)
    }

    // The server's "other" reason asks for a comment: checked, it opens the comment field and keeps Continue off until
    // the comment is written.
    @Test
    fun aReasonThatAsksForACommentKeepsContinueOffUntilOneIsWritten() {
        Server.state.userByEmail("trader@example.com")!!.accounts.forEach { it.balance = java.math.BigDecimal.ZERO }
        clickView(R.id.layout8)
        clickView(R.id.closeAccountButton)
        clickView(R.id.closeBeforeSurveyBtn)
        assertTrue(shown() is SettingsCloseSurveyFragment)
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.surveyOptionsList)
        fun other() = list.findViewHolderForAdapterPosition(2)!!.itemView
        await { list.findViewHolderForAdapterPosition(2) != null }
        other().findViewById<View>(R.id.checkBox).performClick()
        StartProgram.idle()
        assertTrue(other().findViewById<View>(R.id.inputLayout).isShown)
        assertFalse(main.findViewById<View>(R.id.continueButton).isEnabled)
        other().findViewById<EditText>(R.id.editText).setText("Moving to another broker")
        StartProgram.idle()
        assertTrue(main.findViewById<View>(R.id.continueButton).isEnabled)
    }

    /**
     * The newer close flow, opened at its reason under its key with the server's reasons (no built code opens it; the
     * settings' close row opens the older one): a reason, then the account's closure, sends the request and shows
     * the pending closure, whose withdrawal leads back to the main screen.
     */
    @Test
    fun theNewerCloseFlowSendsTheReasonShowsThePendingClosureAndWithdrawsIt() {
        val user = Server.state.userByEmail("trader@example.com")!!
        user.accounts.forEach { it.balance = java.math.BigDecimal.ZERO }
        val options = arrayListOf(SurveyOption("other_broker", false, 1), SurveyOption("other", true, 5))
        appGraph().fxRouter.value.navigateTo(FragmentScreen("CloseAccountReason") {
            CloseAccountReasonFragment().apply { arguments = bundleOf("survey_options" to options, "can_remove_data" to false) }
        })
        await { "surveyOtherBroker" in texts() }
        StartProgram.click(main.window.decorView, "surveyOtherBroker")
        StartProgram.click(main.window.decorView, "continue")
        await { shown() is CloseAccountPersonalDataChoiceFragment }
        assertFalse("removePersonalData" in texts())
        StartProgram.click(main.window.decorView, "closeAccount")
        await { shown() is ClosedAccountPendingFragment }
        assertEquals(true, user.data["closeRequested"]?.asBoolean)
        StartProgram.click(main.window.decorView, "cancelClosure")
        // The profile is not yet pending termination, so nothing is cancelled at the server (CloseAccountStatusUseCase).
        await { shown() is GarsaRenFragment }
    }

    @Test
    fun supportOpensTheLiveChatInTheAppLanguage() {
        clickView(R.id.layout9)
        assertTrue(shown() is SettingsSupportFragment)
        // This device has no browser with the Custom Tabs service.
        shadowOf(main.application).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        clickView(R.id.fourthSection)
        val support = Robolectric.buildActivity(SupportActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        StartProgram.idle()
        val chat = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertTrue(chat.dataString!!.endsWith("?lang=en"))
    }

    @Test
    fun legalInformationListsTheDocumentsOfTheProfilesAuthority() {
        clickView(R.id.layout4)
        assertTrue(shown() is LegalInformationFragment)
        assertTrue(texts().containsAll(listOf("Client Agreement", "Privacy Policy")))
    }

    @Test
    fun aLegalDocumentOpensInTheViewerUnderItsName() {
        clickView(R.id.layout4)
        await { "Client Agreement" in texts() }
        // Each row's label stands beside its button.
        main.window.decorView.touchables.first {
            it.id == R.id.button && (it.parent as View).findViewById<TextView>(R.id.textView)?.text?.toString() == "Client Agreement"
        }.performClick()
        StartProgram.idle()
        await { shown() is GalleNexFragment }
        val viewer = shown()!!.requireView()
        assertEquals("Client Agreement", viewer.findViewById<TextView>(R.id.textView).text.toString())
        val page = shadowOf(viewer.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(page, page.endsWith(Uri.encode("/cysec-client-agreement.pdf")))
    }

    /**
     * The newer legal information, opened under its key (no built code opens it; the settings' legal row opens the
     * older one): it lists the documents of the profile's authority, and one opens in the newer viewer under its name.
     */
    @Test
    fun theNewerLegalInformationOpensADocumentInTheNewerViewer() {
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsLegalInformation") { SettingsLegalInformationFragment() })
        await { texts().containsAll(listOf("Client Agreement", "Privacy Policy")) }
        StartProgram.click(main.window.decorView, "Client Agreement")
        await { shown() is GalleNexPdfFragment && "Client Agreement" in texts() }
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()
        val page = shadowOf(webViews(shown()!!.requireView()).single()).lastLoadedUrl
        assertTrue(page, page.endsWith(Uri.encode("/cysec-client-agreement.pdf")))
    }

    @Test
    fun pushSettingsOpenTheSystemsAndShowItsChoiceOnReturn() {
        clickView(R.id.layout7)
        await { shown() is SettingsNotificationFragment }
        assertTrue(main.getString(R.string.push_status_on) in texts())
        click("push_settings_update_push")
        await { shadowOf(main).peekNextStartedActivityForResult() != null }
        val system = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", system.action)
        // There the user turns the app's notifications off and comes back.
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(main).receiveResult(system, Activity.RESULT_CANCELED, null)
        await { main.getString(R.string.push_status_off) in texts() }
    }

    @Test
    fun emailSubscriptionsAreSavedOnTheServerAndReadBack() {
        clickView(R.id.layout7)
        await { shown() is SettingsNotificationFragment }
        click("push_settings_email_row")
        // The screen has loaded the subscriptions once its save button is enabled.
        await { shown() is EmailSettingsFragment && main.findViewById<View>(R.id.saveButton).isEnabled }
        clickView(R.id.subscriptionSwitch)
        clickView(R.id.saveButton)
        // A saved choice leads back to the notification settings.
        await { shown() is SettingsNotificationFragment }
        assertEquals(true, Server.state.userByEmail("trader@example.com")!!.data["newsSubscription"]?.asBoolean)
        click("push_settings_email_row")
        await { shown() is EmailSettingsFragment && main.findViewById<android.widget.CompoundButton>(R.id.subscriptionSwitch).isChecked }
    }

    /**
     * The newer e-mail subscriptions, opened under their key (no built code opens them; the notification settings'
     * e-mail row opens the older screen): a subscription switched on and saved reaches the server and closes the screen.
     */
    @Test
    fun theNewerEmailSubscriptionsSaveTheChoiceOnTheServer() {
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsEmailSubscriptions") { SettingsEmailSubscriptionsFragment() })
        await { shown() is SettingsEmailSubscriptionsFragment && node("emailSubscriptionsSave").config.getOrNull(SemanticsProperties.Disabled) == null }
        click("emailSubscriptionNews")
        click("emailSubscriptionsSave")
        await { shown() !is SettingsEmailSubscriptionsFragment }
        assertEquals(true, Server.state.userByEmail("trader@example.com")!!.data["newsSubscription"]?.asBoolean)
    }

    @Test
    fun passwordChangeChecksTheCurrentPasswordAndEndsOnItsSuccessScreen() {
        clickView(R.id.layout5)
        clickView(R.id.password)
        assertTrue(shown() is ChangePasswordFragment)
        type("current_password_textfield", "Wrong123!")
        type("new_password_textfield", "Newer456!")
        type("new_password_repeat_textfield", "Newer456!")
        clickWhenEnabled("button_continue")
        await { main.getString(ResourceIds.changePasswordFailed) in texts() }
        // The success screen ends the session as it opens; the app may then move on to the sign-in.
        val opened = mutableListOf<Fragment>()
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { opened += f }
        }, false)
        type("current_password_textfield", "Secret123!")
        clickWhenEnabled("button_continue")
        await { opened.any { it is ChangePasswordSuccessFragment } }
        assertEquals("Newer456!", Server.state.userByEmail("trader@example.com")!!.password)
    }

    // A new password that breaks a rule shows the first rule it breaks, one that differs from its repeat shows the
    // mismatch; either way the change stays off and the server keeps the password.
    @Test
    fun aWeakOrUnrepeatedNewPasswordShowsWhyAndKeepsTheChangeOff() {
        val before = Server.state.userByEmail("trader@example.com")!!.password
        fun off() = node("button_continue").config.getOrNull(SemanticsProperties.Disabled) != null
        clickView(R.id.layout5)
        clickView(R.id.password)
        assertTrue(shown() is ChangePasswordFragment)
        type("current_password_textfield", before)
        type("new_password_textfield", "newer456!")
        type("new_password_repeat_textfield", "newer456!")
        assertTrue(main.getString(ResourceIds.passwordUppercaseLetterRequired) in texts())
        assertTrue(off())
        type("new_password_textfield", "Newer456!")
        assertTrue(main.getString(ResourceIds.passwords_do_not_match) in texts())
        assertTrue(off())
        type("new_password_repeat_textfield", "Newer456!")
        assertFalse(off())
        assertEquals(before, Server.state.userByEmail("trader@example.com")!!.password)
    }

    @Test
    fun profileStatusShowsTheStepsOfAVerifiedButUnfundedProfile() {
        clickView(R.id.row)
        assertTrue(shown() is ProfileStatusFragment)
        await { main.findViewById<View>(R.id.content).isShown }
        assertTrue(main.getString(ResourceIds.statusNotUploaded) in texts())
        assertTrue(main.findViewById<View>(R.id.fundContainer).isShown)
    }

    /** The newer profile status, opened under its key (no built file opens it): the unfunded step and the way to fund. */
    @Test
    fun theNewerProfileStatusShowsTheUnfundedStepOfAVerifiedProfile() {
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsProfileStatusNew") { SettingsProfileStatusFragment() })
        await { shown() is SettingsProfileStatusFragment && "fund" in texts() }
        assertTrue("fund: " + main.getString(ResourceIds.statusNotUploaded) in texts())
    }

    /**
     * The newer login and security screen, from the newer profile menu's privacy and security row: the signed-in
     * details, and the e-mail second factor turned on at the server and kept for the next open.
     */
    @Test
    fun theNewerLoginSecurityTurnsTheEmailCodeOnFromTheProfileMenu() {
        openLoginSecurity()
        await { "loggedInTitle" in texts() }
        assertTrue(Server.state.userByEmail("trader@example.com")!!.mfaCode == null)
        click("twoFactor")
        await { Server.state.userByEmail("trader@example.com")!!.mfaCode != null }
        await { appGraph().appStore.value.getBoolean("two-step-verification") }
    }

    /**
     * The newer passcode settings, from the newer login and security screen's passcode row (no passcode yet): the
     * entry's new passcode, typed twice, is kept, and the passcode settings then offer to change it.
     */
    @Test
    fun theNewerPasscodeSettingsKeepTheNewPasscodeTypedTwice() {
        passcodes = appGraph().passcodeManager.value as PasscodeManagerImpl
        openLoginSecurity()
        click("passcode")
        await { "createPasscode" in texts() }
        type("passcodeInput", "2468")
        await { "repeatPasscode" in texts() }
        type("passcodeInput", "2468")
        await { shown() is SettingsPasscodeFragment && "changePasscode" in texts() }
        assertEquals("2468", runBlocking { passcodes!!.getCode() })
    }

    /** With a passcode set, the newer login and security screen's passcode row asks for it before the passcode settings. */
    @Test
    fun theNewerLoginSecurityAsksForASetPasscodeBeforeItsSettings() {
        passcodes = appGraph().passcodeManager.value as PasscodeManagerImpl
        runBlocking { passcodes!!.putCode("1234") }
        openLoginSecurity()
        click("passcode")
        await { shown() is PasscodeFragment }
        "1234".forEach { clickText(it.toString()) }
        await { shown() is SettingsPasscodeFragment && "changePasscode" in texts() }
    }

    /** A repeat that differs from the new passcode shows the entry's message and keeps nothing. */
    @Test
    fun theNewerPasscodeEntryRefusesARepeatThatDiffers() {
        passcodes = appGraph().passcodeManager.value as PasscodeManagerImpl
        openLoginSecurity()
        click("passcode")
        await { "createPasscode" in texts() }
        type("passcodeInput", "2468")
        await { "repeatPasscode" in texts() }
        type("passcodeInput", "1357")
        assertEquals(main.getString(R.string.wrongPasscode), ShadowToast.getTextOfLatestToast())
        assertTrue("repeatPasscode" in texts())
        assertEquals(null, runBlocking { passcodes!!.getCode() })
    }

    /** The newer passcode settings' switch, turned on: the new passcode is kept and one back leaves the settings. */
    @Test
    fun theNewerPasscodeSwitchKeepsThePasscodeAndComesBackToTheSameSettings() {
        passcodes = appGraph().passcodeManager.value as PasscodeManagerImpl
        val below = shown()!!.javaClass
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsPasscode") { SettingsPasscodeFragment() })
        await { shown() is SettingsPasscodeFragment && "passcode" in texts() }
        click("passcode")
        await { "createPasscode" in texts() }
        type("passcodeInput", "1357")
        await { "repeatPasscode" in texts() }
        type("passcodeInput", "1357")
        await { shown() is SettingsPasscodeFragment && "changePasscode" in texts() }
        assertEquals("1357", runBlocking { passcodes!!.getCode() })
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        await { shown()?.javaClass == below }
    }

    private fun openLoginSecurity() {
        openProfileMenu()
        StartProgram.click(main.window.decorView, "privacyAndSecurity")
        await { shown() is SettingsLoginSecurityFragment && "twoStepVerification" in texts() }
    }

    /** The newer documents upload, opened under its key (no built file opens it): the type the server asks for, chosen; nothing to upload yet. */
    @Test
    fun theNewerDocumentsUploadOffersTheRequestedTypeAndKeepsTheChosenOne() {
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsProfileDocumentsUploadNew") { SettingsProfileDocumentsUploadFragment() })
        val statement = main.getString(resources.R.string.ucm_bankstatementType)
        await { shown() is SettingsProfileDocumentsUploadFragment && statement in texts() }
        click("BankStatement")
        await { texts().count { it == statement } == 2 }
        assertTrue(node("upload").config.getOrNull(SemanticsProperties.Disabled) != null)
    }

    /**
     * The contact details, opened under their key (no built file opens them): the e-mail address and phone number of
     * the profile on the server; the status row opens the profile's status.
     */
    @Test
    fun contactDetailsShowTheProfilesEmailAndPhoneAndLeadToItsStatus() {
        Server.state.userByEmail("trader@example.com")!!.phone = "+442079460000"
        appGraph().fxRouter.value.navigateTo(FragmentScreen("ContactDetails") { ContactDetailsFragment() })
        await { shown() is ContactDetailsFragment && "+442079460000" in texts() && "trader@example.com" in texts() }
        StartProgram.click(main.window.decorView, "contactDetailsStatus")
        await { shown() is ProfileStatusFragment }
    }

    @Test
    fun passcodeChangeAsksForTheCurrentOneFirst() {
        clickView(R.id.layout5)
        clickView(R.id.passcode)
        pin("1234")
        pin("1234")
        clickView(R.id.changeControllerView)
        assertTrue(shown() is PasscodeChangeFragment)
        pin("9999")
        assertEquals(main.getString(R.string.wrongPasscode), ShadowToast.getTextOfLatestToast())
        pin("1234")
        assertTrue(shown() is PasscodeEnterNewFragment)
        pin("5678")
        pin("5678")
        assertEquals("5678", runBlocking { passcodes!!.getCode() })
    }

    @Test
    fun supportOpensTheFaqInTheBrowser() {
        clickView(R.id.layout9)
        clickView(R.id.thirdSection)
        val faq = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, faq.action)
        assertTrue(faq.dataString!!.endsWith("/help-section/faq"))
    }

    @Test
    fun tradeSizeInUnitsIsKeptAndShownOnTheNextOpen() {
        clickView(R.id.layout11)
        assertTrue(shown() is TradingSettingsFragment)
        // The settings have loaded once quick trading, on by default, shows on.
        await { switch(R.id.quickTrading).isChecked }
        assertFalse(switch(R.id.tradeSizeInUnits).isChecked)
        clickView(R.id.tradeSizeInUnitsItem)
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        clickView(R.id.layout11)
        await { shown() is TradingSettingsFragment && switch(R.id.tradeSizeInUnits).isChecked }
    }

    @Test
    fun oneClickTradingStaysOnOnlyOnceItsDisclaimerIsAccepted() {
        clickView(R.id.layout11)
        await { switch(R.id.quickTrading).isChecked }
        fun answerDisclaimer(button: Int) {
            clickView(R.id.oneClickTradingItem)
            val disclaimer = main.supportFragmentManager.findFragmentByTag(TradingDisclaimerDialog::class.java.name) as DialogFragment
            disclaimer.requireView().findViewById<View>(button).performClick()
            StartProgram.idle()
        }
        answerDisclaimer(R.id.cancel_button)
        assertFalse(switch(R.id.oneClickTrading).isChecked)
        answerDisclaimer(R.id.confirm_button)
        assertTrue(switch(R.id.oneClickTrading).isChecked)
        main.onBackPressedDispatcher.onBackPressed()
        StartProgram.idle()
        clickView(R.id.layout11)
        await { shown() is TradingSettingsFragment && switch(R.id.oneClickTrading).isChecked }
    }

    /**
     * The newer trading settings and trade size, opened under their keys (no built code opens them; the settings'
     * trading row opens the older screen): one-click trading stays on once its disclaimer is accepted, the trade size
     * switches to units, and the older screen shows both.
     */
    @Test
    fun theNewerTradingSettingsAndTradeSizeAreKeptForTheOlderScreen() {
        fun on(tag: String) = node(tag).config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsTrading") { SettingsTradingFragment() })
        await { shown() is SettingsTradingFragment && on("quickTrading") }
        click("oneClickTrading")
        val disclaimer = main.supportFragmentManager.findFragmentByTag(TradingDisclaimerDialog::class.java.name) as DialogFragment
        disclaimer.requireView().findViewById<View>(R.id.confirm_button).performClick()
        StartProgram.idle()
        await { on("oneClickTrading") }
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsTradeSize") { SettingsTradeSizeFragment() })
        fun selected(tag: String) = node(tag).config.getOrNull(SemanticsProperties.Selected) == true
        await { shown() is SettingsTradeSizeFragment && selected("tradeSizeLots") }
        click("tradeSizeUnits")
        await { selected("tradeSizeUnits") && !selected("tradeSizeLots") }
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SettingsTradingOld") { TradingSettingsFragment() })
        await { shown() is TradingSettingsFragment && switch(R.id.oneClickTrading).isChecked && switch(R.id.tradeSizeInUnits).isChecked }
    }

    @Test
    fun extraDocumentsAskForTheirTypeBeforeTheGalleryOpens() {
        clickView(R.id.layout8)
        clickView(R.id.documentsButton)
        await { shown() is ProfileDocumentsUploadFragment }
        clickView(R.id.galleryButton)
        assertEquals(main.getString(resources.R.string.ucm_doNotChooseDocument), ShadowToast.getTextOfLatestToast())
    }

    /** The newer Home's profile button opens the newer profile menu: the user's name, and rows that open the settings screens. */
    @Test
    fun theNewerHomesProfileButtonOpensTheProfileMenuWhoseRowsOpenTheSettingsScreens() {
        openProfileMenu()
        await { "Ada Trader" in texts() }
        assertFalse("profileWorkingOn" in texts())
        StartProgram.click(main.window.decorView, "Theme")
        await { shown() is ColourSchemeFragment }
    }

    /** A profile that is completed but not yet verified is one that the menu says is being worked on. */
    @Test
    fun aCompletedProfileIsOneTheProfileMenuSaysIsBeingWorkedOn() {
        Server.state.userByEmail("trader@example.com")!!.status = "completed"
        openProfileMenu()
        await { "profileWorkingOn" in texts() }
    }

    /** The newer Home, as its opener (the deposit's return home) shows it, then its profile button. */
    private fun openProfileMenu() {
        appGraph().fxRouter.value.newRootScreen(FragmentScreen("Home") { HomeFragment() })
        await { shown() is HomeFragment && "profile" in texts() }
        StartProgram.click(main.window.decorView, "profile")
        await { shown() is ProfileSettingsFragment }
    }

    private fun switch(id: Int) = main.findViewById<CompoundButton>(id)

    private fun shown(): Fragment? = main.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun texts() = StartProgram.visibleTexts(main.window.decorView)

    private fun clickView(id: Int) {
        await { main.findViewById<View>(id)?.isShown == true }
        main.findViewById<View>(id).performClick()
        StartProgram.idle()
    }

    /** Taps the row that shows [text]. */
    private fun clickText(text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(main.window.decorView)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        StartProgram.idle()
    }

    private fun pin(code: String) {
        (shown() as? PasscodeConfirmFragment)?.let { passcodes = it.passcodeStorage }
        shown()!!.requireView().findViewById<EditText>(R.id.pinEntry).setText(code)
        StartProgram.idle()
    }

    /** Waits, within a bounded number of StartProgram.idle() rounds, until [done] holds. */
    private fun await(done: () -> Boolean) {
        repeat(20) { if (done()) return; StartProgram.idle() }
        assertTrue("${shown()} shows ${texts()}", done())
    }

    /** Enters [text] into the Compose text field with [tag] as typing does. */
    private fun type(tag: String, text: String) {
        fun field(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull(::field)
        field(node(tag))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StartProgram.idle()
    }

    private fun clickWhenEnabled(tag: String) {
        await { node(tag).config.getOrNull(SemanticsProperties.Disabled) == null }
        click(tag)
    }

    /** Clicks the Compose node with [tag] (its test tag) as a tap does. */
    private fun click(tag: String) {
        node(tag).config[SemanticsActions.OnClick].action!!.invoke()
        StartProgram.idle()
    }

    private fun node(tag: String): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
        fun roots(v: View): List<ViewRootForTest> = when {
            v is ViewRootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(main.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
