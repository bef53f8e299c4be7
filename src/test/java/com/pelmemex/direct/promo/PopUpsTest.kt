package com.pelmemex.direct.promo

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import app.main.tabs.MainTab
import app.garsaren.GarsaRenFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.LoginTest
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubserver.Server
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity
import com.pelmemex.direct.ui.main.popup.partnership.WarnPartnershipFragment
import com.pelmemex.direct.ui.main.popup.wallet.WarnCurrencyWalletFragment
import com.pelmemex.direct.ui.main.popup.bankpromo.BankProPromoFragment
import com.pelmemex.direct.ui.main.home.referral.referee.SuccessReferredFragment
import com.pelmemex.direct.ui.main.accounts.AccountsFragment
import com.pelmemex.feature.profile.domain.models.Authority

/**
 * The pop-ups that the Trade tab raises at a signed-in start while the server holds an unread offer for the user (the
 * bank promo, the partnership offer), and the notification prompt that the main shell raises as it comes to the
 * foreground while the device's notifications are off.
 */
@RunWith(RobolectricTestRunner::class)
class PopUpsTest {

    @Before
    fun reset() = Server.reset()

    /** Texts of every window (the activity's and any dialog's). */
    private fun texts() = StartProgram.windowViews().flatMap(StartProgram::visibleTexts)

