/*
 * Defines the app's navigation destinations as Cicerone screens. Most functions return a
 * FragmentScreen, whose lambda builds a fragment from the navigator's FragmentFactory, or an
 * ActivityScreen, whose lambda builds an Intent from a Context. Calling a function creates
 * nothing: its arguments are captured, and the fragment or intent is built only when the navigator
 * runs the lambda, so each navigation gets a fresh instance. Auth screens start AuthActivity and
 * main screens start MainActivity, and both choose their inner destination through the "screen"
 * extra. The withdrawal functions pick a fragment from payout or result data, and private helpers
 * at the end build the fragments for screens that delegate to them.
 */
package app.di2

import accounts.di.InAppNotificationsFragment
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.uikit.button.OrderSide
import app.calendar.di.CalendarNotificationsFragment
import app.crypto.payment.CryptoPaymentProviderFragment
import app.di.chart.OrderAction
import primer.PrimerData
import app.redirect.RedirectData
import app.referral.ReferralFragment
import app.resources2.ResourceIds
import app.garsaren.GarsaRenFragment
import app.util3.EMPTY
import app.verification2.VerificationFlowFragment
import app.webview2.TourFragment
import app.withdrawal.confirmation.WithdrawalConfirmationFragment
import com.pelmemex.direct.data.WithdrawalResult
import app.ui.referral.NotReferralCountryFragment
import elrotor.ElroTorSettings
import app.evravik.UiKitLibraryScreenFragment
import app.push.permission.NotificationPermissionFragment
import app.localagent.secondscreen.LocalAgentFirstScreenFragment
import app.localagent.secondscreen.LocalAgentSecondScreenFragment
import app.localagent.secondscreen.LocalAgentTelegramFragment
import app.localagent.secondscreen.LocalAgentThirdScreenFragment
import appropriateness.fragment.CoolingOffAcknowledgementFragment
import ui.appropriateness.retest.MiviFenComposeFragment
import limitexceed.AccountLimitExceedScreenFragment
import changepassword.ui.ChangePasswordFragment
import changepassword.ui.ChangePasswordSuccessFragment
import countries.CountriesFragment
import currency.ChangeWalletCurrencyFragment
import deposit.errortransaction.TransactionDeclineFragment
import depositresult.DepositResultStatus
import deposit.screen.DepositFragment
import deposit.web2.WebViewDepositFragment
import com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment
import di.viewmodels.TradingEmptyFragment
import com.pelmemex.direct.ui.main.garsaRen.presentation.screen.TradingContainerFragment
import lorvidex.LorviDexPaymentFragment
import paymentmethod.PaymentMethodFragment
import promo.fragment.BankPromoFragment
import promo.fragment.FinancialHubPromoFragment
import popup.partnership.PartnershipPopUpFragment
import zenranor.QrMobileBankingFragment
import depositresult.DepositResultFragment
import taxid.presentation.W8BenFragment
import taxid.presentation.W8CongratsFragment
import settings.notification.ui.SettingsNotificationFragment
import wallet.ui.TransactionsFragment
import wallet.bankaccount.list.BankAccountListFragment
import v6.OnePaymentFragment
import com.pelmemex.direct.temp_feature.deposit.presentation.paycord.PaycordPaymentFragment
import unnamed.PaycordProviderData
import com.pelmemex.direct.temp_feature.deposit.presentation.limepay.LimepayPaymentFragment
import unnamed.LimepayProviderData
import com.pelmemex.direct.temp_feature.deposit.presentation.pagsmile.mexico.PagsmileMexicoPaymentFragment
import unnamed.PagsmileMexicoProviderData
import androidx.core.os.bundleOf
import java.time.LocalDateTime

