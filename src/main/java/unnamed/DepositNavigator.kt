package unnamed

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.temp_base.data.model.PaymentProviderKey
import javax.inject.Inject

/**
 * The deposit screens' navigation: screens move through the app's Cicerone [router].
 */
class DepositNavigator @Inject constructor(val router: Router) {
    /** The activity that the deposit screens run in (the methods list's close returns to its Home). */
    lateinit var activityProvider: ActivityHolder

    constructor(router: Router, activityProvider: ActivityHolder) : this(router) {
        this.activityProvider = activityProvider
    }

    /**
     * Opens the screen that pays with the method: a method with a screen of its own opens it, as the Fund tab's
     * methods list does; one that list sends to the generic amount form opens the flexible form, and so does a bank
     * transfer, whose amount leads to the flexible flow's own bankwire screens; a local agent opens the flexible flow's
     * copy of the agent's first step (FlexLocalAgentFirstScreenFragment, which nothing else opens).
     */
    fun openMethodDetails(details: MethodDetails) {
        val context = activityProvider.activity ?: return
        // The QR mobile-banking methods (the Fund tab's list opens its QR screen for them) pay by the flexible flow's QR.
        if (details.provider.provider in QR_PROVIDERS) {
            router.navigateTo(qrPaymentScreen(details.provider.key))
            return
        }
        // A PaymentsIQ card method pays by the flexible flow's PaymentsIQ card form.
        if (details.provider.paymentsIqVisible) {
            router.navigateTo(paymentsIqScreen(details.provider, details.provider.label(context)))
            return
        }
        val screen = paymentmethod.depositScreen(details.provider, context)
        val fragment = (screen as? FragmentScreen)?.createFragment(FragmentFactory())
        // A local agent's first step is the flexible flow's own copy of it, with the same arguments (the provider).
        if (fragment is app.localagent.secondscreen.LocalAgentFirstScreenFragment) {
            router.navigateTo(FragmentScreen("FlexLocalAgentFirstScreen") {
                com.pelmemex.direct.ui.main.localAgent.FlexLocalAgentFirstScreenFragment().apply { arguments = fragment.arguments }
            })
            return
        }
        val generic = fragment is deposit.screen.DepositFragment || details.provider.provider == PaymentProviderKey.KEY_BANK
        router.navigateTo(if (generic) depositFlexibleScreen(details.provider.key) else screen)
    }

    /** The same router, as the capital-login redirect's view model names it. */
    val navigator: Router get() = router

    /** The same router, as the third appearance menu names it. */
    val screenRouter: Router get() = router

    /** A refused deposit (the redirect step's failure): the decline screen, with its generic reason (no transaction is named). */
    @Suppress("UNUSED_PARAMETER")
    fun openDepositFailure(email: String?, account: String, amount: String, currency: String, message: String?, info: DepositErrorInfo) {
        router.navigateTo(app.di2.AppScreens.TransactionError())
    }

    /** Closes the screen (the phone change's success step). */
    fun close() = router.exit()

    // The contact details' ways on: back, the Fund tab where deposits start, and the profile's status.
    fun back() = router.exit()
    fun openDeposit() {
        (ForegroundActivity.activity as? com.pelmemex.direct.ui.main.MainActivity)?.onFundClick(isFromWallet = true)
    }
    fun backToDepositFunds() {
        router.exit()
        openDeposit()
    }
    @Suppress("UNUSED_PARAMETER")
    fun openStatus(status: com.pelmemex.feature.profile.domain.models.Profile.Status?) =
        router.navigateTo(app.di2.AppScreens.SettingsProfileStatus())
    private companion object {
        val QR_PROVIDERS = setOf("one2pay", "dnb_exchange", "dnb_exchange_usd", "pagsmile_pix")
    }
}
