/*
 * Connects navigation router interfaces, each declared in a feature or UI package, to
 * implementations in app-level packages. Screens depend only on the interface, while this module
 * picks the class. Every method is an abstract @Binds, so Dagger keys each entry on the return
 * type and ignores both method and parameter names. No binding carries a scope, so a router is
 * shared only if its implementation class declares one. Because the module is internal, it is
 * visible only inside its own Kotlin module.
 */
package com.pelmemex.direct.di

import app.navigation2.AccountsRouterImpl
import app.navigation2.AppBarRouterImpl
import app.navigation2.BankPromoRouterImpl
import app.navigation2.ChangePasswordRouterImpl
import currency.ChangeWalletCurrencyRouterImpl
import app.navigation2.CryptoPaymentRouterImpl
import app.evravik.DebugMenuRouterImpl
import app.navigation2.FinancialHubPromoRouterImpl
import app.navigation2.HistoryRouterImpl
import app.navigation2.InAppNotificationsRouterImpl
import app.localagent.secondscreen.LocalAgentFirstScreenRouterImpl
import app.localagent.secondscreen.LocalAgentSecondScreenRouterImpl
import app.localagent.secondscreen.LocalAgentTelegramRouterImpl
import app.localagent.secondscreen.LocalAgentThirdScreenRouterImpl
import app.navigation2.NotificationPermissionRouterImpl
import app.navigation2.OnePaymentRouterImpl
import app.payment2.PaymentMethodsRouterImpl
import app.navigation2.PlatformAccountRouterImpl
import app.navigation2.PopUpPartnershipRouterImpl
import app.navigation2.QrMobileBankingRouterImpl
import app.navigation2.QuotesRouterImpl
import app.navigation2.ReferralRouterImpl
import app.navigation2.SettingsNotificationRouterImpl
import app.navigation2.SuccessReferredRouterImpl
import app.navigation2.TradesRouterImpl
import app.navigation2.GarsaRenRouterImpl
import app.verification2.VerificationFlowRouterImpl
import app.navigation2.WalletRouterImpl
import app.navigation2.WebDepositRouterImpl
import com.pelmemex.direct.ui.main.accounts.AccountsRouter
import com.pelmemex.direct.ui.main.accounts.wallet.WalletRouter
import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodsRouter
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsRouter
import com.pelmemex.feature.debugmenu.presentation.DebugMenuRouter
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.router.CryptoPaymentRouter
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenRouter
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenRouter
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramRouter
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenRouter
import com.pelmemex.feature.deposit.one.presentation.component.OnePaymentRouter
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingRouter
import com.pelmemex.feature.deposit.web.presentation.WebDepositRouter
import com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipRouter
import com.pelmemex.feature.popup.promo.presentation.router.BankPromoRouter
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordRouter
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoRouter
import com.pelmemex.feature.referral.presentation.ReferralRouter
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredRouter
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountRouter
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarRouter
import com.pelmemex.feature.trading.platform.history.presentation.HistoryRouter
import com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenRouter
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesRouter
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.TradesRouter
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionRouter
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationRouter
import com.pelmemex.feature.verification.presentation.router.VerificationFlowRouter
import com.pelmemex.feature.wallet.change_currency.presentation.router.ChangeWalletCurrencyRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RouterModule {

    /**
     * Each implementation must itself be injectable, and each interface may be bound only once per
     * component. A second binding for the same router fails at compile time as a duplicate.
     */
    @Binds
    fun bindVerificationFlowRouter(router: VerificationFlowRouterImpl): VerificationFlowRouter

    /**
     * The web, One and QR mobile banking deposit routers each come from a separate deposit feature
     * package, and their implementations are in app.navigation2.
     */
    @Binds
    fun bindWebDepositRouter(router: WebDepositRouterImpl): WebDepositRouter

    @Binds
    fun bindOnePaymentRouter(router: OnePaymentRouterImpl): OnePaymentRouter

    @Binds
    fun bindQrMobileBankingRouter(router: QrMobileBankingRouterImpl): QrMobileBankingRouter

    /**
     * PaymentMethodsRouter comes from the direct UI top-up package rather than a feature module,
     * and its implementation is in app.payment2.
     */
    @Binds
    fun bindPaymentMethodsRouter(router: PaymentMethodsRouterImpl): PaymentMethodsRouter

    @Binds
    fun bindInAppNotificationsRouter(router: InAppNotificationsRouterImpl): InAppNotificationsRouter

    /**
     * The parameter name bank, reused for several routers below, has no effect; only the parameter
     * type selects the implementation.
     */
    @Binds
    fun bindDebugMenuRouter(bank: DebugMenuRouterImpl): DebugMenuRouter

    /**
     * AccountsRouter and WalletRouter are declared in the direct UI accounts package, not in a
     * feature module.
     */
    @Binds
    fun bindAccountsRouter(bank: AccountsRouterImpl): AccountsRouter

    /**
     * ChangeWalletCurrencyRouterImpl comes from the top-level currency package, not from
     * app.navigation2 like most routers here.
     */
    @Binds
    fun bindChangeWalletCurrencyRouter(bank: ChangeWalletCurrencyRouterImpl): ChangeWalletCurrencyRouter

    @Binds
    fun bindWalletRouter(bank: WalletRouterImpl): WalletRouter

    @Binds
    fun bindGarsaRenRouter(bank: GarsaRenRouterImpl): GarsaRenRouter

    @Binds
    fun bindAppBarRouter(bank: AppBarRouterImpl): AppBarRouter

    @Binds
    fun bindCryptoPaymentRouter(bank: CryptoPaymentRouterImpl): CryptoPaymentRouter

    /**
     * All four local-agent router implementations, including those for the first, third and
     * Telegram screens, are imported from app.localagent.secondscreen.
     */
    @Binds
    fun bindLocalAgentFirstScreenRouter(router: LocalAgentFirstScreenRouterImpl): LocalAgentFirstScreenRouter

    @Binds
    fun bindLocalAgentSecondScreenRouterImpl(router: LocalAgentSecondScreenRouterImpl): LocalAgentSecondScreenRouter

    @Binds
    fun bindLocalAgentThirdScreenRouterImpl(router: LocalAgentThirdScreenRouterImpl): LocalAgentThirdScreenRouter

    @Binds
    fun bindLocalAgentTelegramRouter(router: LocalAgentTelegramRouterImpl): LocalAgentTelegramRouter

    /**
     * The trades, history, platform account and quotes routers come from the trading platform
     * feature. Their implementations are in app.navigation2, as is GarsaRenRouterImpl above.
     */
    @Binds
    fun bindTradesRouter(router: TradesRouterImpl): TradesRouter

    @Binds
    fun bindHistoryRouter(router: HistoryRouterImpl): HistoryRouter

    @Binds
    fun bindPlatformAccountRouter(router: PlatformAccountRouterImpl): PlatformAccountRouter

    @Binds
    fun bindQuotesRouter(router: QuotesRouterImpl): QuotesRouter

    /**
     * The bank promo, financial hub promo and partnership pop-up routers share this block; the
     * parameter names provider and bank do not affect resolution.
     */
    @Binds
    fun bindBankPromoRouter(bank: BankPromoRouterImpl): BankPromoRouter

    @Binds
    fun bindFinancialHubPromoRouter(provider: FinancialHubPromoRouterImpl): FinancialHubPromoRouter

    @Binds
    fun bindPopUpPartnershipRouter(provider: PopUpPartnershipRouterImpl): PopUpPartnershipRouter

    /**
     * SettingsNotificationRouter and NotificationPermissionRouter both come from the user push
     * feature, and each is bound separately as a distinct interface.
     */
    @Binds
    fun bindSettingsNotificationRouter(dependencies: SettingsNotificationRouterImpl): SettingsNotificationRouter

    /**
     * Despite its name, this method binds ReferralRouter, since Dagger resolves the binding from
     * the return type alone.
     */
    @Binds
    fun bindReferralDependencies(dependencies: ReferralRouterImpl): ReferralRouter

    @Binds
    fun bindNotificationPermissionRouter(router: NotificationPermissionRouterImpl): NotificationPermissionRouter

    /**
     * SuccessReferredRouter belongs to the registration survey feature and ChangePasswordRouter to
     * the profile feature; both implementations are in app.navigation2.
     */
    @Binds
    fun bindSuccessReferredRouter(router: SuccessReferredRouterImpl): SuccessReferredRouter

    @Binds
    fun bindChangePasswordRouter(router: ChangePasswordRouterImpl): ChangePasswordRouter
}