import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity
import com.pelmemex.direct.data.BankPaymentAccount
import com.pelmemex.direct.data.GalleNex
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.data.PeriodicUpdateQuestion
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireGroup
import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.direct.feature.tour.presentation.Tour.ActionOnExit
import com.pelmemex.direct.feature.tour.presentation.Tour.ScreenOrigin
import com.pelmemex.direct.temp_base.data.model.CompanyAccount
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdFragment
import com.pelmemex.direct.ui.auth.AuthActivity
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.MainFragment
import com.pelmemex.direct.ui.main.accounts.AccountsFragment
import com.pelmemex.direct.ui.main.accounts.AccountsTab
import com.pelmemex.direct.ui.main.accounts.demo.fund.AccountFundFragment
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.direct.ui.main.calendar.CalendarFragment
import com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment
import com.pelmemex.direct.ui.main.getstarted.failed.AppropriatenessFailedFragment
import com.pelmemex.direct.ui.main.getstarted.pending.PendingFragment
import com.pelmemex.direct.ui.main.passcode.PasscodeFragment
import com.pelmemex.direct.ui.main.settings.SettingsFragment
import com.pelmemex.direct.ui.main.settings.appearance.SettingsAppearanceFragment
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourSchemeFragment
import com.pelmemex.direct.ui.main.settings.appearance.language.LanguageSettingsFragment
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseFragment
import com.pelmemex.direct.ui.main.settings.close.before.SettingsCloseBeforeFragment
import com.pelmemex.direct.ui.main.settings.close.blockers.CloseBlockersFragment
import com.pelmemex.direct.ui.main.settings.close.result.CloseResultFragment
import com.pelmemex.direct.ui.main.settings.close.survey.SettingsCloseSurveyFragment
import com.pelmemex.direct.ui.main.settings.legalInformation.GalleNexFragment
import com.pelmemex.direct.ui.main.settings.legalInformation.LegalInformationFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.LoginSecurityFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.PasscodeSettingsFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change.PasscodeChangeFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm.PasscodeConfirmFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.enternew.PasscodeEnterNewFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.TwoStepVerificationFragment
import com.pelmemex.direct.ui.main.settings.notification.emails.EmailSettingsFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.ProfileDetailsFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ElroTorPreviewFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ProfileDocumentsUploadFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.camera.ElroTorFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.success.PersonalDetailsSuccessFragment
import com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment
import com.pelmemex.direct.ui.main.settings.support.SettingsSupportFragment
import com.pelmemex.direct.ui.main.settings.trading.TradingSettingsFragment
import com.pelmemex.direct.ui.main.topup.TopUpFragment
import com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsFragment
import com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferFragment
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartFragment
import com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyFragment
import com.pelmemex.direct.ui.main.garsaRen.orders.neworder.NewOrderFragment
import com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddFragment
import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionFragment
import com.pelmemex.direct.ui.main.wallet.hiddenpayment.PaymentProcessFragment as HiddenPaymentFragment
import com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment
import com.pelmemex.direct.ui.main.wallet.process.PaymentProcessFragment
import com.pelmemex.direct.ui.main.wallet.transfer.TransferFragment
import com.pelmemex.direct.ui.main.wallet.transfers.TransfersFragment
import com.pelmemex.direct.temp_feature.transfer.result.presentation.TransferSuccessFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.process.WithdrawalProcessFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.success.WithdrawSuccessFragment
import com.pelmemex.direct.ui.main.wallet.withdrawalpermissions.WithdrawalPermissionFragment
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import com.pelmemex.feature.deeplink.data.AuthDestinations
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.presentation.model.ArgDepositField
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo
import com.pelmemex.feature.payment_providers.data.model.CryptoPaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.presentation.model.toUi
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import com.pelmemex.shared.trading.domain.model.TradingStatus
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A stateless singleton. Its only properties are providerForms and the two store URIs, all
 * read-only, so any thread may build screens from it.
 */
object AppScreens {

    fun Transactions() = FragmentScreen {
        TransactionsFragment()
    }

    fun Transfer() = FragmentScreen {
        // The transfer opened from here is always marked as not a transfer with POA.
        TransferFragment.newInstance(isTransferWithPoa = false)
    }