    private fun click(text: String) =
        StartProgram.click(StartProgram.windowViews().lastOrNull { text in StartProgram.visibleTexts(it) } ?: error("No window shows $text"), text)

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(30) { if (done()) return; StartProgram.idle() }
        error("$what: " + texts())
    }

    private fun read(email: String, type: String): Boolean {
        val user = Server.state.userByEmail(email)!!
        return user.data["storedRead:$type-${user.id}"]?.asBoolean == true
    }

    /**
     * Signs [email] in and starts the app until [shown] shows. The start lands on Home or on Trade; the pop-ups are
     * the Trade tab's, so the user opens Trade while Home (not Trade, not a pop-up) is the screen.
     */
    private fun startUntil(email: String, shown: String, onHome: () -> Unit = {}, done: () -> Boolean = { shown in texts() }) {
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        fun tree(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + tree(it.childFragmentManager.fragments) }
        waitUntil(shown) {
            val home = tree(main.supportFragmentManager.fragments).none { it is GarsaRenFragment } && shown !in texts()
            if (home && "tabTrade" in StartProgram.visibleTexts(main.window.decorView)) { onHome(); click("tabTrade") }
            done()
        }
    }

    @Test
    fun bankPromoIsMarkedReadAsItShowsAndSkipped() {
        val user = Server.state.userByEmail("promo@example.com")!!
        val skip = "Skip the opportunity for now"
        // A start that shows it on Trade may then go Home (its route, or an account status that arrives while the pop-up
        // hides the bottom bar), which takes it away, already read: the back office then raises it again.
        startUntil("promo@example.com", skip, onHome = { user.data.remove("storedRead:bankProPromo-${user.id}") },
            done = { skip in texts() && read("promo@example.com", "bankProPromo") })
        click(skip)
        waitUntil("bank promo closed") { skip !in texts() }
        assertTrue(read("promo@example.com", "bankProPromo"))
    }

    @Test
    fun partnershipOfferIsConfirmedMarkedReadAndClosed() {
        startUntil("partner@example.com", "partnershipTitle")
        assertFalse(read("partner@example.com", "tradingAccountWithPartnershipCreated"))
        click("next")
        waitUntil("partnership pop-up closed") { "partnershipTitle" !in texts() }
        assertTrue(read("partner@example.com", "tradingAccountWithPartnershipCreated"))
    }

    @Test
    fun bankProPromoLinkOpensTheHubPromoWhoseButtonOpensBankPro() {
        StartProgram.signIn("trader@example.com")
        val link = Intent(Intent.ACTION_VIEW).putExtra("deepLink", "bank_pro_promo")
        val main = StartProgram.launch(link).first { it is MainActivity } as MainActivity
        waitUntil("financial hub promo") { "Get BankPro now" in texts() }
        click("Get BankPro now")
        val opened = shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity
        assertEquals("https://link.example/bank", opened?.dataString)
    }

    @Test
    fun notificationPromptAsksForThePermissionAndSendsTheGrantedSetting() {
        val app = RuntimeEnvironment.getApplication()
        // A user signed in when the app starts is never asked (PushSettingsRepositoryImpl): this one logs in.
        val auth = LoginTest.openLogin()
        LoginTest.submit(auth, "trader@example.com", "Secret123!")
        val shell = Robolectric.buildActivity(MainActivity::class.java, shadowOf(auth).nextStartedActivity).setup()
        val main = shell.get()
        // The start's route sets the root screen (and would take a prompt away): the user waits for it, on Home.
        waitUntil("start") { main.viewModel.viewState.value.routeHandled && "tabHome" in texts() }
        click("tabHome")
        waitUntil("Home") { main.viewModel.viewState.value.selectedBottomNavBar == MainTab.Home }
        // Away from the app, the user turns its notifications off; the device now has a push token.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        app.getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE).edit().putString("push_tag", "device-token-2").commit()
        shell.pause().resume()
        waitUntil("notification prompt") { "notificationPermissionOk" in texts() }
        click("notificationPermissionOk")
        var request: ShadowActivity.PermissionsRequest? = null
        waitUntil("permission request") { request = shadowOf(main).lastRequestedPermission; request != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request!!.requestedPermissions.toList())
        assertFalse("device-token-2" in Server.state.pushSubscriptions)
        // The user allows: the system grants the permission, and the app's notifications are on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        @Suppress("DEPRECATION")
        main.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil("prompt closed and the setting sent") {
            "notificationPermissionOk" !in texts() && Server.state.pushSubscriptions["device-token-2"]?.request?.get("notificationsEnabled")?.asInt == 1
        }
    }

    /**
     * The profile completion's warnings (13.8), opened under their fragments' keys with an authority and the warning
     * codes still to show (no code of the tree produces one): the partnership warning's support row opens the support
     * chat and its Confirm closes it; the currency-wallet warning's Cancel closes it.
     */
    @Test
    fun warningsOpenSupportAndCloseOnConfirmOrCancel() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        waitUntil("start") { main.viewModel.viewState.value.routeHandled }
        val args = bundleOf("authority" to Authority.Fca, "remainingWarningCodes" to arrayListOf(1, 2))
        val router = appGraph().fxRouter.value
        router.navigateTo(FragmentScreen("WarnPartnership") { WarnPartnershipFragment().apply { arguments = args } })
        waitUntil("partnership warning") { "warnPartnershipTitle" in texts() && "fca" in texts() }
        click("contactSupport")
        waitUntil("support chat") { shadowOf(main).peekNextStartedActivity()?.component?.className == SupportActivity::class.java.name }
        click("confirm")
        waitUntil("partnership warning closed") { "warnPartnershipTitle" !in texts() }
        router.navigateTo(FragmentScreen("WarnCurrencyWallet") { WarnCurrencyWalletFragment().apply { arguments = args } })
        waitUntil("currency wallet warning") { "warnCurrencyWalletTitle" in texts() }
        click("cancel")
        waitUntil("currency wallet warning closed") { "warnCurrencyWalletTitle" !in texts() }
    }

    /**
     * The newer pop-up of the BankPro promo, opened under its key with the title and body its opener hands it (no
     * code of the tree opens it): it shows them, and its button opens BankPro.
     */
    @Test
    fun bankProPromoPopUpShowsItsTitleAndBodyAndOpensBankPro() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        waitUntil("start") { main.viewModel.viewState.value.routeHandled }
        val args = bundleOf("title" to "Banking made simple", "body" to "Open your BankPro account")
        appGraph().fxRouter.value.navigateTo(FragmentScreen("BankProPromo") { BankProPromoFragment().apply { arguments = args } })
        waitUntil("bank promo pop-up") { texts().containsAll(listOf("Banking made simple", "Open your BankPro account")) }
        while (shadowOf(main).nextStartedActivity != null) Unit
        click("Get BankPro now")
        val opened = shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity
        assertEquals("https://link.example/bank", opened?.dataString)
    }

    /**
     * The newer welcome of a referred user, opened under its key with the profile's authority (no code of the tree
     * opens it): a Gm profile's next step goes to the accounts.
     */
    @Test
    fun successReferredWelcomeLeadsAGmProfileToTheAccounts() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        waitUntil("start") { main.viewModel.viewState.value.routeHandled }
        val args = bundleOf("authority" to Authority.Gm, "remainingWarningCodes" to arrayListOf<Int>())
        appGraph().fxRouter.value.navigateTo(FragmentScreen("SuccessReferred") { SuccessReferredFragment().apply { arguments = args } })
        waitUntil("welcome") { "successReferredTitle" in texts() }
        click("successReferredButton")
        waitUntil("accounts") { main.supportFragmentManager.fragments.any { it is AccountsFragment && it.isVisible } }
    }
}
