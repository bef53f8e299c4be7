package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Holds the app's Cicerone [router] that screens navigate with, and the [clipboard] they copy to.
 */
class NavigationHolder @Inject constructor(val router: Router, val clipboard: TextClipboard) {
    /** The activity in the foreground, that a screen hands a request to. */
    val activityProvider = ForegroundActivity

    /** The activity in the foreground, as the Home's wallet section names it. */
    val activityHolder get() = ForegroundActivity

    /** The router, with the key of the screen on top. */
    val navigator get() = ScreenRouter(router)

    // The newer profile menu's rows, each opening the app's screen of that topic.
    fun back() = router.exit()
    fun openLiveAccount() = router.navigateTo(app.di2.AppScreens.FabricateAccount(false))
    fun openMyAccounts() = router.navigateTo(app.di2.AppScreens.Accounts())
    fun openEnterInfo() = router.navigateTo(app.di2.AppScreens.SettingsProfileStatus())
    fun openDocuments() = router.navigateTo(app.di2.AppScreens.SettingsProfileDocumentsUpload())
    fun openBankDetails() = router.navigateTo(app.di2.AppScreens.BankAccountList())
    fun openNotifications() = router.navigateTo(app.di2.AppScreens.SettingsNotification())
    fun openLanguage() = router.navigateTo(app.di2.AppScreens.SettingsLanguage())
    fun openTheme() = router.navigateTo(app.di2.AppScreens.SettingsColourScheme())
    fun openHelpCenter() = router.navigateTo(app.di2.AppScreens.SettingsSupport())
    fun openLegalDocuments() = router.navigateTo(app.di2.AppScreens.SettingsLegalInformation())
    /** The app's details (version, installation and instance ids) stand in the older settings menu. */
    fun openAbout() = router.navigateTo(app.di2.AppScreens.Settings())
    /** The newer login and security screen (the older settings menu opens the older one). */
    fun openPrivacyAndSecurity() = router.navigateTo(
        com.github.terrakok.cicerone.androidx.FragmentScreen("SettingsLoginSecurity") {
            com.pelmemex.direct.ui.main.settings.loginSecurity.SettingsLoginSecurityFragment()
        },
    )

    /** Opens the Fund tab, where deposits start. */
    fun openDeposit(@Suppress("UNUSED_PARAMETER") currency: String, @Suppress("UNUSED_PARAMETER") fromWithdrawal: Boolean) {
        (ForegroundActivity.activity as? com.pelmemex.direct.ui.main.MainActivity)?.onFundClick(isFromWallet = true)
    }
}