    /**
     * The intent names no component, so it needs no Context and opens in whatever app handles
     * ACTION_VIEW for a web URL. The FAQ screens below work the same way.
     */
    fun EducationBeginnersFaq() = ActivityScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/help-section/education/beginners"))
    }

    fun EducationProsFaq() = ActivityScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/help-section/education/advanced"))
    }

    /**
     * The domain provider is mapped to its UI model with toUi() before it reaches the fragment.
     * OnePayment below hands the domain object over unchanged.
     */
    fun Deposit(provider: PaymentProvider) = FragmentScreen {
        DepositFragment.newInstance(paymentProviderUi = provider.toUi())
    }

    fun OnePayment(provider: PaymentProvider) = FragmentScreen {
        OnePaymentFragment.newInstance(provider)
    }

    /**
     * The fragment gets a single argument entry under a provider-specific key, holding the
     * UI-mapped provider wrapped in LimepayProviderData. The Paycord, Chippay, Payrock and
     * PagsmileMexico screens build their bundles the same way, each with its own key and wrapper.
     * bundleOf throws IllegalArgumentException if a value's type cannot go into a Bundle.
     */
    fun LimepayPayment(provider: PaymentProvider) = FragmentScreen {
        LimepayPaymentFragment().apply { arguments = bundleOf("limepay_provider_data" to LimepayProviderData(provider.toUi())) }
    }

    fun PaycordPayment(provider: PaymentProvider) = FragmentScreen {
        PaycordPaymentFragment().apply { arguments = bundleOf("paycord_provider_data" to PaycordProviderData(provider.toUi())) }
    }

    /**
     * The fragment and its data wrapper are not imported, so they are named here by their full
     * package.
     */
    fun ChippayPayment(provider: PaymentProvider) = FragmentScreen {
        com.pelmemex.direct.temp_feature.deposit.presentation.chippay.ChippayPaymentFragment()
            .apply { arguments = bundleOf("chippay_provider_data" to unnamed.ChippayProviderData(provider.toUi())) }
    }

    fun PayrockPayment(provider: PaymentProvider) = FragmentScreen {
        com.pelmemex.direct.temp_feature.deposit.presentation.payrock.PayrockPaymentFragment()
            .apply { arguments = bundleOf("payrock_provider_data" to unnamed.PayrockProviderData(provider.toUi())) }
    }

    fun PagsmileMexicoPayment(provider: PaymentProvider) = FragmentScreen {
        PagsmileMexicoPaymentFragment().apply { arguments = bundleOf("pagsmile_mexico_provider_data" to PagsmileMexicoProviderData(provider.toUi())) }
    }

    /**
     * The status decides what the result fragment shows. It is passed through as given.
     */
    fun DepositResult(status: DepositResultStatus) = FragmentScreen {
        DepositResultFragment.newInstance(status = status)
    }

    fun Withdraw() = FragmentScreen {
        WithdrawFragment()
    }

    fun WithdrawSuccess() = FragmentScreen {
        WithdrawSuccessFragment()
    }

    /**
     * A payout whose provider has a form only on the newer confirmation (ui.main.wallet.withdraw.confirmation: Paycord,
     * Suyool, Payrock, OpenPayd, ...) is confirmed there, with the same arguments; the others on this one.
     */
    fun WithdrawalConfirmation(variants: WithdrawalVariants, amount: Int?) = FragmentScreen {
        // amount is used as an index into payoutOptions.providers, not as a sum. For example,
        // amount 2 takes the third provider's name. If amount is null or out of range, getOrNull
        // gives null, the provider is null, and the older fragment is chosen.
        val provider = amount?.let { variants.payoutOptions.providers.getOrNull(it) }?.provider
        // The older fragment is always built first. It is either the result itself, or its
        // arguments bundle is copied to the newer fragment, so both read the same arguments.
        val fragment = WithdrawalConfirmationFragment.newInstance(variants, amount)
        // Matching ignores case, so a provider reported as OPENPAYD or openpayd hits the
        // "openPayd" entry. A null provider never equals a string, so none() is true and the older
        // fragment is returned.
        if (providerForms.none { it.equals(provider, ignoreCase = true) }) fragment
        else com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.WithdrawalConfirmationFragment().apply { arguments = fragment.arguments }
    }

    /**
     * Provider names that send confirmation to the newer fragment. It is declared after
     * WithdrawalConfirmation but read only when that screen's lambda runs, by which time the
     * object is fully initialized.
     */
    private val providerForms = listOf("paycord", "chippay_p2p", "suyool", "pagsmile_spei", "monetix_rub", "openPayd", "payrock")

    /**
     * Shows the page at url. WithdrawalResultScreen routes here whenever a result carries a
     * redirect.
     */
    fun WithdrawalProcess(url: String) = FragmentScreen {
        WithdrawalProcessFragment.newInstance(url)
    }

    /** Where a sent withdrawal leads: a redirect URL takes precedence over the success flag. */
    fun WithdrawalResultScreen(result: WithdrawalResult): FragmentScreen {
        // Read once into a local so that the null check smart-casts it to String for the
        // WithdrawalProcess call.
        val redirectUrl = result.redirectUrl
        // For example, a result with a redirectUrl and isSuccess false still goes to
        // WithdrawalProcess. With no redirectUrl, isSuccess true gives WithdrawSuccess and false
        // gives the generic TransactionError.
        return if (redirectUrl != null) {
            WithdrawalProcess(redirectUrl)
        } else if (result.isSuccess) {
            WithdrawSuccess()
        } else {
            TransactionError()
        }
    }

    /**
     * errorText defaults to null and isFavorite to false, so a caller with only a symbol and a
     * status gets the chart with no error text and not marked favourite.
     */
    fun MarketsChart(
        symbol: String,
        tradingStatus: TradingStatus,
        errorText: String? = null,
        isFavorite: Boolean = false,
    ) = FragmentScreen {
        MarketsChartFragment.newInstance(symbol, tradingStatus, errorText, isFavorite)
    }

    /** The Trade tab's container: it opens the platform with these arguments when trading is available. */
    fun TradingContainer(tradingAccountLogin: String?, params: HomeParams.GarsaRenParams?) = FragmentScreen {
        TradingContainerFragment().apply {
            // Either value may be null. bundleOf stores a null under its key rather than leaving
            // the key out, so both keys are always present in the arguments.
            arguments = bundleOf(
                "ARGUMENT_TRADING_ACCOUNT_LOGIN" to tradingAccountLogin,
                "ARGUMENT_TRADING_PLATFORM_PARAMS" to params
            )
        }
    }

    fun TradingEmpty(isTradingAvailable: Boolean) = FragmentScreen {
        TradingEmptyFragment.newInstance(isTradingAvailable)
    }

    /**
     * The four values go positionally into newInstance. positionSize may be null and is passed on
     * unchanged.
     */
    fun OrderNew(symbol: String, orderSide: OrderSide, positionSize: String?, tradingStatus: TradingStatus) = FragmentScreen {
        NewOrderFragment.newInstance(symbol, orderSide, positionSize, tradingStatus)
    }

    fun OrderModify(data: PositionData) = FragmentScreen {
        OrderModifyFragment.newInstance(data)
    }

    /**
     * Entry point of the local-agent deposit flow. The second, third and Telegram screens below
     * are internal, so only this module can open them, and each takes the LocalAgentInfo that the
     * flow carries forward.
     */
    fun LocalAgentFirstScreen(providerData: PaymentProvider) = FragmentScreen {
        LocalAgentFirstScreenFragment.newInstance(providerData)
    }

    internal fun LocalAgentSecondScreen(info: LocalAgentInfo) = FragmentScreen {
        LocalAgentSecondScreenFragment.newInstance(info)
    }

    internal fun LocalAgentThirdScreen(
        info: LocalAgentInfo,
        partnersAccountInfoList: List<PartnersAccountInfo>,
    ) = FragmentScreen {
        LocalAgentThirdScreenFragment.newInstance(info, partnersAccountInfoList)
    }

    internal fun LocalAgentTelegramScreen(info: LocalAgentInfo) = FragmentScreen {
        LocalAgentTelegramFragment.newInstance(info)
    }

    /**
     * step defaults to 1 when the caller leaves it out. All values are passed to the
     * fragment in declaration order.
     */
    fun LorviDexPayment(
        paymentProviderLabel: String,
        paymentProviderKey: String,
        paymentProviderIcons: List<String>,
        transactionId : String,
        referenceId: String,
        amount: String,
        currency: String,
        step : Int = 1
    ) = FragmentScreen {
        LorviDexPaymentFragment.newInstance(
            paymentProviderLabel,
            paymentProviderKey,
            paymentProviderIcons,
            transactionId,
            referenceId,
            amount,
            currency,
            step
        )
    }

    /**
     * The demo account's login is the only argument, so the fund screen acts on exactly that
     * account.
     */
    fun FundDemoAccount(demoAccountLogin: String) = FragmentScreen {
        AccountFundFragment.newInstance(demoAccountLogin)
    }

    /**
     * The lambda's parameter is the Context supplied by the navigator, which getIntent needs to
     * build an explicit intent for the creation activity.
     */
    fun FabricateAccount(isDemo: Boolean) = ActivityScreen {
        TradingAccountFabricateActivity.getIntent(it, isDemo)
    }

    /**
     * A null provider stays null through the safe call, so the fragment gets null instead of a UI
     * model. showBackButton is passed on unchanged.
     */
    fun PaymentMethods(showBackButton: Boolean, provider: PaymentProvider? = null) = FragmentScreen {
        PaymentMethodFragment.newInstance(showBackButton, provider?.toUi())
    }

    fun TopUp(
        groupTransactionId: String?,
        paymentProviderUi: PaymentProvider,
        account: TransferAccount,
        depositAmount: Double,
        currency: String,
        secret: String?,
        supportMMC: Boolean,
    ) = FragmentScreen {
        // The parameter named paymentProviderUi holds the domain PaymentProvider and is converted
        // to the UI model here. The other six values, including the nullable groupTransactionId
        // and secret, pass through in declaration order.
        TopUpFragment.newInstance(
            groupTransactionId,
            paymentProviderUi.toUi(),
            account,
            depositAmount,
            currency,
            secret,
            supportMMC
        )
    }

    fun TransferSuccess() = FragmentScreen {
        TransferSuccessFragment()
    }

    internal fun QrCodePayment(paymentMethodItemUi: PaymentMethod.QrCode) = FragmentScreen {
        QrCodePaymentFragment.newInstance(paymentMethodItemUi)
    }

    fun WireTransfer(bankPaymentAccount: CompanyAccount) = FragmentScreen {
        WireTransferFragment.newInstance(bankPaymentAccount)
    }

    fun QrMobileBanking(paymentProvider: PaymentProvider) = FragmentScreen {
        QrMobileBankingFragment.newInstance(paymentProvider)
    }

    fun TransferInstructions() = FragmentScreen {
        TransferInstructionsFragment()
    }

    fun Tutorial(isLoggedIn: Boolean = true) = ActivityScreen {
        Intent(it, AuthActivity::class.java).apply {
            // A logged-in user gets a fresh task. CLEAR_TASK takes effect only together with
            // NEW_TASK, and it finishes every activity in the task before AuthActivity starts.
            // Otherwise CLEAR_TOP with SINGLE_TOP reuses an AuthActivity already in the task,
            // finishing whatever sits above it and handing it the new intent.
            if (isLoggedIn) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // AuthActivity is given its inner destination in the "screen" extra. Every
            // AuthActivity screen in this object uses this key with an AuthDestinations value.
            putExtra("screen", AuthDestinations.Tutorial)
        }
    }

    fun Pending() = FragmentScreen {
        PendingFragment()
    }

    fun AppropriatenessFailed() = FragmentScreen {
        AppropriatenessFailedFragment()
    }

    fun AppropriatenessFailedAck(isFailed: Boolean) = FragmentScreen {
        // Built through the fragment's FACTORY member rather than a newInstance function. isFailed
        // is passed straight through.
        CoolingOffAcknowledgementFragment.FACTORY.newInstance(isFailed)
    }

    fun MiviFenCompose() = FragmentScreen {
        MiviFenComposeFragment()
    }

    fun Login2ndFactor(id: String, expireTime: LocalDateTime): ActivityScreen = ActivityScreen {
        val intent = Intent(it, AuthActivity::class.java)
        // setFlags on a fresh Intent gives the same flags as the two addFlags calls in BaseReg and
        // Login: the task is cleared and AuthActivity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The challenge id and its expiry time travel inside the destination value, not as
        // separate extras.
        intent.putExtra("screen", AuthDestinations.Login2ndFactor(id, expireTime))
        intent
    }

    fun BaseReg(preselectedJurisdiction: String?) = ActivityScreen {
        val intent = Intent(it, AuthActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // preselectedJurisdiction may be null and is carried unchanged inside the destination.
        intent.putExtra("screen", AuthDestinations.BaseRegistration(preselectedJurisdiction))
        intent
    }

    fun PasswordReset(id: String?): ActivityScreen = ActivityScreen {
        val intent = Intent(it, AuthActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("screen", AuthDestinations.PasswordReset(id))
        intent
    }

    /**
     * The explicit key "login" replaces the default screen key, so the router knows this screen by
     * a fixed name.
     */
    fun Login(): ActivityScreen = ActivityScreen("login") {
        val intent = Intent(it, AuthActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("screen", AuthDestinations.Login)
        intent
    }

    fun FullRegistration(): ActivityScreen = ActivityScreen {
        // No flags are set, so AuthActivity is stacked on the current task and earlier screens
        // stay below it. This differs from the login and registration screens above, which clear
        // the task.
        val intent = Intent(it, AuthActivity::class.java)
        intent.putExtra("screen", AuthDestinations.FullRegistration)
        intent
    }

    /**
     * isDisableNonDemoTabs defaults from isDemoPending: true gives true, while false or null give
     * false. A caller may still pass it explicitly, and the tab defaults to the wallet.
     */
    fun Accounts(
        isDemoPending: Boolean? = null,
        accountsTab: AccountsTab = AccountsTab.WalletTabItem,
        isDisableNonDemoTabs: Boolean = isDemoPending == true,
    ) = FragmentScreen {
        AccountsFragment.newInstance(isDemoPending, accountsTab, isDisableNonDemoTabs)
    }

    fun Main(destination: MainDestinations) = ActivityScreen {
        val intent = Intent(it, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP makes an existing MainActivity in the task receive this intent
        // through onNewIntent instead of being recreated, and the activities above it are
        // finished. The destination goes in the same "screen" extra name that AuthActivity uses.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("screen", destination)
        intent
    }

    fun Settings() = FragmentScreen {
        SettingsFragment()
    }

    fun SettingsProfileDetails() = FragmentScreen {
        ProfileDetailsFragment()
    }

    fun SettingsTrading() = FragmentScreen {
        TradingSettingsFragment()
    }

    // The fuller appearance menu (theme, dark mode, language, sounds, colour adjust); SettingsAppearanceFragment
    // (language, colour mode, haptic feedback) stays built.
    fun SettingsAppearance() = FragmentScreen {
        unnamed.AppearanceMenuFragment()
    }

    fun SettingsClose() = FragmentScreen {
        SettingsCloseFragment()
    }

    fun SettingsCloseBlockers() = FragmentScreen {
        CloseBlockersFragment()
    }

    fun SettingsSupport() = FragmentScreen {
        SettingsSupportFragment()
    }

    fun SettingsLoginSecurity() = FragmentScreen {
        LoginSecurityFragment()
    }

    fun SettingsPasscode() = FragmentScreen {
        PasscodeSettingsFragment()
    }

    /**
     * The passcode entered on the previous step may be null and is handed on for the confirmation
     * check.
     */
    fun SettingsPasscodeConfirm(passcode: String?) = FragmentScreen {
        PasscodeConfirmFragment.newInstance(passcode)
    }

    fun SettingsTwoStepVerification() = FragmentScreen {
        TwoStepVerificationFragment()
    }

    fun SettingsPasscodeChange() = FragmentScreen {
        PasscodeChangeFragment()
    }

    fun SettingsPasscodeNew() = FragmentScreen {
        PasscodeEnterNewFragment()
    }

    fun SettingsPassword() = FragmentScreen {
        ChangePasswordFragment()
    }

    /**
     * cause defaults to null and is passed to the fragment as is.
     */
    fun ClosedAccount(cause: String? = null) = FragmentScreen {
        ClosedAccountFragment.newInstance(cause)
    }

    fun SettingsCloseBefore() = FragmentScreen {
        SettingsCloseBeforeFragment()
    }

    fun SettingsCloseResult() = FragmentScreen {
        CloseResultFragment()
    }

    fun SettingsCloseSurvey() = FragmentScreen {
        SettingsCloseSurveyFragment()
    }

    fun SettingsFaq() = ActivityScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/help-section/faq"))
    }

    fun AppUpdate(updateStrategy: UpdateStrategy) = FragmentScreen {
        AppUpdateComposableFragment.newInstance(updateStrategy)
    }

    fun SettingsProfileStatus() = FragmentScreen {
        ProfileStatusFragment()
    }

    fun Disclaimer() = FragmentScreen {
        SpanishDisclaimerFragment()
    }

    fun Share(
        text: String?,
        @StringRes titleId: Int = ResourceIds.shareTitle,
        pickedReceiver: Class<out BroadcastReceiver>? = null,
    ) = ActivityScreen {
        // A plain-text send intent. A null text is stored as a null EXTRA_TEXT rather than left
        // out.
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            // titleId is a string resource resolved against the navigator's Context when the
            // intent is built. It labels both EXTRA_TITLE and the chooser below.
            putExtra(Intent.EXTRA_TITLE, it.getString(titleId))
        }.run {
            // With a receiver, the chooser calls it back once the user has picked a target.
            val picked = pickedReceiver?.let { receiver ->
                PendingIntent.getBroadcast(
                    it, 0, Intent(it, receiver),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                ).intentSender
            }
            // Without a receiver, picked is null and the chooser reports nothing back. The
            // PendingIntent always uses request code 0 with FLAG_UPDATE_CURRENT, so shares aimed
            // at the same receiver class share one PendingIntent, and FLAG_IMMUTABLE keeps its
            // contents fixed.
            Intent.createChooser(this, it.getString(titleId), picked)
        }
    }

    /**
     * Unlike Share, titleId here is a ready-made string, not a resource id, and it is used only as
     * the chooser title.
     */
    fun ShareLink(uri: Uri, titleId: String) = ActivityScreen {
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "application/pdf"
            // Assigning flags replaces any flags already set. The read grant applies to URIs in
            // the intent's clip data, so the same uri is also set as clipData below.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            clipData = ClipData.newRawUri(String.EMPTY, uri)
        }.run {
            // The chooser wraps the send intent. The apply block sets up the inner intent fully
            // before createChooser copies it in.
            Intent.createChooser(this, titleId).also { chooserIntent ->
                // every app that can handle the chooser gets access to the shared file
                val resInfoList: List<ResolveInfo> = it.packageManager.queryIntentActivities(
                    chooserIntent, PackageManager.MATCH_DEFAULT_ONLY
                )

                // Each resolved activity's package is granted read and write access to uri through
                // the Context. If nothing resolves, no extra grant is made and access rests on the
                // send intent's flags.
                resInfoList.forEach { resolveInfo ->
                    val packageName = resolveInfo.activityInfo.packageName
                    it.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            }
        }
    }

    /**
     * Builds an ACTION_VIEW intent for a Uri that has already been parsed. WebView below does the
     * same from a String, so neither one opens an in-app view.
     */
    fun Browser(uri: Uri) = ActivityScreen {
        Intent(Intent.ACTION_VIEW, uri)
    }

    fun WebView(url: String) = ActivityScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    fun BankPro() = ActivityScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/bank"))
    }

    /**
     * A market: URI opens an app-store listing in whichever installed app handles that scheme.
     */
    fun CtraderMarket() = ActivityScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ctrader"))
    }

    fun GalleNexPdf(docs: GalleNex) = FragmentScreen {
        GalleNexFragment.newInstance(docs)
    }

    fun SettingsLegalInformation() = FragmentScreen {
        LegalInformationFragment()
    }

    fun SettingsNotification() = FragmentScreen {
        SettingsNotificationFragment()
    }

    fun InAppNotifications(type: Int): Screen = FragmentScreen {
        InAppNotificationsFragment.newInstance(type)
    }

    fun SettingsEmails() = FragmentScreen {
        EmailSettingsFragment()
    }

    fun TaxId() = FragmentScreen {
        TaxIdFragment.newInstance()
    }

    fun SettingsColourScheme() = FragmentScreen {
        ColourSchemeFragment()
    }

    fun SettingsLanguage() = FragmentScreen {
        LanguageSettingsFragment()
    }

    /**
     * SupportActivity supplies its own intent, built from the navigator's Context.
     */
    fun Support() = ActivityScreen {
        SupportActivity.getSupportIntent(it)
    }

    fun ReferralScreen(): Screen = FragmentScreen {
        ReferralFragment.newInstance()
    }

    fun NotReferralCountry(): Screen = FragmentScreen {
        NotReferralCountryFragment.newInstance()
    }

    fun BankPromoPopUp(storedNotificationId: String) = FragmentScreen {
        BankPromoFragment.newInstance(
            storedNotificationId,
        )
    }

    /**
     * Delegates to createBankProPromoFragment. That helper ignores the FragmentFactory and returns
     * FinancialHubPromoFragment, a different class from the BankPromoFragment used by
     * BankPromoPopUp.
     */
    fun BankProPromo(): Screen = FragmentScreen {
        createBankProPromoFragment(it)
    }

    fun PartnershipPopUp(storedNotificationId: String) = FragmentScreen {
        PartnershipPopUpFragment.newInstance(
            storedNotificationId,
        )
    }

    /**
     * The fixed key gives this screen a known name, so the router can refer to it by that key
     * instead of the default one.
     */
    fun ChangePasswordSuccess() = FragmentScreen(
        key = "CHANGE_PASSWORD_SUCCESS",
    ) {
        ChangePasswordSuccessFragment()
    }

    fun ChangeWalletCurrency() = FragmentScreen {
        ChangeWalletCurrencyFragment.newInstance()
    }

    fun Calendar(targetEventId: String?) = FragmentScreen {
        CalendarFragment.newInstance(targetEventId)
    }

    fun CalendarFilter() = FragmentScreen {
        CalendarFilterFragment()
    }

    fun AccountLimitExceed() = FragmentScreen {
        AccountLimitExceedScreenFragment()
    }

    fun CalendarNotifications() = FragmentScreen {
        CalendarNotificationsFragment()
    }

    fun DepositPermission() = FragmentScreen {
        DepositPermissionFragment()
    }

    fun WithdrawPermission() = FragmentScreen {
        WithdrawalPermissionFragment()
    }

    fun Transfers() = FragmentScreen {
        TransfersFragment()
    }

    /**
     * Passes a fixed string to the decline fragment. TransactionDepositError below passes the
     * caller's error instead, which may be null.
     */
    fun TransactionError() = FragmentScreen {
        TransactionDeclineFragment.newInstance("transactionDeclinedGeneric")
    }

    fun TransactionDepositError(error: String?) = FragmentScreen {
        TransactionDeclineFragment.newInstance(error)
    }

    /**
     * Delegates to notificationSettingsIntent with the navigator's Context.
     */
    fun SystemSettingsNotifications() = ActivityScreen {
        notificationSettingsIntent(it)
    }

    /**
     * Public and independent of the router, so any code with a Context can build the same intent.
     * The action and extra name are the literal values of
     * Settings.ACTION_APP_NOTIFICATION_SETTINGS and Settings.EXTRA_APP_PACKAGE, aimed at this
     * app's own package.
     */
    fun notificationSettingsIntent(context: Context): Intent {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        return intent
    }

    fun WebViewDeposit() = FragmentScreen {
        WebViewDepositFragment()
    }

    fun CryptoPaymentProviderScreen(provider: CryptoPaymentProvider) = FragmentScreen {
        CryptoPaymentProviderFragment.newInstance(provider)
    }

    fun MiddlewarePaymentWebViewForm(
        paymentMethod : String,
        redirectData: RedirectData,
        depositFields: List<ArgDepositField>,
        depositType: Deposit.Type,
    ) = FragmentScreen {
        // HiddenPaymentFragment is an import alias for the hidden-payment PaymentProcessFragment.
        // The alias keeps it apart from the wallet.process class of the same name that
        // PaymentProcess below builds.
        HiddenPaymentFragment.newInstance(paymentMethod, redirectData, depositFields, depositType)
    }

    fun PaymentProcess(redirectData: RedirectData) = FragmentScreen {
        PaymentProcessFragment.newInstance(
            redirectData = redirectData
        )
    }

    /**
     * showBiometryOnly defaults to false and is passed straight to the passcode fragment.
     */
    fun PasscodeAuthMain(showBiometryOnly: Boolean = false) = FragmentScreen {
        PasscodeFragment.newInstance(showBiometryOnly)
    }

    // region Document Upload
    fun SettingsProfileDocumentsUpload() = FragmentScreen {
        ProfileDocumentsUploadFragment()
    }

    fun SettingsProfileDocumentsUploadPreview(settings: ElroTorSettings) = FragmentScreen {
        // This preview and ElroTor below both take an ElroTorSettings and pass it unchanged to
        // their fragments.
        ElroTorPreviewFragment.newInstance(settings)
    }

    fun ElroTor(settings: ElroTorSettings) = FragmentScreen {
        ElroTorFragment.newInstance(settings)
    }
    // endregion

    fun EvraVik(): Screen = FragmentScreen {
        UiKitLibraryScreenFragment()
    }

    fun NotificationScreen(): Screen = FragmentScreen {
        NotificationPermissionFragment.newInstance()
    }

    internal fun FullscreenChart(
        status: TradingStatus,
        data: TradingChartParams,
        tradeAction: OrderAction = OrderAction.Other,
        isLandscape: Boolean = false,
    ): ActivityScreen = ActivityScreen {
        // The four values travel as intent extras under these ARGUMENT_ keys. tradeAction defaults
        // to OrderAction.Other and isLandscape to false. The function is internal, so only this
        // module opens the full-screen chart.
        Intent(it, FullscreenChartActivity::class.java).apply {
            putExtra("ARGUMENT_TRADING_STATUS", status)
            putExtra("ARGUMENT_CHART_DATA", data)
            putExtra("ARGUMENT_SOURCE", tradeAction)
            putExtra("ARGUMENT_IS_LANDSCAPE", isLandscape)

        }
    }

    fun GarsaRen(
        paramsData: TradingAccount? = null,
        paramsUi: HomeParams.GarsaRenParams? = null,
    ) = FragmentScreen {
        // Both arguments default to null and are passed on together, so a caller may supply either
        // one, both or neither.
        GarsaRenFragment.newInstance(paramsData, paramsUi)
    }

    /**
     * The tour opened from here always closes on exit and reports settings as its origin.
     */
    fun Tour(): Screen = FragmentScreen {
        TourFragment.newInstance(ActionOnExit.NavigateBack, ScreenOrigin.OpenedFromSettings)
    }

    fun PrimerDeposit(params: PrimerData) = FragmentScreen {
        // The navigator's FragmentFactory is forwarded to the helper, which does not use it.
        createPrimerDepositFragment(params, it)
    }

    fun LoadingMain(): Screen = FragmentScreen {
        MainFragment()
    }

    fun PeriodicUpdatesCountryList(
        questionnaireGroup: PeriodicUpdateQuestionnaireGroup?,
        question : PeriodicUpdateQuestion,
    ) = FragmentScreen {
        // questionnaireGroup may be null, while the question is always required.
        CountriesFragment.newInstance(questionnaireGroup, question)
    }

    fun BankAccountList() = FragmentScreen {
        BankAccountListFragment()
    }

    fun BankAccountAdd(account: BankPaymentAccount? = null) = FragmentScreen {
        // account defaults to null. The same fragment is opened with or without an existing
        // BankPaymentAccount.
        BankAccountAddFragment.newInstance(account)
    }

    fun W8Ben() = FragmentScreen {
        W8BenFragment.newInstance()
    }

    fun W8Congrats() = FragmentScreen {
        W8CongratsFragment.newInstance()
    }

    fun PersonalDetailChain() = FragmentScreen {
        // Like PersonalDetailSuccess below, this hands the factory to a helper that builds the
        // fragment with no arguments.
        createPersonalDetailChainFragment(it)
    }

    fun PersonalDetailSuccess() = FragmentScreen {
        createPersonalDetailSuccessFragment(it)
    }

    fun UpdatePersonalInfo(update: Permissions.PeriodicUpdate) = FragmentScreen {
        UpdatePersonalInfoFragment.newInstance(update)
    }

    fun VerificationFlow(
        arg: VerificationStepsScreen.Arguments.LegalChecksArg,
        isLegalCouncilAccepted: Boolean = false,
    ) = FragmentScreen {
        // isLegalCouncilAccepted defaults to false and is passed along with the legal-checks
        // argument.
        VerificationFlowFragment.newInstance(arg, isLegalCouncilAccepted)
    }

    /**
     * Store-listing URIs read only by MT4Market and MT5Market.
     */
    private val MT4_MARKET_URL = "market://details?id=net.metaquotes.metatrader4"
    private val MT5_MARKET_URL = "market://details?id=net.metaquotes.metatrader5"

    fun MT4Market(): ActivityScreen = ActivityScreen {
        // The URI is set through data after construction, which has the same effect as passing it
        // to the Intent constructor as the other ACTION_VIEW screens do.
        Intent(Intent.ACTION_VIEW).apply {
            data =  Uri.parse(MT4_MARKET_URL)
        }
    }

    fun MT5Market(): ActivityScreen = ActivityScreen {
        Intent(Intent.ACTION_VIEW).apply {
            data =  Uri.parse(MT5_MARKET_URL)
        }
    }

    /**
     * Each private helper from here down takes the FragmentFactory from its screen's lambda but
     * builds the fragment directly without it.
     */
    private fun createPrimerDepositFragment(
        params: PrimerData,
        it: FragmentFactory,
    ): Fragment = PrimerDepositFragment.newInstance(params)

    private fun createBankProPromoFragment(it: FragmentFactory): Fragment =
        FinancialHubPromoFragment()

    /**
     * The chain and success helpers each return a new fragment with no arguments bundle on every
     * call.
     */
    private fun createPersonalDetailChainFragment(it: FragmentFactory): Fragment =
        PersonalDetailsChainFragment()

    private fun createPersonalDetailSuccessFragment(it: FragmentFactory): Fragment =
        PersonalDetailsSuccessFragment()
}
