/*
 * Builds the app's long-lived objects by hand and hands out view models by class. The network
 * stack (a non-authorized Retrofit, the authorized OkHttp client, two GraphQL clients), the
 * storage (Room, two DataStores, the preferences file) and the trading layer over one MQTT client
 * are each built once, on first read, through Kotlin's default synchronized lazy. A screen's
 * request flows one way: ViewModelFactory looks its class up in viewModelCreators, whose lambda
 * reads the shared lazies and wraps them in fresh use cases. Properties initialize top to bottom,
 * so an eager property may read only those above it. Two lazies that read each other would recurse
 * until the stack overflows.
 */
package unnamed

import com.pelmemex.direct.ui.main.accounts.wallet.WalletViewModel
import com.pelmemex.feature.promo.domain.repository.PromotionsRepository
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository
import app.notifications4.StoredNotificationsRepositoryImpl
import app.navigation2.WalletRouterImpl
import app.profile.checks.CurrentWalletUseCase
import app.profile.checks.PendingStatusFlow
import app.client.GetWalletDataFlow
import app.promo.SetPromotionToSecondaryUseCase
import app.survey.retesting.GetRetestingPermission
import app.survey.retesting.RetestingTimerProvider
import app.wallet.banner.ActivationBannerFactory
import app.wallet.banner.BannerCodeResolver
import app.wallet.banner.FailedBannerCodeResolver
import app.wallet.banner.LimitedBannerFactory
import app.wallet.banner.PendingBannerFactory
import app.wallet.banner.PromotionBannerProvider
import app.wallet.banner.ReferralBannerProvider
import app.wallet.banner.TaxIdBannerProvider
import app.wallet.banner.WalletBannerLoader
import storednotifications.MarkStoredNotificationAsReadUseCase
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawViewModel
import app.client.WithdrawalVariantsUseCase
import app.promo.GetWithdrawalPromotionUseCase
import promo.PromotionsRepositoryImpl
import java.time.ZoneId
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.client.AccountsFlowUseCase
import app.client.ResetTradingAccountPassword
import app.client.UpdateTradingAccount
import app.navigation2.AccountsRouterImpl
import app.notifications.usecase.GetUnreadNotificationsCountUseCase
import app.notifications2.InAppNotificationRepository2
import app.notifications2.NotificationRepository
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetWallet
import app.profile.checks.TransactionHistoryFilteredUseCase
import com.pelmemex.direct.ui.main.accounts.AccountsViewModel
import com.pelmemex.direct.ui.main.garsaRen.empty.TradingEmptyViewModel
import com.pelmemex.feature.trading.platform.presentation.viewmodel.TradingContainerViewModel
import tradingavailability.GetTradingAvailableFlowUseCase
import com.pelmemex.feature.accounts.in_app_notifications.data.api.InAppNotificationService
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository
import inappnotifications.repository.InAppNotificationRepositoryImpl
import notifications.mediator.NotificationsRemoteMediator
import app.profile.checks.PollDeclineReason
import com.pelmemex.feature.deposit.result.presentation.viewmodel.error.TransactionDeclineViewModel
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultViewModel
import depositresult.DepositResultRouterImpl
import app.client.LastUsedPaymentProvider
import app.payment2.PaymentMethodsRouterImpl
import com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodViewModel
import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionViewModel
import com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsViewModel
import com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferViewModel
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.CryptoPaymentViewModel
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUiMapper
import app.crypto.repository.CryptoPaymentRepositoryImpl
import app.crypto.mapper.WalletMapper
import app.navigation2.CryptoPaymentRouterImpl
import walletusecase.GetCryptoWalletListUseCase
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenViewModel
import app.localagent.mapper.LocalAgentInfoMapper
import app.localagent.secondscreen.LocalAgentFirstScreenRouterImpl
import app.localagent.secondscreen.LocalAgentTelegramRouterImpl
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreenViewModel
import app.wallet.WalletIdsLoader
import app.navigation2.OnePaymentRouterImpl
import app.navigation2.QrMobileBankingRouterImpl
import app.profile.checks.PaymentAccountsUseCase
import com.pelmemex.feature.deposit.one.presentation.component.OnePaymentComponent
import com.pelmemex.feature.deposit.paycord.presentation.viewmodel.PaycordPaymentViewModel
import com.pelmemex.feature.deposit.limepay.impl.presentation.viewmodel.LimepayPaymentViewModel
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import com.pelmemex.feature.deposit.pagsmile.mexico.presentation.viewmodel.PagsmileMexicoPaymentViewModel
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponent
import app.wallet.currency.ProfileWalletDataSourceImpl
import app.wallet.currency.VaultCurrencyListDataSourceImpl
import com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyViewModel
import currency.ChangeWalletCurrencyRouterImpl
import data.wallet.change_currency.WalletsRepositoryImpl as ChangeCurrencyRepository
import walletusecase.GetChangeWalletCurrencyInfoUseCase
import walletusecase.SaveWalletCurrencyUseCase
import app.localagent.secondscreen.LocalAgentSecondScreenRouterImpl
import app.localagent.secondscreen.LocalAgentThirdScreenRouterImpl
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenViewModel
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenViewModel
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.UriFileInfoReader
import deposit.mapper.LocalAgentSecondScreenMapper
import payment.providers.CreateDepositWithFileUseCase
import payment.providers.GetFirstCompanyAccountDetails
import app.client.CompanyAccountDetailsUseCase
import payment.cache.DataStorePaymentProvidersLocalSource
import payment.providers.ObservePaymentProviders
import com.pelmemex.direct.ui.main.wallet.deposit.DepositViewModel
import deposit.repository.DepositRepositoryImpl
import deposit.remote.DepositRepository2
import payment.providers.repository.PaymentProvidersRepositoryImpl
import app.data.payment.PaymentAccountRepositoryImpl
import registration.screen.QuestionContent
import deposit.CreateDepositUseCase
import deposit.GetCurrencyRateUseCase
import deposit.GetDefaultCurrencySettingUseCase
import deposit.IsDepositAmountValidUseCase
import app.payments2.PaymentsFooterDropdownMapper
import payment.PaymentMethodPoller
import app.sync.permission.SyncDepositPermission
import app.profile.complete.GetProfileInfoUseCase
import app.client.TransferAccountsUseCase
import payment.providers.GetVirtualWalletFieldsUseCase
import payment.providers.PaymentProvidersCache
import com.pelmemex.direct.ui.main.getstarted.pending.PendingViewModel
import app.tax.TaxIdRepositoryImpl
import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdViewModel
import com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel
import tax.SubmitTaxIdListUseCase
import tax.SubmitTaxIdUseCase
import tax.TaxIdChecksProvider
import app.client.DocumentImageLoader
import app.client.MultiDocumentUploader
import app.client.SaveImageDocumentUseCase
import app.verification.IxsafenDocumentsUseCase
import app.verification.SumsubDocumentsUseCase
import app.verification.VerificationEventsSender
import app.verification2.VerificationFlowRouterImpl
import com.pelmemex.direct.ui.verification.VerificationViewModel
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsViewModel
import photo.PhotoHelper
import stepper.StepperMapper
import verification.repository.LegalChecksRepositoryImpl
import app.navigation2.NotificationPermissionRouterImpl
import com.pelmemex.core.uikit.library.UiKitLibraryScreenViewModel
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel
import push.settings.sync.IsSystemNotificationsEnabledUseCase
import app.navigation2.ReferralRouterImpl
import app.navigation2.FinancialHubPromoRouterImpl
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoViewModel
import app.referral.usecase.GenerateReferralIdUseCase
import app.referral.usecase.GetInvitedFriendsUseCase
import app.referral.usecase.GetReferralPermissionUseCase
import app.referral.usecase.GetReferralStatusResIdUseCase
import app.referral.usecase.IsReferralCountryAllowedUseCase
import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel
import network.safecall.ApolloSafeJsonApiCall
import referral.repository.ReferralRepositoryImpl
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFenViewModel
import mivifen.AppropriatenessRetestingRepositoryImpl
import usecase.GetAppropriatenessRetestingFieldsUseCase
import usecase.SubmitAppropriatenessRetestingUseCase
import com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorViewModel
import com.pelmemex.direct.ui.auth.password.PasswordViewModel
import app.session.usecase.SubmitMfa
import app.auth.resetpassword.ResetPasswordUseCase
import app.resetpassword.ResetPasswordRepository2
import app.resetpassword.ResetPasswordRepositoryImpl
import auth.resetpassword.ResetPasswordTokenValidator
import com.pelmemex.direct.ui.auth.password.reset.PasswordResetViewModel
import com.pelmemex.feature.auth.settings.data.api.SettingsService
import com.pelmemex.password.data.service.PasswordService
import password.data.PasswordRepositoryImpl
import password.remote.PasswordApi
import repository.SettingsRepositoryImpl
import com.pelmemex.feature.auth.reset_password.data.ResetPasswordService
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.Room
import app.activitytracker.ActivityTracker
import app.auth.impl.LoginManagerImpl
import app.auth.impl.SessionManagerImpl
import app.deeplink.StringDeeplinkMapper
import app.deeplink.UriDeeplinkMapper
import app.di.AppNetworkModule
import app.di.AppProvisionModule
import app.di.BuildTypeModule
import app.di.BuildTypeProviderFactory
import app.di.datastore.AmplitudeModule
import app.di.datastore.DataStoreModule
import app.di.datastore.AeadProvider
import app.di.datastore.ProvideAeadFactory
import app.locale.LanguageSettings
import app.screen.ScreenKeyResolver
import app.tracking.FirebaseWrapperImpl
import app.util.defaultJson
import app.util.defaultProtoBuf
import app.viewmodel2.ViewModelScope
import applifecycle.AppLifecycle
import com.appsflyer.AppsFlyerLib
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmemex.core.analytics.adapters.Analytics
import com.pelmemex.core.analytics.data.adapters.FirebaseWrapper
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.core.cryptography.CryptographyManager
import com.pelmemex.core.domain.AppStore
import com.pelmemex.database.DirectDatabase
import com.pelmemex.direct.IterablePushManager
import com.pelmemex.direct.ProcessStartTracker
import com.pelmemex.direct.core.AppsFlyerAnalytics
import com.pelmemex.direct.core.FirebaseAnalyticsAdapter
import com.pelmemex.direct.core.SessionCleanup
import com.pelmemex.direct.data.local.Converters
import com.pelmemex.direct.data.local.Migrations
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import com.pelmemex.direct.ui.main.calendar.CalendarViewModel
import com.pelmemex.direct.ui.main.calendar.notifications.CalendarNotificationsViewModel
import app.client.CalendarEventsUseCase
import app.client.CalendarFilterSaver
import app.client.GetCalendarFilterUseCase
import app.client.CalendarEventsRescheduler
import com.pelmemex.direct.ui.main.calendar.worker.CalendarNotificationScheduler
import com.pelmemex.feature.deeplink.data.AppsFlyerDeepLinkWrapper
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher
import com.pelmemex.feature.widget.portfolio.impl.presentation.configure.PortfolioWidgetConfigureViewModel
import com.pelmemex.shared.auth.SessionManager
import crashlytics.CrashlyticsProviderImpl
import crypto.KeyStoreCryptographyManager
import java.security.KeyStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf
import notification.event.local.DataStoreNotificationEventLocalDataSource
import notification.event.local.NotificationEventsRepositoryImpl
import app.network3.CertificateSslFactory
import com.pelmemex.feature.deposit.web.data.service.RemoteConfigService
import com.pelmemex.feature.deposit.web.domain.ConfigRepository
import com.pelmemex.feature.deposit.web.domain.repository.WebViewRepository
import com.pelmemex.shared.apptheme.apptheme.ConcreteAppThemeResolver
import com.pelmemex.shared.apptheme.apptheme.AppProvisionModule as ThemeStorage
import deposit.share.DepositWebViewManager
import deposit.state.DepositLoadState
import deposit.web.DepositUrlUseCase
import feature.toggle.RemoteConfigWrapperImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import store.SharedPrefsAppStore
import webdeposit.ConfigRepositoryImpl
import webdeposit.WebViewRepositoryImpl
import app.country2.CountryRepositoryImpl
import app.api.url.AuthApiUrlProvider
import app.api.url.CfdApiUrlProvider
import app.client.CountryInitializer
import app.client.PaymentProviderConfigSync
import app.client.PriorityPartnershipCache
import app.client.QuotesSource
import app.client.SolaceConnectionManager2
import com.pelmemex.direct.AppStartupController
import com.pelmemex.direct.data.local.PelmeMexConstantsDao_Impl
import country.loader.GeoCountrySource
import app.auth5.FailureLogoutHandler
import app.client.AmountOfAwardsUseCase
import app.client.LossRatioUseCase
import app.client.ProfileErrorMapper
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoViewModel
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainViewModel
import app.client.PeriodicUpdatesUseCase
import client.SubmitPeriodicUpdatesQuestionnaireUseCase
import client.CompletePeriodicUpdatesQuestionnaireUseCase
import app.performance.loading.PlatformScreenLoadTrace
import app.profile.complete.AuthorityResolver
import app.profile.complete.GetAuthorityUseCase
import app.profile.risk.RiskAuthorityViewModel
import app.session.usecase.Login2
import auth.impl.AuthRepositoryImpl
import auth.logout.repository.LogoutRepositoryImpl
import com.pelmemex.direct.data.repo.BridgeLoginProfileRepositoryImpl
import com.pelmemex.direct.ui.auth.AuthViewModel
import com.pelmemex.direct.ui.auth.login.LoginViewModel
import com.pelmemex.direct.ui.auth.tutorial.TutorialViewModel
import com.pelmemex.feature.auth.logout.data.servce.LogoutService
import country.loader.CountryLoader
import country.loader.GetCountryListUseCase
import logout.LogoutUseCase
import jwt.FetchJwtAccountUseCase
import app.profile.checks.GetProfile
import app.urls.RemoteUrlDataSource
import app.urlrepository.di.UrlRepositoryModule
import app.urlrepository.di.UrlServiceProvider
import app.urlstorage.UrlRepositoryImpl
import com.pelmemex.core.urlrepository.data.UrlService
import com.pelmemex.core.urlrepository.domain.UrlRepository
import com.pelmemex.feature.country.data.service.RegistrationService
import com.pelmemex.feature.country.domain.repository.CountryRepository
import deposit.web.WebViewAvailabilityChecker
import usecases.GetNotificationEventsUseCase
import android.os.Build
import app.environment.BuildFlavorMatcher
import app.network4.HeaderInterceptor
import app.network4.UiVersionInterceptor
import app.network5.OutcomeCallAdapterFactory
import app.urlstorage.DataStoreUrlStorage
import auth.interceptor.TokenAuthInterceptor
import com.apollographql.apollo3.ApolloClient
import com.pelmemex.core.urlrepository.domain.UrlStorage
import com.pelmemex.direct.data.local.CalendarFilterDao_Impl
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.feature.auth.data.api.AuthService
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import feature.toggle.FeatureToggleRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import payment.cache.DataStorePaymentProviderConfigStorage
import profile.data.ProfileRepositoryImpl
import profile.remote.ProfileLocalDataSourceImpl
import profile.remote.ProfileRemoteDataSourceImpl
import account.impl.AccountRepositoryImpl
import account.usecase.AccountByLoginUseCase
import app.connectivity.status.NetworkConnectivityMonitor
import app.data.UriFileResolver
import app.eltatia.PriceUpdatesRepositoryImpl
import app.logging.MqttTradingClient
import app.mapping.ErrorCodeMapper
import app.mapping.OrderErrorEventMapper
import app.network4.RetryInterceptor
import app.orientation.SolaceConnectionController
import app.performance.PerformanceTraceProviderImpl
import app.settings.mqtt.MqttSettingsRepository
import app.settings.mqtt.SessionRepositoryImpl
import app.settings.mqtt.SolaceRepositoryImpl
import app.settings.mqtt.SubscriptionRepositoryImpl
import app.solace.mapping.PriceUpdatesDataSourceImpl
import app.solace.trace.SolaceConnectionTracer
import app.trading2.TradingSession
import com.pelmemex.core.solace.client.TradingClient
import com.pelmemex.direct.core.performance.PerformanceTraceProvider
import com.pelmemex.direct.data.remote.CalendarInterceptor
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource
import com.pelmemex.feature.trading.core.domain.repository.SessionRepository
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository
import com.pelmemex.feature.trading.core.domain.repository.WorkspaceSettingsRepository
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager
import connection.banner.NetworkSourceEvents
import okhttp3.OkHttpClient
import pricing.subscriptions.ClearPriceUpdatesUseCase
import pricing.subscriptions.ObservingStartedUseCase
import pricing.subscriptions.PriceSubscriptionUpdater
import pricing.subscriptions.SubscribeSymbolsWithCredentialsUseCase
import pricing.subscriptions.UnsubscribeSymbolsWithCredentialsUseCase
import profile.data.TransactionsRepositoryImpl
import profile.data.WalletsRepositoryImpl
import profile.remote.TransactionsRemoteDataSourceImpl
import profile.remote.WalletsLocalDataSourceImpl
import profile.remote.WalletsRemoteDataSourceImpl
import solace.cache.SolaceCacheDataSourceImpl
import solace.connection.ColumnMeasurePolicies
import solace.connection.GetSolaceConnectionFlowUseCase
import solace.connection.SolaceBackgroundHandler
import solace.connection.SolaceConnectionManagerImpl
import solace.connection.SolaceConnector
import solace.connection.SolaceDisabler
import solace.connection.SolaceDisconnectUseCase
import solace.connection.SolaceDisconnector
import solace.connection.SolaceForegroundHandler
import solace.connection.SolaceSubscribeUseCase
import trading.pricestream.PriceSubscriptionController
import trading.pricestream.PriceUpdateRequestQueue
import trading.pricestream.SubscriptionStorageManager
import trading.session.SolaceSessionDataSource
import androidx.core.app.NotificationManagerCompat
import app.auth.impl.PasscodeManagerImpl
import app.evravik.DebugMenuRouterImpl
import app.preferences.DataStoreSecurePreferences
import app.preferences.LegacySecurePreferences
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.auth.logout.domain.repository.LogoutRepository
import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel
import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository
import debugmenu.usecase.GetDeeplinkTtlUseCase
import debugmenu.usecase.RestartAppUseCase
import debugmenu.usecase.UpdateBaseUrlUseCase
import debugmenu.usecase.UpdateDeeplinkTtlUseCase
import push.PushSettingsLocalDataSourceImpl
import push.PushSettingsRemoteDataSourceImpl
import push.settings.PushSettingsRepositoryImpl
import push.settings.sync.PushSettingsUpdater
import restart.RestartAppManager
import auth.logout.usecase.LogoutUseCase as LogoutCall
import account.usecase.LastSelectedAccountUseCase
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import app.client.HasTradingAccountsUseCase
import app.client.SessionSetupUseCase
import app.deeplink.DeeplinkLauncher
import app.deeplink.di.DeeplinkModule
import app.deeplink.launch.DeeplinkRouteResolver
import app.locale.WebUrlValidator
import app.profile.checks.GetPermissions
import app.profile.checks.NeedsVerification
import app.profile.checks.SpanishAcknowledgementCheck
import app.session.usecase.IsUserAuthorizedUseCase
import app.update.GetUpdateStrategyUseCase
import app.update.local.AppUpdateInfoDataStore
import app.update.repository.AppUpdateRepositoryImpl
import appupdate.AppUpdateRepository2
import com.pelmemex.direct.ui.main.MainViewModel
import com.pelmemex.direct.ui.main.route.AuthAwareDestinationRouter
import com.pelmemex.direct.ui.main.route.AuthorizedDeeplinkRouter
import com.pelmemex.direct.ui.main.route.DeeplinkRouter
import com.pelmemex.direct.ui.main.route.DestinationRouter
import com.pelmemex.direct.ui.main.route.RouteFactory
import com.pelmemex.direct.ui.main.route.UnauthorizedDeeplinkRouter
import com.pelmemex.feature.app_update.domain.repository.AppUpdateRepository
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo
import connection.banner.ConnectionBannerProvider
import network.safecall.ApolloSafeApiCall
import network.safecall.ErrorBodyExceptionHandler
import network.safecall.RetrofitSafeApiCall
import platform.UpdatePlatformSettingsUseCase
import platform.settings.repository.PlatformSettingsRepositoryImpl
import push.settings.sync.MarkNotEligibleForNotificationScreenUseCase
import push.settings.sync.NotificationEligibilityChecker
import push.settings.sync.PushSettingsSyncGuard
import solace.SolaceSessionDisconnector
import trading.RefreshSolaceConnectionData

// withdrawal:
import app.client.BankPaymentAccountsUseCase
import app.client.IbanValidator
import app.client.PaymentProvidersUseCase
import app.client.RefundsDistributionUseCase
import app.client.RequestWithdrawalUseCase
import app.client.SaveBankPaymentAccount
import app.client.SwiftCodeValidator
import app.client.WithdrawalAccountsUseCase
import app.profile.checks.PoaRelationsUseCase
import app.profile.permissions.PermissionsRepositoryImpl
import com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddViewModel
import com.pelmemex.direct.ui.main.wallet.bankaccount.list.BankAccountListViewModel
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmationViewModel
import com.pelmemex.feature.wallet.withdrawal.permission.presentation.viewmodel.WithdrawalPermissionViewModel
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.PagsmileWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.chippay.presentation.viewmodel.ChippayWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.one.presentation.viewmodel.OneProviderWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.pagsmile.mex.presentation.component.PagsmileMexWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.pagsmile.pix.presentation.component.PagsmilePixWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRubViewModel
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.OpenPaydWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.paycord.presentation.component.PaycordWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.payrock.presentation.component.PayrockWithdrawalViewModel
import com.pelmemex.feature.wallet.withdrawal.suyool.presentation.viewmodel.SuyoolWithdrawalViewModel
import deposit.PatternMasker
import withdraw.GetPermissionMakeWithdrawalUseCase
import apptour.AppProvisionModule as AppTourCountries
import app.client.CloseAccountOptionsUseCase
import app.client.GalleNexUseCase
import app.client.StatusEmailsSubscriptionsUseCase
import app.client.UpdateEmailsSubscriptionsUseCase
import app.language.AppTourAvailability
import app.language.AppTourVariantResolver
import app.navigation2.ChangePasswordRouterImpl
import app.profile.checks.AuthTypeUseCase
import app.profile.checks.ChangePasswordUseCase
import app.profile.checks.CurrentProfileUseCase
import app.profile.checks.HasLastFundedDate
import app.verification.GetVerificationParametersUseCase
import app.verification.LegalChecksFlowUseCase
import app.verification.VerifyStepsLegalChecksUseCase
import app.verification.VerifyStepsMapper
import com.pelmemex.direct.ui.main.settings.profileStatus.SettingsProfileStatusViewModel
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateViewModel
import com.pelmemex.direct.ui.main.settings.SettingsViewModel
import com.pelmemex.direct.ui.main.settings.trading.SettingsTradingViewModel
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.SettingsProfileDocumentsUploadViewModel
import app.client.UploadDocumentUseCase
import com.pelmemex.direct.ui.main.settings.appearance.language.SettingsLanguageViewModel
import com.pelmemex.direct.ui.main.settings.legalInformation.SettingsGalleNexViewModel
import com.pelmemex.direct.ui.main.settings.notification.emails.SettingsEmailsViewModel
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationViewModel
import app.navigation2.SettingsNotificationRouterImpl
import app.client.CloseAccountStatusUseCase
import app.client.CloseAccountUseCase
import app.client.ProfileSyncer
import app.client.ChangeAuthTypeUseCase
import com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.SettingsTwoStepVerificationViewModel
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel
// auth:
import app.deeplink.DeeplinkRegisterParamsResolver
import app.deeplink.DefaultAuthorityResolver
import app.deeplink.GetPersonalInfoUseCase
import app.deeplink.ProfileSource
import app.deeplink.ProvideAffiseParamsUseCase
import app.deeplink.ProvideRafinadParamsUseCase
import app.deeplink.ReferrerGate
import app.device.DeviceIdProvider
import app.signup.SignUpUseCase
import app.signup.data.SignUpRepositoryImpl
import app.signup.datasource.SignUpRemoteDataSourceImpl
import app.survey.registration.ResolveAuthorityUseCase
import app.survey.registration.SetRegisteredByReferrerIdUseCase
import cache.RegistrationSurveyCache
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseViewModel
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerViewModel
import app.client.AcceptRegulatoryDisclaimer
import accounts.fabricate.data.TradingAccountFabricateRepositoryImpl
import app.client.CompleteProfile
import app.client.CreateWallet
import app.client.RiskDisclosureUpdater
import app.trading.fabricate.FabricateRealAccountUseCase
import app.trading.fabricate.GetWalletSettingsConfigurationUseCase
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationViewModel
import com.pelmemex.feature.accounts.fabricate.data.service.TradingAccountFabricateService
import domain.trading.FetchTradingAccountListUseCase
import remote.TradingAccountFabricateRemoteDataSourceImpl
import com.pelmemex.feature.auth.signup.data.service.SignUpService
import registration.CleanBaseRegistrationCacheUseCase
import registration.RegistrationRepositoryImpl
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationViewModel
import app.survey.registration.LoadSurveyWithAnswersUseCase
import app.survey.registration.GetRegistrationFieldsUseCase
import app.survey.registration.SubmitW9BenUseCase
import app.survey.registration.IsRegisteredByReferrerIdUseCase
import app.navigation2.SuccessReferredRouterImpl
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredViewModel
import app.survey.registration.RemoveRegisteredByReferrerConditionUseCase
import app.profile.complete.UpdateProfileUseCase
import app.profile.complete.CompleteProfileUseCase
import app.tax.W9BenRepositoryImpl
import solace.connection.SwitchAccountUseCase
import account.usecase.ActiveExecutionFlow
import account.usecase.AccountUpdateStatsEventUseCase
import app.trading.AccountBalanceSyncer
import account.usecase.AccountLeverageSync
import app.trading.ReviewEligibility
import app.trading.ReviewTimestampSaver
import trading.AccountItem
import app.portfolio.stats.PortfolioStatsManager
import app.performance.loading.SymbolsLoadTrace
import app.performance.loading.TradesLoadTrace
import notifications.GetStoredNotificationListUseCase
import partnership.notifications.PartnershipNotificationStatus
import app.notifications.BankProPromoNotificationFinder
import app.navigation2.GarsaRenRouterImpl
import app.trading.TradingSettingsLoader
import app.trading.PositionClosedMapper
import app.trading.PositionDataFlowUseCase
import account.usecase.CurrentAccountUseCase
import trading.bidask.TraderExecutionFlow
import app.quotes.BidAskLoader
import app.trading.TradesLoader
import trading.bidask.TradingDataLoader
import trading.bidask.ProfitCalculator
import pricing.subscriptions.PriceUpdatesFlowUseCase
import app.trading.EventTypeResolver
import account.usecase.EdgeAccountListFlowUseCase
import app.trading.TradesDataUseCase
import app.trading.PlaceOrderUseCase
import app.trading.ClosePositionUseCase
import app.favorites.AddFavoriteUseCase
import app.favorites.RemoveFavoriteUseCase
import app.trading.PositionQuoteConverter
import app.trading.OrderSpreadApplier
import ee.PositionSorter
import ee.OrderSorter
import app.trading.UpdateTradingSettingsUseCase
import app.trading.CancelOrderUseCase
import historyusecase.PnlUseCase
import historyusecase.HistoryFetchUseCase
import historyusecase.DateRangeStore
import trading.bidask.UpdateBidAskSymbolsUseCase
import app.conversion.ConversionRateSource
import app.trading.TradesListSource
import app.trading.PercentageCalculator
import app.solace.symbols.FilteredSymbolsClient
import app.settings.mqtt.FavoritesRepositoryImpl
import app.trading.history.MqttHistoryDataSource
import app.navigation2.PlatformAccountRouterImpl
import app.navigation2.QuotesRouterImpl
import app.navigation2.TradesRouterImpl
import app.navigation2.HistoryRouterImpl
import app.navigation2.AppBarRouterImpl
import app.protocol.mapping.MqttTradingRepository
import app.trading.mqtt.TradingGateway
import app.protocol.mapping.InstrumentRepository
import app.settings.mqtt.TradingRepositoryImpl
import trading.data.SolaceTradingRepository
import trading.data.TradeRepositoryImpl
import trading.history.repository.HistoryRepositoryImpl
import trading.quotes.data.QuotesRepositoryImpl
import app.trading.mqtt.TradesListStore
import app.trading.mqtt.TradingSettingsStore
import app.solace.symbols.SymbolCache
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDaoImpl
import trading.database.InstrumentToGroupDaoImpl
import com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenViewModel
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountComponent
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewModel
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.TradesViewModel
import com.pelmemex.feature.trading.platform.history.presentation.HistoryComponent
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarComponent
import pricing.subscriptions.SubscribeSymbolsRequestUseCase
// home (transfers):
import com.pelmemex.direct.ui.main.wallet.transfer.TransferViewModel
import com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferViewModel
import app.client.CreatePoaTransfer
import app.client.CreateTransfer
import app.client.CurrencyRateUseCase
// home (notifications inbox):
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsViewModel
import app.notifications.usecase.InAppNotificationSeparators
import app.notifications.usecase.GetNotificationDetailsUseCase
import app.notifications.usecase.MarkNotificationAsReadUseCase
import app.notifications.usecase.MarkAllNotificationsAsReadUseCase
import app.navigation2.InAppNotificationsRouterImpl
// home (open trading account):
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.TradingAccountFabricateViewModel
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfigurationViewModel
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository
import app.trading.fabricate.PartnershipAccountsLoader
import app.trading.fabricate.PartnershipsSource
import app.trading.fabricate.FabricateDemoAccountUseCase
import app.trading.fabricate.ApplyAccountSettingsUseCase
import fabricate.ExecutionMethodForKeyUseCase
import app.ui.accounts.AccountTypeSelectorViewModel
import accounts.settings.AccountSettingsViewModel
import com.pelmemex.direct.ui.main.accounts.demo.fund.DemoAccountFundViewModel
import com.pelmemex.feature.popup.promo.presentation.viewmodel.BankPromoViewModel
import app.navigation2.BankPromoRouterImpl
import com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipViewModel
import app.navigation2.PopUpPartnershipRouterImpl
import com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyViewModel
import com.pelmemex.feature.trading.core.domain.model.PositionData
import pricing.subscriptions.AddSymbolSubscriptionsUseCase
import pricing.subscriptions.RemoveSymbolSubscriptionsUseCase
import instruments.GetInstrumentUseCase
import app.trading.convert.ProfitLossCalculator
import app.trading.convert.ProfitLossCalculator2
import app.trading.convert.ConvertAmountUseCase
import app.conversion.ContractSizeConverter
import app.conversion.ConversionBoundsProvider
import app.client.InstrumentFeeProvider
import app.client.PositionAmender
import app.trading.StakeLimitChecker
import app.trading.ProfitLossValueResolver
import app.trading.GetValidationModeForProfitLossDataUseCase
import positionstatus.IsPositionOpenUseCase
import com.pelmemex.direct.core.AppChartThemeProvider
import com.pelmemex.direct.di.DataSourcesModule
import com.pelmemex.direct.core.ChartThemeProvider

/**
 * The app's object graph. The generated Hilt components read its members and hand them to the
 * classes they inject. Members read with getValue() are created once, on first use; members read
 * with invoke() build a new object on each call. A binding is added here when its classes join the
 * build (see /work/notes/start-di.md for the ones still waiting).
 */
class MetroViewModelGraph(internal val context: Context) {
    // The app's preferences file, as DatabaseModule.providesSP opens it.
    @JvmField
    val sharedPreferences: Lazy<SharedPreferences> = lazy {
        // MODE_PRIVATE keeps the file to this app. Android hands back the same SharedPreferences
        // object for a name within a process, so the app store, the legacy passcode store, the
        // consent store and the hint and preference stores below all share it. A value written
        // through one of them is seen at once by the others.
        context.getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE)
    }

    // As DatabaseModule.providesDb opens it: the "directDB" file, the numbered migrations, Room's
    // queries and transactions on the IO dispatcher, and a fresh file where no migration chain exists.
    @JvmField
    val directDatabase: Lazy<DirectDatabase> = lazy {
        // One executor serves both Room's queries and its transactions. All database work
        // therefore runs on the IO dispatcher's threads rather than on Room's default executor.
        val ioExecutor = AppProvisionModule.provideIoDispatcher().asExecutor()
        // Room builds an upgrade path by following these steps from the installed version to the
        // current one. Where no path exists, the destructive fallback below drops and recreates
        // every table kept in directDB. A new schema version therefore needs its migration added
        // to this list, or users lose their local data on upgrade.
        Room.databaseBuilder(context, DirectDatabase::class.java, "directDB")
            .addTypeConverter(Converters())
            .addMigrations(
                Migrations.v24_25, Migrations.v25_26, Migrations.v26_27, Migrations.v27_28, Migrations.v28_29,
                Migrations.v29_30, Migrations.v30_31, Migrations.v31_32, Migrations.v32_33, Migrations.v33_34,
                Migrations.v34_35, Migrations.v35_36, Migrations.v36_37, Migrations.v37_38, Migrations.v38_39,
                Migrations.v39_40, Migrations.v40_41, Migrations.v41_42, Migrations.v42_43, Migrations.v43_44,
                Migrations.v44_45, Migrations.v45_46, Migrations.v46_47, Migrations.v47_48, Migrations.v48_49,
                Migrations.v49_50, Migrations.v50_51, Migrations.v51_52, Migrations.v52_53, Migrations.v53_54,
                Migrations.v54_55, Migrations.v55_56, Migrations.v57_58, Migrations.v58_59, Migrations.v59_60,
                Migrations.v65_66, Migrations.v69_70, Migrations.v71_72, Migrations.v72_73, Migrations.v82_83,
                Migrations.v85_86, Migrations.v86_87,
            )
            .setTransactionExecutor(ioExecutor)
            .setQueryExecutor(ioExecutor)
            .fallbackToDestructiveMigration()
            .build()
    }

    // The objects the GraphQL sources need, as AppNetworkModule builds them (every host a setting
    // pointed at this machine). The flavour environment is "prod", as the modules' JVM names say.
    private val buildFlavorMatcher = BuildFlavorMatcher(AppProvisionModule.providesBuildFlavorEnvironment())

    /**
     * The storage starts from the flavour's default base URL and the trading host. The GraphQL URL
     * resolution, the URL repository and the debug menu's UpdateBaseUrlUseCase are all handed this
     * one instance.
     */
    private val urlStorage: Lazy<UrlStorage> = lazy {
        DataStoreUrlStorage(
            appDataStore.value,
            AppNetworkModule.provideBaseUrl(appStore.value, buildFlavorMatcher),
            AppNetworkModule.providesGarsaRenUrl(),
        )
    }

    // No advertising id or Firebase instance id is read here: their headers are left out.
    private val headerInterceptor: Lazy<HeaderInterceptor> = lazy {
        // The AppsFlyer id is read once, when the interceptor is first built, and that same value
        // goes on every later request. Reading the interceptor also brings the AppsFlyer wrapper
        // and the build type provider into existence.
        HeaderInterceptor(
            null, context.packageName, null, Build.VERSION.RELEASE, buildTypeProvider.value,
            AppNetworkModule.providesPrimaryKey(), appsFlyerWrapper.value.getAppsFlyerUID(context),
            AppNetworkModule.providesFirebaseAppId(context),
        )
    }

    // The non-authorized Retrofit, for calls made before sign-in: the header interceptor only, so the
    // token interceptor, which needs AuthService, does not depend on itself.
    private val nonAuthorizedRetrofit: Lazy<Retrofit> = lazy {
        // Built on the same host as the API Retrofit but with the header interceptor only.
        // AuthService, PasswordlessService, RegistrationService, ResetPasswordService,
        // PasswordService and SignUpService all come from it, so none of those calls carries the
        // user's token.
        Retrofit.Builder()
            .baseUrl(AppNetworkModule.provideBaseUrl(appStore.value, buildFlavorMatcher))
            .client(
                CertificateSslFactory.getOkhttpBuilder(
                    context, buildTypeProvider.value.isFlavorEnvironmentDevelopment, null, headerInterceptor.value,
                ).build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(OutcomeCallAdapterFactory())
            .build()
    }

    /**
     * TokenAuthInterceptor is built over this service. If the service came from a Retrofit that
     * itself used the token interceptor, reading either lazy would re-enter the other and recurse.
     */
    private val authService: Lazy<AuthService> = lazy { nonAuthorizedRetrofit.value.create(AuthService::class.java) }

    // The passwordless sign-in's calls, made before sign-in.
    private val passwordlessService: Lazy<unnamed.PasswordlessService> = lazy { nonAuthorizedRetrofit.value.create(unnamed.PasswordlessService::class.java) }

    // The @MainGraphql client (without the retry interceptor).
    private val mainApolloClient: Lazy<ApolloClient> = lazy {
        // The URL is resolved once, here, from the URL storage, the app store and the flavour. A
        // base URL changed later in the storage reaches only clients built after the change; this
        // shared client keeps the one it started with.
        AppNetworkModule.provideApolloClient(
            context,
            AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher),
            buildTypeProvider.value.isFlavorEnvironmentDevelopment,
            headerInterceptor.value,
            tokenAuthInterceptor.value,
            uiVersionInterceptor.value,
        )
    }

    // The main GraphQL client for the operations generated with Apollo 4 (the newer wallet transactions history).
    private val mainApollo4Client: Lazy<com.apollographql.apollo.ApolloClient> = lazy {
        // Has the same URL and the same three interceptors as mainApolloClient, but runs through
        // an OkHttp client of its own inside Apollo's DefaultHttpEngine. Only the newer
        // transactions history and the newer internal transfer read it.
        com.apollographql.apollo.ApolloClient.Builder()
            .serverUrl(AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher))
            .httpEngine(com.apollographql.apollo.network.http.DefaultHttpEngine(
                CertificateSslFactory.getOkhttpBuilder(
                    context, buildTypeProvider.value.isFlavorEnvironmentDevelopment, null,
                    headerInterceptor.value, tokenAuthInterceptor.value, uiVersionInterceptor.value,
                ).build()
            ))
            .build()
    }

    // home: the Contentful client of the promotions, the promotions and the stored notifications.
    private val contentfulApolloClient: Lazy<ApolloClient> = lazy {
        // A client of its own that carries the content token. It has none of the app's header or
        // token interceptors, so promotion queries never send the user's session.
        AppNetworkModule.provideApolloClientForContentful(AppNetworkModule.providesContentfulApolloUrl(), AppProvisionModule.providesContentfulToken())
    }
    /**
     * The wallet's promotion banner, SetPromotionToSecondaryUseCase and the withdrawal promotion
     * are all handed this one repository. Its answers are decoded with the app's Json.
     */
    private val promotionsRepository: Lazy<PromotionsRepository> = lazy {
        PromotionsRepositoryImpl(contentfulApolloClient.value, ApolloSafeApiCall(), json.value)
    }
    /**
     * Runs over the main GraphQL client. The wallet and the bank promo and partnership pop-ups
     * share this instance. FullRegistrationViewModel and GarsaRenViewModel build their own
     * StoredNotificationsRepositoryImpl on the same client.
     */
    private val storedNotificationsRepository: Lazy<StoredNotificationsRepository> = lazy {
        StoredNotificationsRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())
    }

    // discover: the stories of the content endpoint, shared by the Home's strip and the slides (which mark a story viewed).
    private val storiesRepository: Lazy<StoriesRepository> = lazy { StoriesRepository(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl()) }

    // The @RepositoryScope scope: a new one on the IO dispatcher for each holder.
    private fun repositoryScope(): CoroutineScope = AppProvisionModule.providesRepositoryScope(AppProvisionModule.provideIoDispatcher())

    // As ProfileModule binds it, over its local (database) and remote (GraphQL) sources.
    private val profileRepository: Lazy<ProfileRepository> = lazy {
        // repositoryScope() is called twice: the repository and its local source each get their
        // own IO scope. The feature toggles read firebaseRemoteConfig, which is null where
        // Firebase is not used.
        ProfileRepositoryImpl(
            sessionManager.value,
            FeatureToggleRepositoryImpl(RemoteConfigWrapperImpl(firebaseRemoteConfig.value)),
            repositoryScope(),
            ProfileLocalDataSourceImpl(directDatabase.value.getProfileDao(), appStore.value, repositoryScope()),
            ProfileRemoteDataSourceImpl(mainApolloClient.value),
            appStore.value,
            appLifecycle.value,
        )
    }

    // The encrypted user DataStore (@User), as DataStoreModule.userDataStore opens it.
    private val userDataStore: Lazy<DataStore<Preferences>> = lazy { DataStoreModule().userDataStore(context, aead.value) }

    /**
     * One storage over the user DataStore, shared by LocalRepository, PaymentProviderConfigSync
     * and PaymentProvidersCache. The configs the startup sync saves are therefore the ones the
     * deposit screens later read.
     */
    private val paymentProviderConfigStorage: Lazy<DataStorePaymentProviderConfigStorage> =
        lazy { DataStorePaymentProviderConfigStorage(userDataStore.value) }

    // As LocalRepository's @Inject constructor takes them: the DAOs as DatabaseModule hands them out,
    // the payment provider configs kept in the user DataStore.
    @JvmField
    val localRepository: Lazy<LocalRepository> = lazy {
        // The database is read once and every DAO below comes from it. Arguments are evaluated
        // left to right, so reading this property builds the profile repository, the app store,
        // the notification events repository and the session manager in that order.
        val database = directDatabase.value
        LocalRepository(
            AppProvisionModule.provideResourceProvider(context),
            profileRepository.value,
            CalendarFilterDao_Impl(database),
            database.getPlatformAccountDao(),
            database.getGarsaRenDao(),
            database.getTradingAccountDao(),
            appStore.value,
            paymentProviderConfigStorage.value,
            notificationEventsRepository.value,
            sessionManager.value,
        )
    }

    // The token and UI-version interceptors of the app's authorized clients.
    private val tokenAuthInterceptor: Lazy<TokenAuthInterceptor> = lazy {
        // Built over the non-authorized AuthService, which is why that Retrofit must not carry
        // this interceptor. The same instance goes into the main OkHttp client, both GraphQL
        // clients and RemoteRepo's retrying client.
        TokenAuthInterceptor(sessionManager.value, authService.value)
    }

    private val uiVersionInterceptor: Lazy<UiVersionInterceptor> = lazy {
        // The version name comes from the package info and is read once. The market flag comes
        // from the build type provider.
        UiVersionInterceptor(buildTypeProvider.value.isFlavorMarketGlobal, versionName.value)
    }

    /**
     * Flags 0 ask only for the basic package info, which is enough for versionName and for the
     * long version code that AppUpdateRepository2 takes.
     */
    private val packageInfo: Lazy<PackageInfo> = lazy { context.packageManager.getPackageInfo(context.packageName, 0) }

    /**
     * PackageInfo may give a null versionName; orEmpty turns that into an empty string, which the
     * UI-version interceptor and the push settings then send as it stands.
     */
    private val versionName: Lazy<String> = lazy { packageInfo.value.versionName.orEmpty() }

    // The @Named("MAIN") OkHttp client, as AppNetworkModule.providesOkhttp builds it.
    @JvmField
    val mainOkHttpClient: Lazy<OkHttpClient> = lazy {
        // The main OkHttp client carries the header, token and UI-version interceptors. Every
        // Retrofit from mainRetrofit and the copy-trading APIs share this client, and with it one
        // connection pool and one dispatcher.
        AppNetworkModule.providesOkhttp(
            context, headerInterceptor.value, tokenAuthInterceptor.value, uiVersionInterceptor.value, buildTypeProvider.value,
        )
    }

    // A Retrofit over the app's OkHttp client for the given base URL (a setting pointed at this machine).
    private fun mainRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(mainOkHttpClient.value)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(OutcomeCallAdapterFactory())
        .build()

    // The unqualified and the @Authorized Retrofit: the app's OkHttp client on the API host.
    private val apiRetrofit: Lazy<Retrofit> = lazy { mainRetrofit(AppNetworkModule.provideBaseUrl(appStore.value, buildFlavorMatcher)) }

    // As PushSettingsModule binds them: @App DataStore, the OS version, application id and version name.
    private val pushSettingsRepository: Lazy<PushSettingsRepository> = lazy {
        // One NotificationManagerCompat and one date provider are built here and handed to both
        // the local source and the repository, so both layers see the same system notification
        // state and the same clock.
        val notificationManager = NotificationManagerCompat.from(context)
        val dateProvider = AppProvisionModule.provideDateProvider()
        // The OS release, package name and version name go to both layers. The remote source calls
        // the push-settings API through apiRetrofit, so those calls carry the token.
        PushSettingsRepositoryImpl(
            PushSettingsLocalDataSourceImpl(
                appDataStore.value, notificationManager, localRepository.value, sessionManager.value, dateProvider,
                Build.VERSION.RELEASE, context.packageName, versionName.value,
            ),
            PushSettingsRemoteDataSourceImpl(AppNetworkModule.providePushSettingsApi(apiRetrofit.value)),
            loginManager.value, dateProvider, repositoryScope(), AppProvisionModule.provideIoDispatcher(),
            Build.VERSION.RELEASE, context.packageName, versionName.value, notificationManager,
        )
    }

    // As the app's AppUpdateModule binds it: the update info kept in the @App DataStore.
    private val appUpdateRepository: Lazy<AppUpdateRepository> = lazy {
        // A Retrofit on the API host over the main OkHttp client, built only for the update
        // service. getLongVersionCode gives the full version code as a Long on every API level, so
        // the update check always compares the same number.
        AppUpdateRepositoryImpl(
            // The update config is a kotlinx-serialization model (snake_case keys): read with the app's Json.
            AppNetworkModule.providesAppUpdateService(
                Retrofit.Builder().baseUrl(AppNetworkModule.provideBaseUrl(appStore.value, buildFlavorMatcher)).client(mainOkHttpClient.value)
                    .addConverterFactory(json.value.asConverterFactory("application/json".toMediaType())).build()
            ),
            AppUpdateRepository2(
                AppUpdateInfoDataStore(appDataStore.value), WebUrlValidator(), AppProvisionModule.provideDateProvider(),
                PackageInfoCompat.getLongVersionCode(packageInfo.value),
            ),
            RetrofitSafeApiCall(ErrorBodyExceptionHandler()),
            AppProvisionModule.provideBlobAppUpdateEndpoint(),
        )
    }

    // As DeeplinkModule provides it: the deep-link parameters kept in the user DataStore.
    private val deeplinkRepo: Lazy<DeeplinkRepo> = lazy {
        // DeeplinkModule is reached through its INSTANCE. Its data source keeps the deep-link
        // parameters in the user DataStore, so they survive a restart. The registration's
        // referrer, partner and authority checks and MainViewModel's deep-link launcher all read
        // this one repository.
        val module = DeeplinkModule.INSTANCE
        module.provideDeeplinkRepo(
            module.provideDeeplinkDataSource(
                AppProvisionModule.provideDateProvider(), module.provideDeeplinkLocalStorage(userDataStore.value),
                appStore.value, buildTypeProvider.value,
            )
        )
    }

    // As ProfileModule binds them.
    private val walletsRepository: Lazy<WalletsRepository> = lazy {
        // The repository and each of its sources get their own repository scope. The wallet DAO
        // belongs to the one database, so LocalRepository's readers and this repository see the
        // same table.
        WalletsRepositoryImpl(
            sessionManager.value,
            repositoryScope(),
            WalletsLocalDataSourceImpl(directDatabase.value.getWalletDao(), repositoryScope()),
            WalletsRemoteDataSourceImpl(mainApolloClient.value),
        )
    }

    private val transactionsRepository: Lazy<TransactionsRepository> = lazy {
        // Transactions have a remote source only, over the main GraphQL client; this graph keeps
        // none of them in the database.
        TransactionsRepositoryImpl(sessionManager.value, repositoryScope(), TransactionsRemoteDataSourceImpl(mainApolloClient.value))
    }

    // As LogoutModule binds it.
    private val logoutRepository: Lazy<LogoutRepository> = lazy {
        // The logout service comes from apiRetrofit, so the logout call carries the token of the
        // session being ended.
        LogoutRepositoryImpl(LogoutCall(apiRetrofit.value.create(LogoutService::class.java)))
    }

    // As SecurePreferencesModule binds it: the passcode kept in the encrypted user DataStore, moved
    // there once from the legacy store in the app's preferences.
    @JvmField
    val passcodeManager: Lazy<PasscodeManager> = lazy {
        // Reading this builds the user DataStore and its Aead, so the first passcode check also
        // sets up the encryption keyset.
        PasscodeManagerImpl(
            DataStoreSecurePreferences(userDataStore.value), LegacySecurePreferences(sharedPreferences.value),
            appCoroutineScope.value, appLifecycle.value, sessionManager.value,
        )
    }

    // As RemoteRepo's @Inject constructor takes them: both GraphQL clients, the app's OkHttp client
    // and the services AppNetworkModule creates (the calendar over its XML Retrofit, the constants
    // over the edge-config Retrofit).
    private val remoteRepo: Lazy<RemoteRepo> = lazy {
        // The Apollo URL is resolved once and passed both to the retrying client and as
        // RemoteRepo's own URL, so the two always point at the same host.
        val apolloUrl = AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher)
        val isDevelopment = buildTypeProvider.value.isFlavorEnvironmentDevelopment
        // RemoteRepo gets two GraphQL clients: the shared one, and a client built here alone with
        // RetryInterceptor between the token and UI-version interceptors. The calendar goes
        // through a Retrofit that AppNetworkModule builds with the XML converter and
        // CalendarInterceptor. The payment providers ride apiRetrofit, and the constants ride the
        // edge-config Retrofit, which carries no token.
        RemoteRepo(
            context,
            profileRepository.value,
            mainApolloClient.value,
            AppNetworkModule.provideApolloRetryClient(
                apolloUrl, context, isDevelopment, headerInterceptor.value, tokenAuthInterceptor.value,
                RetryInterceptor(), uiVersionInterceptor.value,
            ),
            mainOkHttpClient.value,
            apolloUrl,
            sessionManager.value,
            AppNetworkModule.providesCalendarApi(
                AppNetworkModule.providesRetrofit(
                    context, AppNetworkModule.providesCalendarUrl(), AppNetworkModule.providesXmlConverter(),
                    CalendarInterceptor(), buildTypeProvider.value,
                )
            ),
            AppNetworkModule.providesPaymentProviderApi(apiRetrofit.value),
            // JwtAccounts answers with the PascalCase keys of its kotlinx-serialization model: read with the app's Json.
            AppNetworkModule.providesGarsaRenApi(
                Retrofit.Builder().baseUrl(AppNetworkModule.providesGarsaRenUrl()).client(mainOkHttpClient.value)
                    .addConverterFactory(json.value.asConverterFactory("application/json".toMediaType())).build()
            ),
            AppNetworkModule.providesGson(),
            UriFileResolver(context),
            crashlyticsProvider.value,
            AppNetworkModule.providesGalleNexApi(mainRetrofit(AppNetworkModule.providesGalleNexUrl(context))),
            AppNetworkModule.providesPelmemexConstantsApi(azureEdgeConfigRetrofit.value),
            buildTypeProvider.value,
            localRepository.value,
            walletsRepository.value,
        )
    }

    // The trading layer, as TradingClientModule, TradingCoreModule and PriceUpdatesModule bind it:
    // one MQTT client and one of each repository over it.
    private val performanceTraceProvider: Lazy<PerformanceTraceProvider> = lazy {
        // One trace provider, built over the profile repository and a repository scope of its own.
        // The connection tracer, the MQTT client and the load traces all report through it.
        PerformanceTraceProviderImpl(profileRepository.value, repositoryScope())
    }

    private val solaceConnectionTracer: Lazy<SolaceConnectionTracer> = lazy {
        // One tracer shared by the MQTT client and the Solace connection manager, so both report
        // the connection to the same object.
        SolaceConnectionTracer(performanceTraceProvider.value)
    }

    val tradingClient: Lazy<TradingClient> = lazy {
        // One MQTT client for the process. Every trading repository below, the history sources and
        // the price data source talk through it, and it decodes with the shared ProtoBuf on the IO
        // dispatcher.
        MqttTradingClient(
            performanceTraceProvider.value, protoBuf.value, solaceConnectionTracer.value,
            AppProvisionModule.provideIoDispatcher(), buildTypeProvider.value,
        )
    }

    /**
     * One cache shared by the Solace repository, the session repository, the trading repository
     * and DirectRepository, so what one of them stores the others read.
     */
    private val solaceCacheDataSource: Lazy<SolaceCacheDataSource> = lazy { SolaceCacheDataSourceImpl() }

    private val solaceRepository: Lazy<SolaceRepository> = lazy {
        // The error mappers are built here for this repository alone. It decodes with the shared
        // ProtoBuf and works on the IO dispatcher.
        SolaceRepositoryImpl(
            tradingClient.value, solaceCacheDataSource.value, OrderErrorEventMapper(ErrorCodeMapper()), protoBuf.value,
            AppProvisionModule.provideIoDispatcher(),
        )
    }

    private val accountRepository: Lazy<AccountRepository> = lazy {
        // Accounts are read through the app store, the local repository and the Solace repository,
        // so the first read of accounts builds the MQTT stack.
        AccountRepositoryImpl(appStore.value, localRepository.value, solaceRepository.value)
    }

    private val sessionRepository: Lazy<SessionRepository> = lazy {
        // The session data source wraps the same MQTT client, and the cache is the shared Solace
        // cache.
        SessionRepositoryImpl(SolaceSessionDataSource(tradingClient.value), solaceCacheDataSource.value)
    }

    /**
     * One subscription repository, shared by the connection manager, the disconnect step, the
     * portfolio statistics and the Trade tab, so they all see one set of subscriptions.
     */
    private val subscriptionRepository: Lazy<SubscriptionRepository> = lazy { SubscriptionRepositoryImpl() }

    private val workspaceSettingsRepository: Lazy<WorkspaceSettingsRepository> = lazy {
        // Workspace settings travel over the MQTT client. The disconnect step's column policies
        // and the subscribe step share this instance.
        MqttSettingsRepository(tradingClient.value)
    }

    private val solaceConnectionManager: Lazy<SolaceConnectionManager> = lazy {
        // This is the only connection manager. The controller, the widgets' connect and
        // disconnect, SolaceSessionDisconnector and every GetSolaceConnectionFlowUseCase are built
        // over it, so they all see one connection state.
        SolaceConnectionManagerImpl(
            sessionRepository.value, localRepository.value, crashlyticsProvider.value, accountRepository.value,
            subscriptionRepository.value, AppProvisionModule.provideDefaultDispatcher(), solaceConnectionTracer.value,
        )
    }

    private val tradingSession: Lazy<TradingSession> = lazy {
        // One trading session for the app. The connection steps, the view models and the chart
        // readers all take this instance, so they follow one current account.
        TradingSession(accountRepository.value, profileRepository.value, sessionManager.value)
    }

    // As SolaceConnectionController's @Inject constructor takes them: the connection steps over the
    // one connection manager, the network events and the price subscriptions.
    private val solaceConnectionController: Lazy<SolaceConnectionController> = lazy {
        // Every connection step below is built over this one manager, which is also passed in
        // directly.
        val manager = solaceConnectionManager.value
        // One AccountByLoginUseCase serves both the column policies and the subscribe step.
        val accountByLogin = AccountByLoginUseCase(accountRepository.value)
        // Reading the controller also builds the price subscription controller and the network
        // monitor, because both are among its arguments.
        SolaceConnectionController(
            SolaceConnector(manager),
            SolaceDisabler(manager),
            SolaceDisconnector(manager),
            NetworkSourceEvents(networkConnectivityMonitor.value),
            GetSolaceConnectionFlowUseCase(manager),
            SolaceDisconnectUseCase(
                solaceRepository.value, manager, tradingSession.value, subscriptionRepository.value, sessionRepository.value,
                ColumnMeasurePolicies(accountByLogin, workspaceSettingsRepository.value),
            ),
            SolaceSubscribeUseCase(solaceRepository.value, workspaceSettingsRepository.value, accountByLogin, manager, tradingSession.value),
            SolaceBackgroundHandler(manager),
            SolaceForegroundHandler(manager),
            manager,
            priceSubscriptionController.value,
            tradingSession.value,
            appLifecycle.value,
            sessionManager.value,
        )
    }

    // The price subscriptions: one controller (the connection starts and stops it; the quotes list reads whether it
    // runs) over one storage shared by the updater and the cleaner.
    private val priceSubscriptionController: Lazy<PriceSubscriptionController> = lazy {
        // Its own AccountByLoginUseCase over the shared account repository, used by both the
        // subscribe and the unsubscribe use case.
        val accountByLogin = AccountByLoginUseCase(accountRepository.value)
        // Built inside the lazy, so only this controller's updater and cleaner hold it. A clear
        // empties exactly the set the updater tracks.
        val subscriptionStorage = SubscriptionStorageManager()
        // The controller runs on the default dispatcher and is built over the one request queue
        // that every Add-, Remove- and SubscribeSymbols use case writes to.
        PriceSubscriptionController(
            AppProvisionModule.provideDefaultDispatcher(),
            priceUpdateRequestQueue.value,
            PriceSubscriptionUpdater(
                subscriptionStorage,
                SubscribeSymbolsWithCredentialsUseCase(accountByLogin, priceUpdatesRepository.value),
                UnsubscribeSymbolsWithCredentialsUseCase(accountByLogin, priceUpdatesRepository.value),
            ),
            ClearPriceUpdatesUseCase(subscriptionStorage),
        )
    }

    // The Trade tab's data, as TradingCoreModule, QuotesModule, HistoryModule and GarsaRenModule bind it: one of
    // each repository over the MQTT client and the quotes tables, the price stream that the subscriptions feed,
    // and the account's portfolio statistics.
    private val priceUpdatesRepository: Lazy<PriceUpdatesRepositoryImpl> = lazy {
        // Price updates come from the MQTT client's data source. The same repository backs every
        // PriceUpdatesFlowUseCase and both credential use cases, so subscribing and the price
        // flows meet in one object.
        PriceUpdatesRepositoryImpl(PriceUpdatesDataSourceImpl(tradingClient.value), solaceRepository.value)
    }

    private val priceUpdateRequestQueue: Lazy<PriceUpdateRequestQueue> = lazy {
        // One queue for the app, on the default dispatcher. The add, remove and subscribe requests
        // of every screen go into it.
        PriceUpdateRequestQueue(AppProvisionModule.provideDefaultDispatcher())
    }

    private val instrumentRepository: Lazy<InstrumentRepository> = lazy {
        // The quotes, account, instrument, group and sub-group DAOs all come from the one
        // database, and the instrument-to-group DAO is built over the same database.
        val database = directDatabase.value
        InstrumentRepository(
            QuotesDaoImpl(database), database.getAccountDao(), database.getInstrumentDao(), database.getGroupDao(),
            InstrumentToGroupDaoImpl(database), database.getSubGroupDao(),
            AppNetworkModule.providesAzureBlobUrl(), AppNetworkModule.providesInstrumentIconEndpoint(),
        )
    }

    private val tradingRepository: Lazy<TradingRepositoryImpl> = lazy {
        // Symbols come over MQTT through FilteredSymbolsClient and are held in a new SymbolCache
        // that this repository alone owns. symbolsLoadTrace is the same trace the account switch
        // and GarsaRenViewModel use.
        TradingRepositoryImpl(
            solaceRepository.value, solaceCacheDataSource.value, MqttTradingRepository(tradingClient.value, defaultJson),
            instrumentRepository.value, FilteredSymbolsClient(tradingClient.value), SymbolCache(), symbolsLoadTrace.value,
            AppNetworkModule.providesAzureBlobUrl(), AppNetworkModule.providesInstrumentIconEndpoint(), repositoryScope(),
            AppProvisionModule.provideIoDispatcher(), sessionManager.value,
        )
    }

    /** Events between the components of the instrument details screen (its close component finishing a close). */
    private val crossComponentEvents = lazy { com.pelmemex.core.presentation.component.CrossComponentEventPublisher() }
    /**
     * One trade repository with its own trades list store. Every screen's positions and orders,
     * and the full-screen chart, read this one instance.
     */
    private val tradeRepository: Lazy<TradeRepositoryImpl> = lazy { TradeRepositoryImpl(TradingGateway(tradingClient.value), TradesListStore()) }

    private val garsaRenRepository: Lazy<SolaceTradingRepository> = lazy {
        // Trading settings live in the trading-settings table, reached through
        // TradingSettingsStore on the IO dispatcher. Every TradingSettingsLoader and
        // UpdateTradingSettingsUseCase wraps this repository, so a setting saved on one screen is
        // what the Trade tab reads.
        SolaceTradingRepository(
            instrumentRepository.value,
            TradingSettingsStore(directDatabase.value.getTradingSettingsDao(), AppProvisionModule.provideIoDispatcher()),
            tradingClient.value,
        )
    }

    private val favoritesRepository: Lazy<FavoritesRepositoryImpl> = lazy {
        // Favourites go over the MQTT client with the default Json and use the shared instrument
        // repository. Every add- and remove-favourite use case wraps this instance.
        FavoritesRepositoryImpl(instrumentRepository.value, tradingClient.value, defaultJson, solaceRepository.value, repositoryScope())
    }

    /**
     * One trace object each, shared by the account switch, the trading repository and the Trade
     * tab's view models.
     */
    private val symbolsLoadTrace: Lazy<SymbolsLoadTrace> = lazy { SymbolsLoadTrace(performanceTraceProvider.value, sessionManager.value) }
    private val tradesLoadTrace: Lazy<TradesLoadTrace> = lazy { TradesLoadTrace(performanceTraceProvider.value, sessionManager.value) }
    /**
     * One DateRangeStore for the process; every HistoryComponent built later is handed this same
     * instance.
     */
    private val dateRangeStore: Lazy<DateRangeStore> = lazy { DateRangeStore() }

    /**
     * One manager for the app. GarsaRenViewModel, its account and app-bar components and the
     * instrument prices component all read its statistics.
     */
    private val portfolioStatsManager: Lazy<PortfolioStatsManager> = lazy {
        val accountByLogin = AccountByLoginUseCase(accountRepository.value)
        // This local val shadows the property of the same name, so below it tradingRepository
        // means the built repository rather than the Lazy.
        val tradingRepository = tradingRepository.value
        // A new data loader and profit calculator are built for the manager; the subscriptions,
        // the session and the connection flow are the shared ones.
        PortfolioStatsManager(
            BidAskLoader(tradingRepository),
            ActiveExecutionFlow(CurrentAccountUseCase(accountRepository.value), TraderExecutionFlow(solaceRepository.value)),
            TradesLoader(accountByLogin, tradeRepository.value),
            tradingDataLoader(),
            subscriptionRepository.value, localRepository.value, GetSolaceConnectionFlowUseCase(solaceConnectionManager.value),
            ProfitCalculator(), tradingSession.value, accountByLogin, AppProvisionModule.provideDefaultDispatcher(), tradingRepository,
            PriceUpdatesFlowUseCase(priceUpdatesRepository.value), sessionManager.value,
        )
    }

    /**
     * A new loader per call, each with its own use cases but over the shared trading repository.
     * The portfolio manager, the Trade tab and the instrument details each get their own.
     */
    private fun tradingDataLoader() = TradingDataLoader(
        UpdateBidAskSymbolsUseCase(tradingRepository.value), tradingRepository.value, ConversionRateSource(tradingRepository.value),
        AppProvisionModule.provideDefaultDispatcher(),
    )

    /**
     * A new SwitchAccountUseCase per call, over the shared manager and session. GarsaRenViewModel
     * calls it twice: once for itself and once for its account component.
     */
    private fun switchAccountUseCase(): SwitchAccountUseCase {
        val manager = solaceConnectionManager.value
        val accountByLogin = AccountByLoginUseCase(accountRepository.value)
        // Its disconnect and subscribe steps are built the same way as the controller's, so an
        // account switch leaves and rejoins the connection through the same steps.
        return SwitchAccountUseCase(
            manager, tradingSession.value,
            SolaceDisconnectUseCase(
                solaceRepository.value, manager, tradingSession.value, subscriptionRepository.value, sessionRepository.value,
                ColumnMeasurePolicies(accountByLogin, workspaceSettingsRepository.value),
            ),
            SolaceSubscribeUseCase(solaceRepository.value, workspaceSettingsRepository.value, accountByLogin, manager, tradingSession.value),
            tradesLoadTrace.value, symbolsLoadTrace.value,
        )
    }

    // As InternetConnectionModule binds it: one monitor for the app.
    private val networkConnectivityMonitor: Lazy<NetworkConnectivityMonitor> = lazy { NetworkConnectivityMonitor(context) }

    private val solaceConnectionManager2: Lazy<SolaceConnectionManager2> = lazy {
        // Built over the connection controller, so reading it builds the whole connection stack.
        // MainViewModel, the startup controller, the bridge sign-ins and the session setup share
        // this one instance.
        SolaceConnectionManager2(
            FetchJwtAccountUseCase(directRepository.value), localRepository.value, solaceConnectionController.value, sessionManager.value,
        )
    }

    // As DirectRepository's @Inject constructor takes them.
    @JvmField
    val directRepository: Lazy<DirectRepository> = lazy {
        // Reading this builds RemoteRepo, LocalRepository, the connection controller and the
        // Solace repository. The first screen that needs DirectRepository therefore also builds
        // the trading stack.
        DirectRepository(
            context,
            AppProvisionModule.provideResourceProvider(context),
            remoteRepo.value,
            localRepository.value,
            solaceConnectionController.value,
            solaceRepository.value,
            solaceCacheDataSource.value,
            crashlyticsProvider.value,
            AppNetworkModule.providesGson(),
            buildTypeProvider.value,
            profileRepository.value,
            walletsRepository.value,
            transactionsRepository.value,
        )
    }

    @JvmField
    val appStore: Lazy<AppStore> = lazy { SharedPrefsAppStore(sharedPreferences.value) }

    @JvmField
    val buildTypeProvider: Lazy<BuildTypeProvider> = lazy {
        // Asked once. Every isFlavor… and isNotChina check below reads this same answer.
        BuildTypeProviderFactory.provideBuildTypeProvider(BuildTypeModule())
    }

    // Null where Firebase is not used, as the remote config module decides.
    @JvmField
    val firebaseRemoteConfig: Lazy<FirebaseRemoteConfig?> = lazy {
        // The app's remote config module sets the settings and the in-app defaults on the same instance.
        app.di.FirebaseRemoteConfigModule().`provideRemoteConfig$Direct_4_67_1_prodGlobalRelease`(buildTypeProvider.value)
        // Where isNotChina is false this is null. Every RemoteConfigWrapperImpl, the app tour's
        // countries and the fetch handle are then handed that null.
        if (buildTypeProvider.value.isNotChina) FirebaseRemoteConfig.getInstance() else null
    }

    @JvmField
    val remoteConfigFetchHandle: Lazy<RemoteConfigFetchHandle> = lazy {
        // Takes the same remote config, which may be null.
        RemoteConfigFetchHandle(firebaseRemoteConfig.value)
    }

    @JvmField
    val amplitudeIdentifierProvider: Lazy<AmplitudeIdentifierProvider> =
        lazy { AmplitudeIdentifierProvider() }

    /**
     * One tracker. The router's ScreenKeyResolver and the ActivityHolders of the deposit, Home and
     * copy-trading navigators read this same instance.
     */
    @JvmField
    val activityTracker: Lazy<ActivityTracker> = lazy { ActivityTracker() }

    /**
     * One lifecycle object, shared by the profile repository, the passcode manager, the connection
     * controller and the startup controller.
     */
    @JvmField
    val appLifecycle: Lazy<AppLifecycle> = lazy { AppLifecycle() }

    @JvmField
    val appProcessStateProvider: Lazy<ProcessStartTracker> = lazy { ProcessStartTracker() }

    @JvmField
    val azureHostFailoverHandler: Lazy<AzureHostFailoverHandler> = lazy { AzureHostFailoverHandler() }

    // One Cicerone for the app, as NavigationModule provides it: the router and the navigator holder
    // below both come from it.
    private val cicerone: Lazy<Cicerone<ScreenKeyResolver>> = lazy {
        // The Cicerone is created with a ScreenKeyResolver as its router, so fxRouter is that
        // resolver.
        Cicerone.create(ScreenKeyResolver(activityTracker.value))
    }

    /**
     * Every router in the graph wraps this one. Commands sent while no navigator is set on
     * navigatorHolder wait in Cicerone's buffer until one is.
     */
    @JvmField
    val fxRouter: Lazy<ScreenKeyResolver> = lazy { cicerone.value.router }

    /**
     * The activity sets and removes its navigator here. This must be the holder of the same
     * Cicerone as fxRouter, or fxRouter's commands would never reach a navigator.
     */
    @JvmField
    val navigatorHolder: Lazy<NavigatorHolder> = lazy { cicerone.value.getNavigatorHolder() }

    // A new in-app browser for each caller.
    @JvmField
    val androidInAppBrowser: () -> ClipboardWriter = { ClipboardWriter() }

    @JvmField
    val dateTimeProvider: () -> DateTimeProvider = { DateTimeProvider() }

    @JvmField
    val phoneNumberManager: Lazy<PhoneNumberManager> = lazy { PhoneNumberManager() }

    @JvmField
    val soundEffectsProvider: () -> SoundEffectsProvider = { SoundEffectsProvider() }

    // One stream shared by the referral share receiver and its listeners.
    @JvmField
    val referralShareEvents: Lazy<ReferralShareEvents> = lazy { ReferralShareEvents() }

    @JvmField
    val iterablePushManager: Lazy<IterablePushManager> = lazy { IterablePushManager() }

    // As FirebaseModule.provideFirebaseWrapperImpl builds it (the module waits for
    // PerformanceTraceProviderImpl to join the build).
    @JvmField
    internal val firebaseWrapperImpl: Lazy<FirebaseWrapperImpl> = lazy {
        // FirebaseAnalytics.getInstance returns the process-wide instance. The analytics adapter
        // below reads it back from this wrapper.
        FirebaseWrapperImpl(appStore.value, FirebaseAnalytics.getInstance(context))
    }

    /**
     * The same Lazy object, not a copy: reading either property builds one wrapper. It is a plain
     * read made while the graph is constructed, so it must stay below firebaseWrapperImpl.
     */
    @JvmField
    internal val firebaseWrapper: Lazy<FirebaseWrapper> = firebaseWrapperImpl

    // As SessionsManagerModule binds it: one session for the app, over the login manager that
    // DataSourcesModule binds.
    @JvmField
    val sessionManager: Lazy<SessionManager> = lazy {
        // Reading it builds the app store and the login manager. The session works on the IO
        // dispatcher.
        SessionManagerImpl(appStore.value, loginManager.value, AppProvisionModule.provideIoDispatcher())
    }

    // One for the app: it caches the access token.
    private val loginManager: Lazy<LoginManagerImpl> = lazy { LoginManagerImpl(appStore.value) }

    // As FirebaseModule.providesCrashlyticsProvider builds it: without Firebase Crashlytics where
    // Firebase is not used.
    @JvmField
    val crashlyticsProvider: Lazy<CrashlyticsProvider> = lazy {
        // Crashlytics is asked for only where isNotChina is true; elsewhere
        // CrashlyticsProviderImpl gets null.
        val crashlytics = if (buildTypeProvider.value.isNotChina) FirebaseCrashlytics.getInstance() else null
        // The provider also takes the session manager, so reading the crash provider builds the
        // session too.
        CrashlyticsProviderImpl(crashlytics, sessionManager.value)
    }

    // As FirebaseModule.providesFirebaseAnalyticsAdapter builds it, over the wrapper's FirebaseAnalytics.
    @JvmField
    val fxFirebaseAnalytics: Lazy<Analytics> = lazy {
        // Builds the wrapper first and takes its FirebaseAnalytics, so both report through one
        // instance.
        FirebaseAnalyticsAdapter(firebaseWrapperImpl.value.firebaseAnalytics, crashlyticsProvider.value, appStore.value)
    }

    // As SessionCleanup's @Inject constructor takes them: the app router, the session, the
    // @DispatcherIO dispatcher and the store.
    @JvmField
    val sessionCleanup: Lazy<SessionCleanup> = lazy {
        // Runs over fxRouter, so the cleanup's navigation goes through the app's one Cicerone.
        SessionCleanup(fxRouter.value, sessionManager.value, AppProvisionModule.provideIoDispatcher(), appStore.value)
    }

    // Started on the app scope when first read (AuthStateProviderInitializer reads it early), so
    // the session's stored state is loaded off the main thread: whether the user is signed in.
    @JvmField
    val authStateProvider: Lazy<Deferred<Boolean>> = lazy {
        // async starts at once on the IO dispatcher, so the stored state begins loading the moment
        // this lazy is first read. Every later await gets the same result without reading again.
        // Because the app scope runs on a SupervisorJob, a failure here stays in the Deferred and
        // cancels no other job.
        appCoroutineScope.value.async(AppProvisionModule.provideIoDispatcher()) { sessionManager.value.isUserAuthorized }
    }

    // A new provider for each caller; it hands the consent answer to Firebase Analytics, whose
    // wrapper takes consent in the same form.
    @JvmField
    val consentStatusProvider: () -> ConsentStatusProvider = {
        object : ConsentStatusProvider {
            /**
             * Each call builds a new object, but every one of them writes to the same wrapper.
             */
            override fun setConsent(consentGranted: Boolean) = firebaseWrapper.value.setConsent(consentGranted)
        }
    }

    // Single instances (read with getValue()).
    @JvmField
    val appHapticState: Lazy<AppHapticState> = lazy { AppHapticState() }

    @JvmField
    val appLaunchRepository: Lazy<AppLaunchRepository> = lazy { AppLaunchRepository() }

    @JvmField
    val permissionManager: Lazy<PermissionManager> = lazy { PermissionManager() }

    @JvmField
    val splashOverlayCoordinator: Lazy<SplashOverlayCoordinator> = lazy { SplashOverlayCoordinator() }

    /**
     * Built over the portfolio DAO of the one database; the portfolio widget's configure view
     * model reads this instance.
     */
    @JvmField
    val widgetConfigRepository: Lazy<WidgetConfigRepository> = lazy { WidgetConfigRepository(directDatabase.value.getPortfolioDao()) }

    @JvmField
    val sumsubSdkLauncher: Lazy<SumsubSdkLauncher> = lazy { SumsubSdkLauncher() }

    @JvmField
    val splashCoordinator: Lazy<SplashCoordinator> = lazy { SplashCoordinator() }

    @JvmField
    val preloadB2CProcessForWithdrawalsMfaUseCase: Lazy<PreloadB2CProcessForWithdrawalsMfaUseCase> =
        lazy { PreloadB2CProcessForWithdrawalsMfaUseCase() }

    /**
     * Its SolaceConnector wraps the same manager as the app's controller, so a widget and the app
     * share one connection.
     */
    @JvmField
    val widgetConnectToSolaceUseCase: Lazy<WidgetConnectToSolaceUseCase> =
        lazy { WidgetConnectToSolaceUseCase(SolaceConnector(solaceConnectionManager.value)) }

    /**
     * Disconnects through the same manager, so a widget's disconnect ends the connection the app
     * also uses.
     */
    @JvmField
    val widgetDisconnectFromSolaceUseCase: Lazy<WidgetDisconnectFromSolaceUseCase> =
        lazy { WidgetDisconnectFromSolaceUseCase(SolaceDisconnector(solaceConnectionManager.value)) }

    @JvmField
    val recycleB2CProcessesUseCase: Lazy<RecycleB2CProcessesUseCase> =
        lazy { RecycleB2CProcessesUseCase() }

    @JvmField
    val withdrawalConfirmationRouter: Lazy<WithdrawalConfirmationRouter> =
        lazy { WithdrawalConfirmationRouter() }

    // A new object per call (read with invoke()).
    @JvmField
    val appHapticEnabledFlowUseCase: () -> AppHapticEnabledFlowUseCase =
        { AppHapticEnabledFlowUseCase(appearanceRepository.value) }

    // settings: as AppearanceModule binds it, one for the app (the haptic feedback choice).
    val appearanceRepository: Lazy<com.pelmemex.feature.appearance.domain.repository.AppearanceRepository> =
        lazy { repository.AppearanceRepositoryImpl(appStore.value) }

    @JvmField
    val colorAdjustTypeFlowUseCase: () -> ColorAdjustTypeFlowUseCase = { ColorAdjustTypeFlowUseCase() }

    @JvmField
    val appLaunchClock: () -> AppLaunchClock = { AppLaunchClock() }

    @JvmField
    val appLaunchTracker: () -> AppLaunchTracker = { AppLaunchTracker() }

    /**
     * A new use case per call, each over the shared RemoteRepo.
     */
    @JvmField
    val widgetPortfolioSnapshotUseCase: () -> WidgetPortfolioSnapshotUseCase =
        { WidgetPortfolioSnapshotUseCase(remoteRepo.value) }

    @JvmField
    val portfolioWidgetDataUpdateHandler: () -> PortfolioWidgetDataUpdateHandler =
        { PortfolioWidgetDataUpdateHandler() }

    // The Android key store, loaded once, as DatabaseModule.providesKeystore opens it.
    private val keyStore: Lazy<KeyStore> = lazy {
        // The Android key store must be loaded, with null parameters, before any entry is read.
        // Doing it inside the lazy means every manager gets a store that is ready to use.
        KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
    }

    // As CryptographyModule binds it: a new manager over the key store for each caller.
    @JvmField
    val cryptographyManager: () -> CryptographyManager = {
        KeyStoreCryptographyManager(keyStore.value, ANDROID_KEY_STORE)
    }

    // The app-wide coroutine scope: it lives as long as the process, and one failed job does not
    // cancel the others.
    @JvmField
    val appCoroutineScope: Lazy<ViewModelScope> = lazy { ViewModelScope(SupervisorJob() + Dispatchers.Default) }

    /**
     * The app's one Json. The promotions, the WebView repository and the kotlinx converters of the
     * update and JwtAccounts Retrofits all read with it.
     */
    @JvmField
    val json: Lazy<Json> = lazy { defaultJson }

    /**
     * One ProtoBuf, shared by the MQTT client and the Solace repository.
     */
    @JvmField
    val protoBuf: Lazy<ProtoBuf> = lazy { AppNetworkModule.providesProtoBuf() }

    // The Aead that encrypts the app's stores, as ProvideAeadFactory hands it out.
    @JvmField
    val aead: Lazy<Aead> = lazy { ProvideAeadFactory.provideAead(AeadProvider(), context) }

    // As AppsFlyerModule builds it: one wrapper around the process-wide AppsFlyerLib, started by
    // AppsFlyerWrapperInitializer on the app scope.
    private val appsFlyerDeepLinkWrapper: Lazy<AppsFlyerDeepLinkWrapper> = lazy {
        // AppsFlyerLib.getInstance returns the process-wide SDK object. This wrapper, the
        // AppsFlyer wrapper and AppsFlyerAnalytics therefore all reach one SDK.
        AppsFlyerDeepLinkWrapper(AppsFlyerLib.getInstance())
    }

    @JvmField
    val appsFlyerWrapper: Lazy<AppsflyerWrapper> = lazy {
        // Works on the app scope, so its jobs outlive any screen. The header interceptor, the
        // deep-link provider, the bridge sign-ins and the session setup read this instance.
        AppsFlyerWrapperImpl(appsFlyerDeepLinkWrapper.value, appCoroutineScope.value)
    }

    // Built by DataSourcesModule.provideDeepLinkProvider: the AppsFlyer wrapper, both deep-link
    // mappers and the build type.
    @JvmField
    val launchOptionsProvider: Lazy<DeepLinkLauncher> = lazy {
        // MainViewModel receives this provider, built once from both mappers, the wrapper and the
        // build type.
        DataSourcesModule.provideDeepLinkProvider(UriDeeplinkMapper(), StringDeeplinkMapper(), appsFlyerWrapper.value, buildTypeProvider.value)
    }

    @JvmField
    val appsFlyerAnalytics: Lazy<Analytics> = lazy {
        // Takes the SDK object from the deep-link wrapper rather than asking AppsFlyerLib for it
        // again.
        AppsFlyerAnalytics(context, appsFlyerDeepLinkWrapper.value.appsFlyer)
    }

    @JvmField
    val amplitudeAnalytics: Lazy<Analytics> = lazy {
        // The API key from the provision module is passed with the context and the build type.
        AmplitudeModule.INSTANCE.providesAmplitudeAnalyticsAdapter(
            context, AppProvisionModule.providesAmplitudeAnalyticsApiKey(), buildTypeProvider.value
        )
    }

    /** App-wide notices of the trading accounts (an account opened, a demo account funded). */
    val accountNotifications = NotificationCenter()

    /**
     * An anonymous object that overrides nothing, so every call runs AnalyticsTracker4's own
     * member bodies. Many of the newer view models are handed this one instance.
     */
    @JvmField
    val analyticsManager: Lazy<AnalyticsTracker4> = lazy { object : AnalyticsTracker4 {} }

    // discover: the market news of the content GraphQL endpoint (the promotions' Contentful address).
    private val marketNewsService: Lazy<MarketNewsService> = lazy {
        // A plain OkHttpClient() of its own, so the news calls carry none of the app's headers or
        // token and share no connection pool with it. One service feeds the news data source, both
        // market news screens, the news item details and the insights' NewsLoader.
        MarketNewsService(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl())
    }

    // discover: the screens' analytics events (VideoPlayerOpened ...) go to no analytics service here.
    @JvmField
    /** The newer withdrawal flow's data while it runs, shared by its steps. */
    val withdrawalSettings: Lazy<WithdrawalSettings> = lazy { WithdrawalSettings() }
    /**
     * Built over DirectRepository, so the first read of withdrawal details also builds the network
     * and trading stacks. The methods step and the flexible details step share this instance.
     */
    val withdrawalDetailsRepository: Lazy<WithdrawalDetailsRepository> =
        lazy { WithdrawalDetailsRepository(WithdrawalVariantsUseCase(directRepository.value), directRepository.value) }
    /** The newer withdrawal flow's last outcome, which its confirmation sets and its result screens show. */
    val withdrawalInteractor: Lazy<WithdrawalInteractor> = lazy { WithdrawalInteractor(fxRouter.value) }

    /**
     * Every screen handed this tracker has its events ignored: track takes the value and returns
     * Unit.
     */
    val discoverAnalyticsTracker: Lazy<AnalyticsTracker> = lazy {
        object : AnalyticsTracker {
            override fun track(value: Any) = Unit
        }
    }

    // The user's analytics consent answer, kept in the app's preferences; absent until answered.
    @JvmField
    val consentStore: Lazy<ConsentStore> = lazy {
        // An object over the app's preferences that keeps no copy of its own, so each call reads
        // the preferences again.
        object : ConsentStore {
            /**
             * contains tells a stored false apart from no answer: a missing key gives null. The
             * getBoolean default is never returned, because the key exists whenever getBoolean
             * runs.
             */
            override suspend fun isAnalyticsTrackingEnabled(): Boolean? = sharedPreferences.value.let {
                if (it.contains(ANALYTICS_TRACKING_ENABLED)) it.getBoolean(ANALYTICS_TRACKING_ENABLED, false) else null
            }

            /**
             * apply changes the in-memory preferences at once and writes the file in the
             * background, so a read right after it already sees the new answer.
             */
            override suspend fun setAnalyticsTrackingEnabled(enabled: Boolean) {
                sharedPreferences.value.edit().putBoolean(ANALYTICS_TRACKING_ENABLED, enabled).apply()
            }
        }
    }

    // The app's DataStore file, as DataStoreModule.appDataStore opens it (@App).
    private val appDataStore: Lazy<DataStore<Preferences>> = lazy { DataStoreModule().appDataStore(context) }

    // As NotificationEventsModule binds them: one repository over one DataStore-backed source.
    val notificationEventsRepository: Lazy<NotificationEventsRepository> = lazy {
        // One repository over the app DataStore. The calendar scheduler, the calendar screens, the
        // economic event reminders and LocalRepository all read this instance, so a reminder set
        // in one place is seen in the others.
        NotificationEventsRepositoryImpl(DataStoreNotificationEventLocalDataSource(appDataStore.value))
    }

    @JvmField
    val calendarNotificationScheduler: Lazy<CalendarNotificationScheduler> = lazy {
        // The scheduler works on the app scope, over the shared notification events.
        CalendarNotificationScheduler(
            appCoroutineScope.value,
            GetNotificationEventsUseCase(notificationEventsRepository.value),
            notificationEventsRepository.value,
        )
    }

    /**
     * LanguageSettings is a Kotlin object; the lazy only hands that one object out.
     */
    @JvmField
    val localeManager: Lazy<LanguageSettings> = lazy { LanguageSettings }

    @JvmField
    val widgetAnalytics: Lazy<WidgetAnalytics> = lazy { WidgetAnalytics() }

    @JvmField
    val priceAlertsPushAnalyticsManager: Lazy<PriceAlertsPushAnalyticsManager> =
        lazy { PriceAlertsPushAnalyticsManager() }

    @JvmField
    val pushTokenRepository: Lazy<PushTokenRepository> = lazy { PushTokenRepository() }

    @JvmField
    val saveInstrumentIconUseCase: Lazy<SaveInstrumentIconUseCase> = lazy { SaveInstrumentIconUseCase() }

    /**
     * Built over the popular widget DAO of the one database.
     */
    @JvmField
    val savePopularWidgetDataUseCase: Lazy<SavePopularWidgetDataUseCase> = lazy { SavePopularWidgetDataUseCase(directDatabase.value.getPopularWidgetDao()) }

    @JvmField
    val savePortfolioWidgetDataUseCase: () -> SavePortfolioWidgetDataUseCase = { SavePortfolioWidgetDataUseCase() }

    /**
     * A new manager per call, each on the app scope and the shared notification events.
     */
    @JvmField
    val economicEventNotificationsManager: () -> EconomicEventNotificationsManager =
        { EconomicEventNotificationsManager(appCoroutineScope.value, notificationEventsRepository.value) }

    // The @AzureEdgeConfigHttpClient Retrofit, built like AppNetworkModule's Retrofit: the
    // edge-configs URL (a setting pointed at this machine) and the app's OkHttp client.
    private val azureEdgeConfigRetrofit: Lazy<Retrofit> = lazy {
        // Its OkHttp client is built without the header, token or UI-version interceptors, so the
        // URL list, the constants, the account conditions and the web deposit config are all
        // fetched without the session. Gson reads the answers.
        Retrofit.Builder()
            .baseUrl(AppNetworkModule.providesAzureEdgeConfigsUrl())
            .client(CertificateSslFactory.getOkhttpBuilder(context, buildTypeProvider.value.isFlavorEnvironmentDevelopment).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(OutcomeCallAdapterFactory())
            .build()
    }

    // As WebDepositModule binds them: one config repository over the edge-config service (read
    // at the Azure config endpoint) and one WebView repository over remote config.
    private val configRepository: Lazy<ConfigRepository> = lazy {
        // The web deposit config is read through the edge-config service on the IO dispatcher.
        // DepositUrlUseCase and the WebView availability checks share this repository.
        ConfigRepositoryImpl(
            azureEdgeConfigRetrofit.value.create(RemoteConfigService::class.java),
            AppNetworkModule.providesAzureConfigEndpoint(),
            AppProvisionModule.provideIoDispatcher(),
        )
    }

    /**
     * WebView settings come from remote config, which may be null, and are decoded with the app's
     * Json.
     */
    private val webViewRepository: Lazy<WebViewRepository> = lazy {
        WebViewRepositoryImpl(context, RemoteConfigWrapperImpl(firebaseRemoteConfig.value), json.value)
    }

    // One load state for the app, shared by every deposit WebView manager.
    private val depositLoadState: Lazy<DepositLoadState> = lazy { DepositLoadState() }

    /**
     * A new manager per call, but the load state is one lazy instance, so every manager sees a
     * page load that another one started.
     */
    @JvmField
    val depositWebViewManager: () -> DepositWebViewManager = {
        DepositWebViewManager(
            DepositUrlUseCase(configRepository.value, ConcreteAppThemeResolver(ThemeStorage(appStore.value)), sessionManager.value),
            depositLoadState.value,
            AppProvisionModule.provideDefaultDispatcher(),
        )
    }

    // As AppNetworkModule provides it: the card payments' client, which the top-up screen is injected with.
    val stripe: Lazy<com.stripe.android.Stripe> = lazy { AppNetworkModule.providesStripeApi(context, AppNetworkModule.providesStripeKey()) }

    /**
     * A new checker per call. It reads the shared toggles, the WebView settings, the profile, the
     * web deposit config and the session.
     */
    @JvmField
    val webViewAvailabilityChecker: () -> WebViewAvailabilityChecker = {
        WebViewAvailabilityChecker(
            FeatureToggleRepositoryImpl(RemoteConfigWrapperImpl(firebaseRemoteConfig.value)),
            webViewRepository.value,
            GetProfile(profileRepository.value),
            configRepository.value,
            sessionManager.value,
        )
    }

    // As UrlRepositoryModule binds it: the URLs from the URL service (on the edge-config Retrofit,
    // within 5 seconds), kept in the URL storage.
    private val urlRepository: Lazy<UrlRepository> = lazy {
        // The URL service sits on the edge-config Retrofit, so URL fetches carry no token.
        val urlService = UrlServiceProvider.provideUrlsService(azureEdgeConfigRetrofit.value)
        // The startup controller's AuthApiUrlProvider and CfdApiUrlProvider read through this
        // repository.
        UrlRepositoryImpl(
            RemoteUrlDataSource(urlService, UrlRepositoryModule.INSTANCE.provideTimeoutInMillis(), AppNetworkModule.provideGetUrlsEndpoint()),
            urlStorage.value,
        )
    }

    // RegistrationService (ip resolve, registration settings) from the non-authorized Retrofit.
    private val countryRepository: Lazy<CountryRepository> = lazy {
        // The registration service sits on the non-authorized Retrofit, so the ip resolve works
        // before sign-in.
        CountryRepositoryImpl(appStore.value, nonAuthorizedRetrofit.value.create(RegistrationService::class.java))
    }

    private val priorityPartnershipCache: Lazy<PriorityPartnershipCache> = lazy {
        // The constants DAO is built over the one database, and the cache works on the IO
        // dispatcher through RemoteRepo. The startup's quotes source, the registration's loss
        // ratio, the award amount and the partnership accounts all read this instance.
        PriorityPartnershipCache(remoteRepo.value, PelmeMexConstantsDao_Impl(directDatabase.value), AppProvisionModule.provideIoDispatcher())
    }

    // One holder for the app: it keeps the authority and risk flows that the auth screens share.
    private val riskAuthorityViewModel: Lazy<RiskAuthorityViewModel> = lazy {
        // Held by the graph for the whole process. LoginViewModel and TutorialViewModel are handed
        // this same instance.
        RiskAuthorityViewModel(
            context,
            GetAuthorityUseCase(CountryLoader(GetCountryListUseCase(countryRepository.value), GeoCountrySource(countryRepository.value))),
            LossRatioUseCase(priorityPartnershipCache.value),
            AuthorityResolver(buildTypeProvider.value),
        )
    }

    // Unscoped, as their @Inject constructors are: a new one for each holder.
    private fun pushSettingsUpdater() = PushSettingsUpdater(pushSettingsRepository.value, localRepository.value)

    /**
     * A new guard per call, each with its own updater over the shared push settings repository and
     * local repository.
     */
    private fun pushSettingsSyncGuard() =
        PushSettingsSyncGuard(NotificationEligibilityChecker(pushSettingsRepository.value), pushSettingsUpdater())

    // The logout call on the main API Retrofit, push settings reported off first.
    private fun logoutUseCase() = LogoutUseCase(logoutRepository.value, sessionManager.value, pushSettingsUpdater())

    // Logs out on an unauthorized failure.
    private val failureLogoutHandler: Lazy<FailureLogoutHandler> = lazy { FailureLogoutHandler(logoutUseCase()) }

    private val platformScreenLoadTrace: Lazy<PlatformScreenLoadTrace> = lazy {
        // One trace, shared by the login, the Trade tab and its trades list.
        PlatformScreenLoadTrace(performanceTraceProvider.value, sessionManager.value)
    }

    // As AppStartupController's @Inject constructor takes them: the loaders it runs on each resume
    // (URLs, payment provider configs, quotes, the country by geo) and the Solace connection data.
    @JvmField
    val appStartupController: Lazy<AppStartupController> = lazy {
        // One IO dispatcher for the payment config sync.
        val ioDispatcher = AppProvisionModule.provideIoDispatcher()
        // Reading this builds the URL, country, partnership and payment config sources and
        // SolaceConnectionManager2, which in turn builds the connection stack.
        AppStartupController(
            appStore.value,
            PaymentProviderConfigSync(remoteRepo.value, paymentProviderConfigStorage.value, ioDispatcher),
            QuotesSource(priorityPartnershipCache.value),
            CountryInitializer(GeoCountrySource(countryRepository.value), appStore.value),
            AuthApiUrlProvider(urlRepository.value),
            CfdApiUrlProvider(urlRepository.value),
            appLifecycle.value,
            sessionManager.value,
            solaceConnectionManager2.value,
        )
    }

    // home (open trading account):
    // As TradingAccountFabricateModule binds it: the repository over the GraphQL client and the account-conditions
    // service on the edge-config host.
    private val tradingAccountFabricateRepository: Lazy<TradingAccountFabricateRepository> = lazy {
        // The account conditions come from the edge-config host, so they are fetched without the
        // token; the rest goes over the main GraphQL client.
        TradingAccountFabricateRepositoryImpl(
            TradingAccountFabricateRemoteDataSourceImpl(
                mainApolloClient.value, azureEdgeConfigRetrofit.value.create(TradingAccountFabricateService::class.java),
            ),
        )
    }

    // home:
    // As InAppNotificationModule binds it: one repository over the notifications service, with the pager that
    // the notifications mediator fills into the local store (pages of 20).
    @OptIn(ExperimentalPagingApi::class)
    private val inAppNotificationRepository: Lazy<InAppNotificationRepository> = lazy {
        // The server side fetches through apiRetrofit, so with the token.
        val remote = NotificationRepository(apiRetrofit.value.create(InAppNotificationService::class.java))
        // The local side is the notification table of the one database.
        val local = InAppNotificationRepository2(directDatabase.value.getNotificationDao())
        // The first load fetches items 0 to 19. With prefetchDistance 5, the next page is
        // requested once access reaches the last five loaded items, around item 15. With
        // placeholders off, the list holds only loaded items. The mediator writes server pages
        // into the local table, and the factory is called again on each invalidation, since Paging
        // needs a new PagingSource every time.
        val pager = Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 20),
            remoteMediator = NotificationsRemoteMediator(remote, local),
            pagingSourceFactory = { local.getNotifications() },
        )
        // The repository gets its own IO scope and the session. The Home's unread count, the
        // accounts screen and the inbox share it.
        InAppNotificationRepositoryImpl(pager, remote, local, repositoryScope(), sessionManager.value)
    }

    // deposit:
    // The payment providers as ObservePaymentProviders reads them: the configs query through
    // DirectRepository (PaymentListRepository), kept for ten minutes in the user DataStore.
    private val paymentProvidersCacheDataSource: Lazy<payment.cache.PaymentProvidersCache> = lazy {
        // The date provider gives the time the cache's age is measured against. The session
        // manager is passed along with it.
        payment.cache.PaymentProvidersCache(
            AppProvisionModule.provideDateProvider(),
            DataStorePaymentProvidersLocalSource(userDataStore.value),
            sessionManager.value,
        )
    }

    // The deposit form's repositories as their modules bind them: createDeposit through DepositRepository2, the
    // payment providers' calls and the profile's questionnaire answers on the main GraphQL client.
    private val depositRepository: Lazy<DepositRepositoryImpl> = lazy {
        // Deposits go through DepositRepository2 on the main GraphQL client and the IO dispatcher.
        // The wallets repository is passed for the wallet's data.
        DepositRepositoryImpl(DepositRepository2(mainApolloClient.value, AppProvisionModule.provideIoDispatcher()), walletsRepository.value)
    }

    private val paymentProvidersRepository: Lazy<PaymentProvidersRepositoryImpl> = lazy {
        // Besides the GraphQL client, it gets the main OkHttp client, the resolved Apollo URL and
        // UriFileResolver. The local agent's file deposit goes through it.
        PaymentProvidersRepositoryImpl(
            mainApolloClient.value, mainOkHttpClient.value,
            AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher), UriFileResolver(context),
            walletsRepository.value,
        )
    }

    private val paymentProvidersCache: Lazy<PaymentProvidersCache> = lazy {
        // Built over DirectRepository, so the first provider lookup builds the network and trading
        // stacks. Every ObservePaymentProviders wraps this instance.
        PaymentProvidersCache(
            directRepository.value, AppProvisionModule.provideResourceProvider(context),
            paymentProvidersCacheDataSource.value, paymentProviderConfigStorage.value, profileRepository.value,
            AppProvisionModule.provideIoDispatcher(), repositoryScope(),
        )
    }

    // verification:
    // As the data module binds it: the legal checks' queries and mutations on the main GraphQL client.
    private val legalChecksRepository: Lazy<LegalChecksRepository> = lazy {
        // The same main client is passed as both of the repository's GraphQL clients.
        LegalChecksRepositoryImpl(mainApolloClient.value, mainApolloClient.value, ApolloSafeApiCall())
    }

    // As DataSourcesModule binds it: one for the app, as it keeps the tax id checks that the banner and screens share.
    @JvmField
    internal val taxIdRepository: Lazy<TaxIdRepository> = lazy { TaxIdRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall()) }

    // settings:
    // As AppTourModule binds it: the tour's countries from the remote config.
    private val appTourRepository: Lazy<AppTourCountries> = lazy { AppTourCountries(firebaseRemoteConfig.value) }

    /**
     * A new availability per call, over the shared remote config (which may be null), the tour
     * countries and the profile.
     */
    private fun appTourAvailability() = AppTourAvailability(
        AppTourVariantResolver(
            FeatureToggleRepositoryImpl(RemoteConfigWrapperImpl(firebaseRemoteConfig.value)), appTourRepository.value,
            GetProfile(profileRepository.value),
        )
    )

    // auth:
    // The bridge sign-in that the login and second-factor screens run once the credentials are accepted.
    private fun bridgeLoginProfileRepository() = BridgeLoginProfileRepositoryImpl(
        appsFlyerWrapper.value, appStore.value, localRepository.value, solaceConnectionManager2.value,
        pushSettingsSyncGuard(), profileRepository.value,
    )

    // ResetPasswordService (forgot-password request) from the non-authorized Retrofit.
    private val resetPasswordService: Lazy<ResetPasswordService> = lazy {
        nonAuthorizedRetrofit.value.create(ResetPasswordService::class.java)
    }
    // The reset-token check (SettingsModule: the authorized Retrofit) and the new-password update (the plain one).
    private val settingsService: Lazy<SettingsService> = lazy { apiRetrofit.value.create(SettingsService::class.java) }

    /**
     * Comes from the non-authorized Retrofit. The trading account detail is handed this same
     * service.
     */
    private val passwordService: Lazy<PasswordService> = lazy { nonAuthorizedRetrofit.value.create(PasswordService::class.java) }

    // SignUpService (sign-up) from the non-authorized Retrofit, as SignUpModule provides it.
    private val signUpService: Lazy<SignUpService> = lazy { nonAuthorizedRetrofit.value.create(SignUpService::class.java) }

    // The registration fields and the registered-by-referrer flag (@MainGraphql client, @User DataStore).
    private val registrationRepository: Lazy<RegistrationRepositoryImpl> = lazy {
        // The fields go over the main client and the referrer flag into the user DataStore. The
        // RegistrationSurveyCache built here lives inside this one repository.
        RegistrationRepositoryImpl(mainApolloClient.value, userDataStore.value, RegistrationSurveyCache(), ApolloSafeJsonApiCall())
    }

    // The base registration's view model (e-mail, password, country), shared by its screen and the
    // country list; the tutorial opens it with no preselected jurisdiction.
    private fun registerBaseViewModel(preselectedJurisdiction: String?): RegisterBaseViewModel {
        // Each call builds its own country loader over the shared country repository.
        val countryLoader = CountryLoader(GetCountryListUseCase(countryRepository.value), GeoCountrySource(countryRepository.value))
        // The four deep-link readers are built once per call and shared by the params resolver,
        // the authority resolver and the referrer gate, so all three read the same sources.
        val referrer = GetPersonalInfoUseCase(deeplinkRepo.value)
        val affise = ProvideAffiseParamsUseCase(deeplinkRepo.value)
        val rafinad = ProvideRafinadParamsUseCase(deeplinkRepo.value)
        val partner = ProfileSource(deeplinkRepo.value)
        // A null preselectedJurisdiction means none is chosen. The factory passes the fragment's
        // value, and the map's entry passes null.
        return RegisterBaseViewModel(
            directRepository.value,
            countryLoader,
            SignUpUseCase(SignUpRepositoryImpl(SignUpRemoteDataSourceImpl(signUpService.value)), DeviceIdProvider(context)),
            GetProfile(profileRepository.value),
            LossRatioUseCase(priorityPartnershipCache.value),
            DeeplinkRegisterParamsResolver(referrer, affise, rafinad, partner),
            ResolveAuthorityUseCase(AuthorityResolver(buildTypeProvider.value)),
            appsFlyerWrapper.value,
            DefaultAuthorityResolver(referrer, affise, rafinad, partner),
            ReferrerGate(partner, referrer),
            SetRegisteredByReferrerIdUseCase(registrationRepository.value),
            AppProvisionModule.provideResourceProvider(context),
            sessionManager.value,
            CleanBaseRegistrationCacheUseCase(deeplinkRepo.value),
            passcodeManager.value,
            pushSettingsUpdater(),
            preselectedJurisdiction,
            fxRouter.value,
            ProfileErrorMapper(profileRepository.value),
            failureLogoutHandler.value,
        )
    }

    // The assisted factory that RegisterBaseFragment and CountriesFragment are injected with.
    @JvmField
    val registerBaseViewModelFactory: RegisterBaseViewModel.Factory = object : RegisterBaseViewModel.Factory {
        // Each create call builds a new view model with the jurisdiction it is given.
        override fun create(preselectedJurisdiction: String?) = registerBaseViewModel(preselectedJurisdiction)
    }

    // The assisted factory that the full registration's nationality and country selector (app.nationality.NationalityFragment) is injected with.
    @JvmField
    val nationalityViewModelFactory = object : com.pelmemex.feature.nationality.presentation.viewmodel.NationalityViewModel.Factory {
        // Builds the view model with a country list over the shared country repository. The map's
        // NationalityViewModel entry reaches it through this factory.
        override fun create(initialState: app.country.selection.CountrySelectorState) =
            com.pelmemex.feature.nationality.presentation.viewmodel.NationalityViewModel(
                initialState, com.pelmemex.feature.nationality.presentation.viewmodel.NationalityFeatureHolder(GetCountryListUseCase(countryRepository.value)),
            )
    }

    // The assisted factory that FullRegistrationFragment's wallet step (WalletSettingsFragment) is injected with.
    @JvmField
    val fullRegistrationViewModelFactory: FullRegistrationViewModel.Factory = object : FullRegistrationViewModel.Factory {
        // isCoolingOffFlow is passed into the view model unchanged. The map's
        // FullRegistrationViewModel entry always passes false.
        override fun create(isCoolingOffFlow: Boolean): FullRegistrationViewModel {
            // One legal checks repository serves both the checks flow and its step verification.
            val checks = legalChecksRepository.value
            val fabricate = tradingAccountFabricateRepository.value
            return FullRegistrationViewModel(
                GetPermissions(profileRepository.value),
                GetWalletSettingsConfigurationUseCase(fabricate, ProfileSource(deeplinkRepo.value)),
                CreateWallet(directRepository.value),
                FabricateRealAccountUseCase(
                    FetchTradingAccountListUseCase(directRepository.value), FetchJwtAccountUseCase(directRepository.value),
                    fabricate, AppProvisionModule.provideIoDispatcher(),
                ),
                CompleteProfile(directRepository.value, ProfileSource(deeplinkRepo.value)),
                GetStoredNotificationListUseCase(StoredNotificationsRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())),
                PartnershipNotificationStatus(),
                RiskDisclosureUpdater(directRepository.value),
                LegalChecksFlowUseCase(checks, VerifyStepsLegalChecksUseCase(checks), VerifyStepsMapper()),
                GetProfile(profileRepository.value),
                GetPersonalInfo(profileRepository.value),
                ProfileSource(deeplinkRepo.value),
                SpanishAcknowledgementCheck(profileRepository.value),
                isCoolingOffFlow,
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        }
    }

    // The Primer card deposit (PrimerDepositFragment): its assisted view model over the checkout session that the deposit opened.
    @JvmField
    val primerDepositViewModelFactory: com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositViewModel.Factory =
        object : com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositViewModel.Factory {
            // The Primer data comes from the caller. The WebView checker is new; the router and
            // the failure handler are the shared ones.
            override fun create(primerData: primer.PrimerData) = com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositViewModel(
                primerData, context, webViewAvailabilityChecker(), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        }

    // Modify position (OrderModifyFragment): its assisted view model over the trading repositories, and what the fragment is injected with.
    @JvmField
    val orderModifyViewModelFactory: OrderModifyViewModel.Factory = object : OrderModifyViewModel.Factory {
        // Each create builds the trading use cases anew over the shared repositories, for the
        // position the fragment passes.
        override fun create(positionData: PositionData): OrderModifyViewModel {
            val accountByLogin = AccountByLoginUseCase(accountRepository.value)
            val currentAccount = CurrentAccountUseCase(accountRepository.value)
            val executionFlow = ActiveExecutionFlow(currentAccount, TraderExecutionFlow(solaceRepository.value))
            // One rates source feeds the bounds, the converter and both profit/loss calculators,
            // so both calculators convert with the same rates.
            val rates = ConversionRateSource(tradingRepository.value)
            val bounds = ConversionBoundsProvider(rates)
            val convert = ConvertAmountUseCase(rates, bounds)
            return OrderModifyViewModel(
                AddSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value), RemoveSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value),
                rates, GetInstrumentUseCase(tradingRepository.value),
                ProfitLossCalculator2(ContractSizeConverter(), convert, InstrumentFeeProvider(), rates, bounds),
                ProfitLossCalculator(ContractSizeConverter(), convert, InstrumentFeeProvider(), rates, bounds),
                PriceUpdatesFlowUseCase(priceUpdatesRepository.value),
                PositionAmender(currentAccount, directRepository.value, tradeRepository.value),
                ClosePositionUseCase(currentAccount, tradeRepository.value),
                GetSolaceConnectionFlowUseCase(solaceConnectionManager.value), ProfitCalculator(),
                StakeLimitChecker(TradingSettingsLoader(garsaRenRepository.value, GetProfile(profileRepository.value))),
                ProfitLossValueResolver(),
                PositionClosedMapper(executionFlow, EventTypeResolver(accountByLogin), accountByLogin),
                IsPositionOpenUseCase(tradeRepository.value, accountByLogin),
                positionData, currentAccount, tradingSession.value, fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        }
    }

    /**
     * A delegated lazy rather than a Lazy field, so readers get the provider itself. It is built
     * from the app store and the context on first read.
     */
    val chartThemeProvider: ChartThemeProvider by lazy { DataSourcesModule.provideChartThemeProvider(appStore.value, context) }

    /**
     * A new use case per call.
     */
    fun orderModifyValidationMode() = GetValidationModeForProfitLossDataUseCase()

    fun orderModifyResourceProvider() = AppProvisionModule.provideResourceProvider(context)

    // What FullscreenChartActivity is injected with: the trading settings (its size mode) and the open trades.
    fun fullscreenChartSettingsLoader() = TradingSettingsLoader(garsaRenRepository.value, GetProfile(profileRepository.value))

    /**
     * Returns the shared trade repository itself, so the full-screen chart sees the same trades as
     * the Trade tab.
     */
    fun fullscreenChartTradeRepository(): TradeRepositoryImpl = tradeRepository.value

    // What ClosedAccountFragment is injected with: the logout that its button runs and the profile it reads the authority from.
    fun closedAccountLogout(): LogoutUseCase = logoutUseCase()

    fun closedAccountGetProfile() = GetProfile(profileRepository.value)

    // trading: the price alerts. The user's alerts are kept on the app's server (PriceAlertsApi); the list and the create
    // and edit sheets share one bus (the list's symbol, its create and open requests) and one form.
    val priceAlertsRepository: Lazy<PriceAlertsRepository> = lazy { PriceAlertsRepository(apiRetrofit.value.create(PriceAlertsApi::class.java)) }
    /**
     * priceAlertsBus, economicEventDetailsHost, newsItemDetailsHost and copyAccountChanges are
     * separate instances of one type, so nothing sent on one reaches another.
     */
    val priceAlertsBus: Lazy<BalanceSource> = lazy { BalanceSource() }
    val economicEventDetailsHost: Lazy<BalanceSource> = lazy { BalanceSource() }
    // trading: the news articles loaded (from the content endpoint), and the host of a news item's details.
    val newsDataSource: Lazy<NewsDataSource> = lazy { NewsDataSource(marketNewsService.value) }
    val newsItemDetailsHost: Lazy<BalanceSource> = lazy { BalanceSource() }
    // copy trading: the copy accounts' changes (funds added), on which the followed strategies reload.
    val copyAccountChanges: Lazy<BalanceSource> = lazy { BalanceSource() }
    /** The messages between the components of the instrument screen (its app bar's favourite toggles, its close). */
    val instrumentScreenMessages: Lazy<CloseUseCase> = lazy { CloseUseCase() }
    /** The instrument screen's trade requests from its prices component, and the events sent to it (a volume changed). */
    val instrumentQuoteUpdater: Lazy<unnamed.QuoteUpdater> = lazy { unnamed.QuoteUpdater() }
    /**
     * The price alerts' symbols, over the instrument repository. The list and both sheets share
     * this instance.
     */
    private val priceAlertSymbols: Lazy<SymbolRepository> = lazy { SymbolRepository(instrumentRepository.value) }
    /**
     * Its track ignores every event. The create and edit sheets are handed it.
     */
    private val priceAlertAnalytics: unnamed.Analytics = object : unnamed.Analytics { override fun track(event: Any) = Unit }
    /**
     * Each sheet gets its own triple, built fresh on every call.
     */
    private fun priceAlertSheet(): Triple<AlertUseCase, InputField, AlertSession> {
        val useCase = AlertUseCase(priceAlertSymbols.value)
        // The AlertUseCase goes both into the triple and into the AlertSession, so the session and
        // the sheet drive one use case.
        return Triple(useCase, InputField(), AlertSession(useCase, priceAlertSymbols.value))
    }

    // View models the factory can create, by class: those whose screens ask the factory
    // (PortfolioWidgetConfigureActivity, MainActivity, AuthActivity), each with its saved state from
    // the creation extras.
    @JvmField
    val viewModelCreators: Map<Class<out ViewModel>, (CreationExtras) -> ViewModel> = mapOf(
        AuthViewModel::class.java to { extras ->
            AuthViewModel(fxRouter.value, ConnectionBannerProvider(networkConnectivityMonitor.value), extras.createSavedStateHandle())
        },
        LoginViewModel::class.java to {
            // A guard built for this view model alone.
            val pushSettingsSyncGuard = pushSettingsSyncGuard()
            // Login2 takes the AuthService of the non-authorized Retrofit, so the credentials call
            // needs no token. The session and the login manager are the shared ones.
            LoginViewModel(
                Login2(AuthRepositoryImpl(authService.value, sessionManager.value), passcodeManager.value, loginManager.value),
                BridgeLoginProfileRepositoryImpl(
                    appsFlyerWrapper.value, appStore.value, localRepository.value, solaceConnectionManager2.value,
                    pushSettingsSyncGuard, profileRepository.value,
                ),
                platformScreenLoadTrace.value,
                sessionManager.value,
                riskAuthorityViewModel.value,
                fxRouter.value,
                ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        TutorialViewModel::class.java to {
            // The tutorial gets the passwordless session API over the non-authorized service.
            TutorialViewModel(
                AmountOfAwardsUseCase(priorityPartnershipCache.value), riskAuthorityViewModel.value, fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
                unnamed.SessionApi(passwordlessService.value),
            )
        },
        // The passwordless sign-in's steps (e-mail, channel, code), each screen with its own.
        unnamed.PasswordlessViewModel::class.java to {
            // The network error text is resolved from resources once, when the view model is
            // built, in the locale current at that moment.
            unnamed.PasswordlessViewModel(
                passwordlessService.value, sessionManager.value, loginManager.value, passcodeManager.value,
                BridgeLoginProfileRepositoryImpl(
                    appsFlyerWrapper.value, appStore.value, localRepository.value, solaceConnectionManager2.value,
                    pushSettingsSyncGuard(), profileRepository.value,
                ),
                fxRouter.value, context.getString(com.pelmemex.direct.R.string.passwordlessNetworkError),
            )
        },
        // The passwordless channel step, from the identification that its fragment's arguments carry.
        com.pelmemex.feature.passwordless.impl.presentation.channel.PasswordlessChannelViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // orEmpty turns a missing argument into an empty string, here and for every argument
            // below, so an absent e-mail gives "" rather than a crash.
            val email = arguments.get<String>("arg_email").orEmpty()
            val clock = Clock()
            // One clock and one session source are shared by the repository and the view model, so
            // both see the same time and the same sessions.
            val sessions = BalanceSource()
            val repository = unnamed.PasswordlessRepository(passwordlessService.value, clock, sessions)
            // The e-mail is passed twice, into two of the view model's parameters.
            com.pelmemex.feature.passwordless.impl.presentation.channel.PasswordlessChannelViewModel(
                email, arguments.get<String>("arg_identify_token").orEmpty(),
                channelItems(
                    arguments.get<List<String>>("arg_channels").orEmpty(), arguments.get<String>("arg_phone_masked").orEmpty(),
                    arguments.get<String>("arg_email_masked").orEmpty(),
                ),
                email, arguments.get<String>("arg_country_code").orEmpty(), arguments.get<String>("arg_login_session_id").orEmpty(),
                unnamed.RequestService(repository), unnamed.VerifyService(repository), StringResolver, analyticsManager.value,
                Navigation(fxRouter.value), clock, sessions, app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        PortfolioWidgetConfigureViewModel::class.java to { extras ->
            PortfolioWidgetConfigureViewModel(
                PortfolioRepository(sessionManager.value), widgetConfigRepository.value, FeatureChecker(remoteRepo.value), RefreshUseCase(),
                extras.createSavedStateHandle(),
            )
        },
        DebugMenuViewModel::class.java to { extras ->
            DebugMenuViewModel(
                UpdateBaseUrlUseCase(urlStorage.value),
                UpdateDeeplinkTtlUseCase(appStore.value),
                logoutUseCase(),
                RestartAppUseCase(RestartAppManager(context)),
                passcodeManager.value,
                DebugMenuRouterImpl(fxRouter.value),
                buildFlavorMatcher,
                AppNetworkModule.provideBaseUrl(appStore.value, buildFlavorMatcher),
                GetDeeplinkTtlUseCase(appStore.value),
                extras.createSavedStateHandle(),
            )
        },
        MainViewModel::class.java to { extras ->
            val routeFactory = RouteFactory()
            // One guard per MainViewModel, shared by the session setup inside the deep-link
            // resolver and by the view model itself.
            val pushSettingsSyncGuard = pushSettingsSyncGuard()
            // routeFactory is a single instance used by all four routers. Building this view model
            // reaches most of the graph: the connection stack, deep links, push settings and the
            // update repository.
            MainViewModel(
                GetProfile(profileRepository.value),
                HasTradingAccountsUseCase(directRepository.value, LastSelectedAccountUseCase(localRepository.value)),
                solaceConnectionManager2.value,
                appStore.value,
                solaceConnectionController.value,
                fxRouter.value,
                launchOptionsProvider.value,
                passcodeManager.value,
                solaceRepository.value,
                AppProvisionModule.provideResourceProvider(context),
                profileRepository.value,
                tradingSession.value,
                IsUserAuthorizedUseCase(sessionManager.value),
                GetPermissions(profileRepository.value),
                ConnectionBannerProvider(networkConnectivityMonitor.value),
                SolaceSessionDisconnector(solaceConnectionManager.value),
                SpanishAcknowledgementCheck(profileRepository.value),
                webViewAvailabilityChecker(),
                UpdatePlatformSettingsUseCase(
                    PlatformSettingsRepositoryImpl(
                        mainApolloClient.value, buildTypeProvider.value.isFlavorMarketGlobal, versionName.value, ApolloSafeApiCall(),
                    )
                ),
                MarkNotEligibleForNotificationScreenUseCase(pushSettingsRepository.value),
                NotificationEligibilityChecker(pushSettingsRepository.value),
                loginManager.value,
                DeeplinkRouteResolver(
                    SessionSetupUseCase(
                        sessionManager.value, localRepository.value, appStore.value, appsFlyerWrapper.value, pushSettingsSyncGuard,
                        solaceConnectionManager2.value, profileRepository.value,
                    ),
                    DeeplinkRouter(
                        loginManager.value, AuthorizedDeeplinkRouter(routeFactory, NeedsVerification(profileRepository.value)),
                        UnauthorizedDeeplinkRouter(routeFactory), routeFactory,
                    ),
                    AuthAwareDestinationRouter(loginManager.value, DestinationRouter(routeFactory), routeFactory),
                    DeeplinkLauncher(deeplinkRepo.value),
                    loginManager.value,
                ),
                GetUpdateStrategyUseCase(appUpdateRepository.value),
                RefreshSolaceConnectionData(solaceConnectionManager2.value),
                pushSettingsSyncGuard,
                extras.createSavedStateHandle(),
            )
        },
        // trading (the chart that the modify-position screen embeds):
        com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel::class.java to { _ ->
            com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel(
                bridge.JsBridge(), app.client.TradingChartSubscriptionImpl(priceUpdatesRepository.value),
                app.chart.domain.GetChartSettingsUseCase(directRepository.value), app.chart.domain.SaveChartUseCase(directRepository.value),
                app.chart.domain.GetTrendbarsUseCase(directRepository.value), AppProvisionModule.provideIoDispatcher(),
            )
        },
        // trading (the instrument's chart and details that the quotes list opens):
        com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartViewModel::class.java to { extras ->
            val accountByLogin = AccountByLoginUseCase(accountRepository.value)
            // One current-account use case shared by the order placement, the execution flow and
            // the view model.
            val currentAccount = CurrentAccountUseCase(accountRepository.value)
            com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartViewModel(
                currentAccount, app.trading.details.GetInstrumentDetailsUseCase(tradingRepository.value, accountByLogin),
                app.trading.details.MinVolumeUseCase(), PlaceOrderUseCase(currentAccount, PercentageCalculator(), garsaRenRepository.value),
                solaceRepository.value, PriceUpdatesFlowUseCase(priceUpdatesRepository.value), GetProfile(profileRepository.value),
                RemoveSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value), chartThemeProvider, tradingSession.value,
                ActiveExecutionFlow(currentAccount, TraderExecutionFlow(solaceRepository.value)),
                TradingSettingsLoader(garsaRenRepository.value, GetProfile(profileRepository.value)), tradeRepository.value,
                AddFavoriteUseCase(favoritesRepository.value, accountByLogin), RemoveFavoriteUseCase(favoritesRepository.value, accountByLogin),
                AppProvisionModule.provideResourceProvider(context), extras.createSavedStateHandle(),
                AddSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value), GetSolaceConnectionFlowUseCase(solaceConnectionManager.value),
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value, fxRouter.value,
            )
        },
        // trading (the full-screen chart that the instrument's chart opens when the device turns to landscape):
        com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartViewModel::class.java to { extras ->
            val currentAccount = CurrentAccountUseCase(accountRepository.value)
            // One current-account use case shared by the order placement, the execution flow and
            // the view model.
            com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartViewModel(
                GetInstrumentUseCase(tradingRepository.value), RemoveSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value),
                currentAccount, AddSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value),
                PlaceOrderUseCase(currentAccount, PercentageCalculator(), garsaRenRepository.value),
                PriceUpdatesFlowUseCase(priceUpdatesRepository.value), solaceRepository.value, tradingSession.value,
                AccountByLoginUseCase(accountRepository.value), GetSolaceConnectionFlowUseCase(solaceConnectionManager.value),
                extras.createSavedStateHandle(), ActiveExecutionFlow(currentAccount, TraderExecutionFlow(solaceRepository.value)),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // trading (the sheet that the instrument's chart, new order and full-screen chart show to an account that may not trade):
        com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedViewModel::class.java to {
            // Built over the session, the profile, the transaction history and the last funded
            // date; the router and the failure handler are the shared ones.
            com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedViewModel(
                tradingSession.value, CurrentProfileUseCase(profileRepository.value),
                app.profile.checks.TransactionHistoryUseCase(transactionsRepository.value),
                app.profile.checks.LastFundedDateUseCase(profileRepository.value), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // trading (the newer instrument details screen, opened under the FragmentScreen("InstrumentDetails") key):
        com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetailsViewModel::class.java to { extras ->
            val accountByLogin = AccountByLoginUseCase(accountRepository.value)
            val currentAccount = CurrentAccountUseCase(accountRepository.value)
            val pricesFlow = PriceUpdatesFlowUseCase(priceUpdatesRepository.value)
            // One price flow and one position converter are handed both to the trades data and to
            // the view model, so both convert positions with the same prices.
            val positionConverter = PositionQuoteConverter(tradingRepository.value, ProfitCalculator(), pricesFlow)
            // The trading session is passed twice, for two of the view model's parameters.
            // crossComponentEvents is the same publisher the close component gets, which is how a
            // close made there reaches this screen.
            com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetailsViewModel(
                tradingSession.value, tradingSession.value, app.trading.details.GetInstrumentDetailsUseCase(tradingRepository.value, accountByLogin),
                TradingSettingsLoader(garsaRenRepository.value, GetProfile(profileRepository.value)), solaceRepository.value,
                GetSolaceConnectionFlowUseCase(solaceConnectionManager.value), pricesFlow,
                AddSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value), RemoveSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value),
                PositionSorter(), OrderSorter(),
                AddFavoriteUseCase(favoritesRepository.value, accountByLogin), RemoveFavoriteUseCase(favoritesRepository.value, accountByLogin),
                profile.GetProfileFlowUseCase(profileRepository.value), profile.GetTransactionHistoryFlowUseCase(transactionsRepository.value),
                app.profile.checks.LastFundedDateUseCase(profileRepository.value), app.client.MarginStatusUseCase(directRepository.value),
                PlaceOrderUseCase(currentAccount, PercentageCalculator(), garsaRenRepository.value),
                TradesDataUseCase(
                    tradingSession.value, tradingRepository.value, TradesListSource(tradeRepository.value),
                    GetSolaceConnectionFlowUseCase(solaceConnectionManager.value), tradingDataLoader(), positionConverter,
                    OrderSpreadApplier(), accountByLogin,
                ),
                CancelOrderUseCase(currentAccount, tradeRepository.value), positionConverter, OrderSpreadApplier(),
                crossComponentEvents.value, tracking.TradeInstrumentTracker(performanceTraceProvider.value),
                instruments.GetDynamicSpreadInPipsUseCase(), instruments.GetDynamicSpreadValueUseCase(),
                AppProvisionModule.provideResourceProvider(context), chartThemeProvider,
                app.navigation2.InstrumentDetailsRouterImpl(fxRouter.value), extras.createSavedStateHandle(),
            )
        },
        // trading (the instrument details screen's close component, beside InstrumentDetailsViewModel):
        com.pelmemex.shared.trading.presentation.component.closeposition.ClosingPositionViewModel::class.java to { extras ->
            val currentAccount = CurrentAccountUseCase(accountRepository.value)
            val pricesFlow = PriceUpdatesFlowUseCase(priceUpdatesRepository.value)
            // The position converter gets the same pricesFlow as the position data list.
            com.pelmemex.shared.trading.presentation.component.closeposition.ClosingPositionViewModel(
                TradingSettingsLoader(garsaRenRepository.value, GetProfile(profileRepository.value)),
                UpdateTradingSettingsUseCase(garsaRenRepository.value),
                com.pelmemex.shared.trading.domain.usecase.GetPositionDataListUseCase(
                    currentAccount, tradeRepository.value, tradingRepository.value, pricesFlow, ConversionRateSource(tradingRepository.value),
                    PositionQuoteConverter(tradingRepository.value, ProfitCalculator(), pricesFlow),
                ),
                com.pelmemex.shared.trading.domain.usecase.GetPositionListUseCase(currentAccount, tradeRepository.value),
                ClosePositionUseCase(currentAccount, tradeRepository.value), crossComponentEvents.value, extras.createSavedStateHandle(),
            )
        },
        // trading (the instrument details screen's create-order sheet, beside InstrumentDetailsViewModel):
        com.pelmemex.shared.trading.presentation.order.create.CreateOrderViewModel::class.java to { extras ->
            val currentAccount = CurrentAccountUseCase(accountRepository.value)
            val rates = ConversionRateSource(tradingRepository.value)
            // One rates source for both the view model and its bounds.
            // MarkFirstTradeHappenedUseCase writes into the app DataStore.
            com.pelmemex.shared.trading.presentation.order.create.CreateOrderViewModel(
                currentAccount, PriceUpdatesFlowUseCase(priceUpdatesRepository.value), GetInstrumentUseCase(tradingRepository.value),
                app.client.MarginStatusUseCase(directRepository.value), PlaceOrderUseCase(currentAccount, PercentageCalculator(), garsaRenRepository.value),
                tradingSession.value, rates, ConversionBoundsProvider(rates), NotificationEligibilityChecker(pushSettingsRepository.value),
                firsttrade.MarkFirstTradeHappenedUseCase(appDataStore.value), chartThemeProvider,
                AppProvisionModule.provideResourceProvider(context), margintracker.InstrumentMarginTracker(performanceTraceProvider.value),
                app.navigation2.CreateOrderRouterImpl(fxRouter.value), extras.createSavedStateHandle(),
            )
        },
        // trading (the new-order screen that the quotes list's order sheet opens):
        com.pelmemex.direct.ui.main.garsaRen.orders.neworder.OrderNewViewModel::class.java to { extras ->
            val currentAccount = CurrentAccountUseCase(accountRepository.value)
            val rates = ConversionRateSource(tradingRepository.value)
            val bounds = ConversionBoundsProvider(rates)
            // One rates source, bounds and converter, shared by both SL/TP calculators.
            val convert = ConvertAmountUseCase(rates, bounds)
            com.pelmemex.direct.ui.main.garsaRen.orders.neworder.OrderNewViewModel(
                GetInstrumentUseCase(tradingRepository.value), app.client.MarginStatusUseCase(directRepository.value),
                AddSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value), RemoveSymbolSubscriptionsUseCase(priceUpdateRequestQueue.value),
                PlaceOrderUseCase(currentAccount, PercentageCalculator(), garsaRenRepository.value),
                app.trading.convert.SltpProfitLossCalculator2(ContractSizeConverter(), convert, InstrumentFeeProvider(), rates, bounds),
                app.trading.convert.SltpProfitLossCalculator(ContractSizeConverter(), convert, InstrumentFeeProvider(), rates, bounds),
                chartThemeProvider, tradingSession.value, GetSolaceConnectionFlowUseCase(solaceConnectionManager.value), currentAccount,
                ProfitLossValueResolver(), GetProfile(profileRepository.value), PriceUpdatesFlowUseCase(priceUpdatesRepository.value),
                trading.bidask.VolumeParser(), trading.bidask.VolumeValidator(), extras.createSavedStateHandle(),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // trading:
        GarsaRenViewModel::class.java to { extras ->
            val accountByLogin = AccountByLoginUseCase(accountRepository.value)
            // One current account and one execution flow for the whole Trade tab: the view model
            // and its components all read them.
            val currentAccount = CurrentAccountUseCase(accountRepository.value)
            val executionFlow = ActiveExecutionFlow(currentAccount, TraderExecutionFlow(solaceRepository.value))
            // One EventTypeResolver, shared by the closed-position mapper, the position data flow
            // and the history's P/L.
            val eventTypes = EventTypeResolver(accountByLogin)
            val resources = AppProvisionModule.provideResourceProvider(context)
            val pricesFlow = PriceUpdatesFlowUseCase(priceUpdatesRepository.value)
            // One subscribe-request use case, handed both to the view model and to the quotes
            // list.
            val subscribeSymbols = SubscribeSymbolsRequestUseCase(priceUpdateRequestQueue.value)
            // The position converter is shared by the trades data and the trades component.
            val positionConverter = PositionQuoteConverter(tradingRepository.value, ProfitCalculator(), pricesFlow)
            // One TradesDataUseCase, shared by the quotes and the trades components, so both list
            // the same trades.
            val tradesData = TradesDataUseCase(
                tradingSession.value, tradingRepository.value, TradesListSource(tradeRepository.value),
                GetSolaceConnectionFlowUseCase(solaceConnectionManager.value), tradingDataLoader(), positionConverter,
                OrderSpreadApplier(), accountByLogin,
            )
            val closePosition = ClosePositionUseCase(currentAccount, tradeRepository.value)
            val settingsLoader = TradingSettingsLoader(garsaRenRepository.value, GetProfile(profileRepository.value))
            // One retesting permission, shared by the app bar's timer and the app bar itself.
            val retestingPermission = GetRetestingPermission(
                GetProfile(profileRepository.value),
                AppropriatenessRetestingRepositoryImpl(mainApolloClient.value, profileRepository.value, ApolloSafeApiCall()),
            )
            // The components are built here inside the parent and are held by it.
            // switchAccountUseCase() runs twice, so the parent and the account component each hold
            // their own.
            GarsaRenViewModel(
                tradingSession.value, settingsLoader, GetSolaceConnectionFlowUseCase(solaceConnectionManager.value),
                PositionClosedMapper(executionFlow, eventTypes, accountByLogin), PositionDataFlowUseCase(executionFlow, eventTypes, accountByLogin),
                LastSelectedAccountUseCase(localRepository.value), extras.createSavedStateHandle(), switchAccountUseCase(), subscribeSymbols,
                executionFlow, AccountUpdateStatsEventUseCase(accountRepository.value), AccountBalanceSyncer(accountByLogin, localRepository.value),
                AccountLeverageSync(accountByLogin, localRepository.value), ReviewEligibility(appStore.value, buildTypeProvider.value),
                ReviewTimestampSaver(appStore.value), AccountItem(accountByLogin, tradingRepository.value),
                TransactionHistoryFilteredUseCase(transactionsRepository.value), portfolioStatsManager.value, platformScreenLoadTrace.value,
                symbolsLoadTrace.value,
                GetStoredNotificationListUseCase(StoredNotificationsRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())),
                PartnershipNotificationStatus(), BankProPromoNotificationFinder(), subscriptionRepository.value,
                GarsaRenRouterImpl(fxRouter.value),
                PlatformAccountComponent(
                    switchAccountUseCase(), portfolioStatsManager.value, resources, PlatformAccountRouterImpl(fxRouter.value),
                    EdgeAccountListFlowUseCase(accountRepository.value), currentAccount, GetPermissions(profileRepository.value),
                ),
                QuotesViewModel(
                    QuotesRepositoryImpl(MqttTradingRepository(tradingClient.value, defaultJson), instrumentRepository.value),
                    tradingSession.value, tradesData, pricesFlow, subscribeSymbols,
                    PlaceOrderUseCase(currentAccount, PercentageCalculator(), garsaRenRepository.value), closePosition,
                    AddFavoriteUseCase(favoritesRepository.value, accountByLogin), RemoveFavoriteUseCase(favoritesRepository.value, accountByLogin),
                    resources, QuotesRouterImpl(fxRouter.value), currentAccount, PercentageCalculator(),
                    ObservingStartedUseCase(priceSubscriptionController.value),
                ),
                TradesViewModel(
                    tradesData, pricesFlow, positionConverter, OrderSpreadApplier(), PositionSorter(), OrderSorter(), settingsLoader,
                    UpdateTradingSettingsUseCase(garsaRenRepository.value), closePosition, CancelOrderUseCase(currentAccount, tradeRepository.value),
                    context.resources, TradesRouterImpl(fxRouter.value), tradingSession.value, platformScreenLoadTrace.value, tradesLoadTrace.value,
                ),
                HistoryComponent(
                    PnlUseCase(executionFlow, eventTypes, accountByLogin),
                    HistoryFetchUseCase(accountByLogin, HistoryRepositoryImpl(MqttHistoryDataSource(tradingClient.value), instrumentRepository.value)),
                    tradingSession.value, HistoryRouterImpl(fxRouter.value), dateRangeStore.value, AppProvisionModule.provideDefaultDispatcher(),
                ),
                AppBarComponent(
                    portfolioStatsManager.value, resources,
                    RetestingTimerProvider(retestingPermission, PendingStatusFlow(profileRepository.value), ZoneId.systemDefault()),
                    retestingPermission, AppBarRouterImpl(fxRouter.value),
                ),
            )
        },
        // home:
        TradingEmptyViewModel::class.java to {
            // Built over the profile, the trading accounts (through the last selected account) and
            // the permissions.
            TradingEmptyViewModel(
                GetProfile(profileRepository.value),
                HasTradingAccountsUseCase(directRepository.value, LastSelectedAccountUseCase(localRepository.value)),
                GetPermissions(profileRepository.value), fxRouter.value, ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        // trading: an instrument's trading signals list, for the instrument its fragment's argument names.
        // trading: an instrument's news list, for the instrument and category its fragment's arguments name.
        com.pelmemex.feature.trading.news.impl.presentation.list.viewmodel.NewsListViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // instrument_name and category become empty strings when the fragment passes none.
            com.pelmemex.feature.trading.news.impl.presentation.list.viewmodel.NewsListViewModel(
                FormatterSet(), BalanceSource(), NewsRouter(ScreenNavigator(fxRouter.value)), StringResolver,
                BankProNavigation(fxRouter.value), arguments.get<String>("instrument_name").orEmpty(),
                arguments.get<String>("category").orEmpty(),
            )
        },
        com.pelmemex.feature.trading.signals.impl.presentation.list.viewmodel.TradingSignalsListViewModel::class.java to { extras ->
            com.pelmemex.feature.trading.signals.impl.presentation.list.viewmodel.TradingSignalsListViewModel(
                FormatterSet(), BalanceSource(), StringResolver, FlowRouter(fxRouter.value),
                extras.createSavedStateHandle().get<String>("instrument_name").orEmpty(),
            )
        },
        // trading: the economic events list, opened at its fragment's event and date (both may be absent); its events are
        // the calendar's, from the server.
        com.pelmemex.feature.trading.economicevents.impl.presentation.list.viewmodel.EconomicEventsViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // EconomicEventsFilters.source is one object shared with the region and period
            // filters, which is how their choices reach the list. The event date and id are
            // nullable Longs: absent means no event was passed.
            com.pelmemex.feature.trading.economicevents.impl.presentation.list.viewmodel.EconomicEventsViewModel(
                EconomicEventsFilters.source, BalanceLoader(), Injector(), StringResolver,
                EventsInteractor(CalendarEventsUseCase(directRepository.value)), EventsPager(),
                EventsAnalytics(discoverAnalyticsTracker.value), TimeProvider(), EventsLogger(), CalendarHandler(context),
                Launcher(fxRouter.value), NotificationScheduler(), DispatcherProvider(),
                arguments.get<Long>("ARG_EVENT_DATE_SEC"), arguments.get<Long>("ARG_EVENT_ID"),
            )
        },
        // trading: the economic events' reminders: the coming events from the server, each reminder kept in the app's reminder table.
        com.pelmemex.feature.trading.economicevents.impl.presentation.notifications.viewmodel.EconomicEventsNotificationsViewModel::class.java to { _ ->
            val reminders = EventsSource(notificationEventsRepository.value)
            // One reminders source feeds both the view model and its subscriptions flow.
            com.pelmemex.feature.trading.economicevents.impl.presentation.notifications.viewmodel.EconomicEventsNotificationsViewModel(
                BalanceSource(), StringResolver, object : SettingsStore { override fun load() = Unit },
                EventsProvider(CalendarEventsUseCase(directRepository.value)), reminders, SubscriptionsFlow(context, reminders),
                Navigator4(fxRouter.value), DispatcherProvider(),
            )
        },
        // trading: the economic events' region filter, shown over the list; it hears the list's regions and hands back its choice.
        com.pelmemex.feature.trading.economicevents.impl.presentation.filter_region.viewmodel.EconomicEventsFilterRegionViewModel::class.java to { _ ->
            com.pelmemex.feature.trading.economicevents.impl.presentation.filter_region.viewmodel.EconomicEventsFilterRegionViewModel(
                EconomicEventsFilters.source, StringResolver,
            )
        },
        // trading: the economic events' period filter over the list; its choice goes to the list as the period to show.
        com.pelmemex.feature.trading.economicevents.impl.presentation.filter_period.viewmodel.EconomicEventsFilterPeriodViewModel::class.java to { _ ->
            com.pelmemex.feature.trading.economicevents.impl.presentation.filter_period.viewmodel.EconomicEventsFilterPeriodViewModel(
                EventsFilterArgs(EconomicEventsFilters.source),
            )
        },
        // trading: an economic event's details, a component that the screen hosting it feeds with the event chosen
        // (EconomicEventSelected on economicEventDetailsHost).
        // (Its event source is SingleComponent's, which the view model's class names before the import: the host.)
        com.pelmemex.shared.trading.presentation.economicevents.viewmodel.EconomicEventDetailsViewModel::class.java to { _ ->
            val host = ComponentHost(economicEventDetailsHost.value)
            // The host is passed twice, and both places get the same wrap of
            // economicEventDetailsHost.
            com.pelmemex.shared.trading.presentation.economicevents.viewmodel.EconomicEventDetailsViewModel(
                EconomicEventRepository(CalendarEventsUseCase(directRepository.value)), host, EventNavigator(),
                EconomicEventAnalytics(discoverAnalyticsTracker.value), CalendarHandler(context), TimeProvider(), EconomicResources(),
                EventSubscriptions(context, EventsSource(notificationEventsRepository.value)),
                ChartLoader(BankProNavigation(fxRouter.value), context), UserSettings(), host,
            )
        },
        // trading: a news item's details, for the article and opener that its arguments name (news_id, source), as the
        // news articles loaded hold it; its host (newsItemDetailsHost) asks for related quotes and closes it.
        // (Its event source is SingleComponent's, which the view model's class names before the import: the host.)
        com.pelmemex.shared.trading.presentation.news.viewmodel.NewsItemDetailsViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            // One host over newsItemDetailsHost, passed in two places.
            val host = ComponentHost(newsItemDetailsHost.value)
            // ScreenSource.valueOf throws IllegalArgumentException when source names no constant.
            // An absent source gives Default.
            com.pelmemex.shared.trading.presentation.news.viewmodel.NewsItemDetailsViewModel(
                NewsRepository(marketNewsService.value), NewsAnalytics(discoverAnalyticsTracker.value), discoverAnalyticsTracker.value,
                RelatedInstrumentsProvider(), SubscriptionManager(), TimeFormatter(), NewsResources(), newsDataSource.value,
                host, NewsRouter(ScreenNavigator(fxRouter.value)), UserSettings(), host, args.get<String>("news_id").orEmpty(),
                ScreenSource.valueOf(args.get<String>("source") ?: ScreenSource.Default.name),
            )
        },
        // trading: the instrument screen's app bar component (favourite star, close, price alert hint) of the instrument
        // of its arguments (instrument_name, as InstrumentDetailsFragment names it).
        com.pelmemex.shared.trading.presentation.component.instrument.appbar.InstrumentAppBarViewModel::class.java to { extras ->
            val accountByLogin = AccountByLoginUseCase(accountRepository.value)
            // The instrument name, empty when absent, is fixed for the life of this view model.
            val name = extras.createSavedStateHandle().get<String>("instrument_name").orEmpty()
            // One hint storage, read and written by the hint preferences pair.
            val hints = HintStorage(sharedPreferences.value)
            // InstrumentFetcher asks this repository for the named instrument each time it runs.
            val instruments = unnamed.InstrumentRepository(tradingSession.value, GetInstrumentUseCase(tradingRepository.value))
            // One session tracker, passed in two places.
            val sessionTracker = SessionTracker(ScreenSession(discoverAnalyticsTracker.value))
            com.pelmemex.shared.trading.presentation.component.instrument.appbar.InstrumentAppBarViewModel(
                InstrumentProvider(tradingSession.value), instruments,
                AddToWatchlist(AddFavoriteUseCase(favoritesRepository.value, accountByLogin)),
                RemoveFromWatchlist(RemoveFavoriteUseCase(favoritesRepository.value, accountByLogin)),
                PriceAlertHintDisplay(), HintPreferences(hints), HintPreferencesWriter(hints), discoverAnalyticsTracker.value,
                priceAlertsRepository.value, sessionTracker, InstrumentFetcher { instruments.get(name) }, sessionTracker,
                ConfigSource(tradingSession.value.currentAccountFlow), Navigator(fxRouter.value, ScreenOpener(fxRouter.value)),
                EventSender(discoverAnalyticsTracker.value), instrumentScreenMessages.value, name,
            )
        },
        // trading: the instrument screen's prices component (live sell and buy prices, the volume typed, the trade request)
        // of the instrument of its arguments (instrument_name); its quote updater is the screen's (instrumentQuoteUpdater).
        com.pelmemex.shared.trading.presentation.component.instrument.prices.InstrumentPricesViewModel::class.java to { extras ->
            val name = extras.createSavedStateHandle().get<String>("instrument_name").orEmpty()
            val prices = PriceUpdatesFlowUseCase(priceUpdatesRepository.value)
            val resolver = unnamed.SymbolResolver(tradingSession.value)
            val subscriptions = unnamed.SubscriptionManager()
            // One price flow feeds the loader, the quote source, the symbol mapper and the stream.
            // One resolver and one subscription manager are shared by the connector, the mapper
            // and the view model.
            com.pelmemex.shared.trading.presentation.component.instrument.prices.InstrumentPricesViewModel(
                unnamed.Connector(tradingSession.value, SubscribeSymbolsRequestUseCase(priceUpdateRequestQueue.value), subscriptions),
                unnamed.InstrumentSource(tradingSession.value, GetInstrumentUseCase(tradingRepository.value)),
                unnamed.PortfolioSource(portfolioStatsManager.value.portfolioStats),
                unnamed.UnrealizedPnlSource(portfolioStatsManager.value.portfolioStats), unnamed.ChartSource(ByteArray(0), ByteArray(0)),
                subscriptions, unnamed.PriceLoader(prices), InstrumentPrices.QuoteSource(prices), unnamed.SymbolMapperImpl(prices, resolver),
                unnamed.TradeStatusSource(), unnamed.PriceStreamHolder(unnamed.PriceStreamSourceImpl(prices)), unnamed.ProtectionLimitsLoader(),
                InstrumentPrices.ProfileSource(profileRepository.value.currentProfile), unnamed.AnalyticsContextProvider(discoverAnalyticsTracker.value),
                instrumentQuoteUpdater.value, resolver, unnamed.ClockSource(), name,
            )
        },
        // trading: the instrument screen's web chart of the instrument of its arguments (instrument_name): the bars that its
        // page asks for come from the trading server through the app's chart repository; it listens to its own event bus.
        com.pelmemex.shared.trading.presentation.component.trading_view_chart.TradingViewChartViewModel::class.java to { extras ->
            val name = extras.createSavedStateHandle().get<String>("instrument_name").orEmpty()
            val prices = PriceUpdatesFlowUseCase(priceUpdatesRepository.value)
            // One chart use case fills three of the view model's parameters.
            val charts = unnamed.ChartUseCase(unnamed.ChartAccountProvider(tradingSession.value), unnamed.ChartRepository(directRepository.value))
            // The bus that the view model is set listening to after it is built.
            val bus = unnamed.CoroutineScopeManager()
            // ChartPositionsRepository.app is a static slot. Each chart view model built replaces
            // the one before, so it holds the repository of the chart opened last.
            unnamed.ChartPositionsRepository.app = unnamed.ChartPositionsRepository(tradingSession.value, tradeRepository.value)
            // ignoreUnknownKeys lets the page's messages carry fields the models lack. also hooks
            // the new view model to the bus's events before the factory returns it.
            com.pelmemex.shared.trading.presentation.component.trading_view_chart.TradingViewChartViewModel(
                FeatureChecker(remoteRepo.value), unnamed.AuthManager(), unnamed.NavigationManager(kotlinx.coroutines.flow.flowOf(name)),
                unnamed.NotificationService(), charts, charts, charts, unnamed.TradingViewChartTracker(prices), unnamed.QuoteRepository(),
                unnamed.QuoteStreamRepository(unnamed.QuoteStream(prices)), unnamed.InstrumentsProvider(tradingSession.value, tradingRepository.value, name),
                unnamed.CurrentAccountTracker(), unnamed.BuyUseCase(), unnamed.DefaultThemeManager(), unnamed.AppReloadManager(), StringResolver,
                DispatcherProvider(), unnamed.QuoteCache(), unnamed.AvoNewManager(discoverAnalyticsTracker.value),
                unnamed.NotificationPermissionManager(discoverAnalyticsTracker.value), bus, unnamed.TradeMonitoringManager(),
                Json { ignoreUnknownKeys = true }, unnamed.AppLifecycleTracker(),
                unnamed.TradingViewChartArgs(name, unnamed.TradingViewChart.ChartSource.InstrumentDetails, unnamed.ChartArguments(name)),
            ).also { it.listen(bus.events) }
        },
        // trading: the price alerts of a symbol, and the sheets that create and edit one.
        com.pelmemex.feature.trading.price_alerts.impl.presentation.list.PriceAlertListViewModel::class.java to { _ ->
            com.pelmemex.feature.trading.price_alerts.impl.presentation.list.PriceAlertListViewModel(
                priceAlertsRepository.value, priceAlertSymbols.value, AlertsFlowSource(priceAlertSymbols.value),
                object : SettingsStore { override fun load() = Unit }, priceAlertsRepository.value, priceAlertsBus.value, StringResolver,
                BankProNavigation(fxRouter.value), discoverAnalyticsTracker.value, PriceFormatter(), Clock(), DispatcherProvider(),
            )
        },
        com.pelmemex.feature.trading.price_alerts.impl.presentation.create.CreatePriceAlertViewModel::class.java to { _ ->
            val (useCase, note, session) = priceAlertSheet()
            // Destructuring gives this sheet its own use case, input and session from
            // priceAlertSheet.
            com.pelmemex.feature.trading.price_alerts.impl.presentation.create.CreatePriceAlertViewModel(
                priceAlertsRepository.value, useCase, note, session, StringResolver, AppProvisionModule.provideResourceProvider(context),
                priceAlertAnalytics, DispatcherProvider(), priceAlertsBus.value,
            )
        },
        com.pelmemex.feature.trading.price_alerts.impl.presentation.edit.EditPriceAlertViewModel::class.java to { _ ->
            val (useCase, note, session) = priceAlertSheet()
            // The edit sheet gets its own triple as well; the repository fills two parameters.
            com.pelmemex.feature.trading.price_alerts.impl.presentation.edit.EditPriceAlertViewModel(
                priceAlertsRepository.value, priceAlertsRepository.value, PriceInput(), useCase, note, session, StringResolver,
                AppProvisionModule.provideResourceProvider(context), priceAlertAnalytics, DispatcherProvider(), priceAlertsBus.value,
            )
        },
        // trading container (the Trade tab's entry):
        TradingContainerViewModel::class.java to { extras ->
            TradingContainerViewModel(
                extras.createSavedStateHandle(),
                GetTradingAvailableFlowUseCase(HasTradingAccountsUseCase(directRepository.value, LastSelectedAccountUseCase(localRepository.value))),
            )
        },
        AccountsViewModel::class.java to {
            // The unread count reads the same in-app notification repository as the inbox.
            AccountsViewModel(
                AccountsFlowUseCase(localRepository.value, remoteRepo.value, AppProvisionModule.provideIoDispatcher()),
                UpdateTradingAccount(directRepository.value),
                ResetTradingAccountPassword(directRepository.value),
                GetProfile(profileRepository.value),
                GetPersonalInfo(profileRepository.value),
                GetWallet(walletsRepository.value),
                GetPermissions(profileRepository.value),
                TransactionHistoryFilteredUseCase(transactionsRepository.value),
                GetUnreadNotificationsCountUseCase(inAppNotificationRepository.value),
                AccountsRouterImpl(fxRouter.value),
                fxRouter.value,
                ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        // home (fund a demo account):
        DemoAccountFundViewModel::class.java to {
            // Runs over the shared fabricate repository; the funded account is read back through
            // FetchJwtAccountUseCase.
            DemoAccountFundViewModel(
                AccountsFlowUseCase(localRepository.value, remoteRepo.value, AppProvisionModule.provideIoDispatcher()),
                FetchJwtAccountUseCase(directRepository.value), ApplyAccountSettingsUseCase(tradingAccountFabricateRepository.value),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // home (open trading account):
        TradingAccountFabricateViewModel::class.java to { extras ->
            val repository = tradingAccountFabricateRepository.value
            val io = AppProvisionModule.provideIoDispatcher()
            val resources = AppProvisionModule.provideResourceProvider(context)
            // One fabricate repository and one IO dispatcher, shared by the partnership loader and
            // the real and demo account use cases. The three sub-view-models share one resource
            // provider.
            TradingAccountFabricateViewModel(
                PartnershipAccountsLoader(
                    PartnershipsSource(priorityPartnershipCache.value), repository, ProfileSource(deeplinkRepo.value),
                    GetProfile(profileRepository.value),
                ),
                FabricateRealAccountUseCase(
                    FetchTradingAccountListUseCase(directRepository.value), FetchJwtAccountUseCase(directRepository.value), repository, io,
                ),
                FabricateDemoAccountUseCase(
                    ApplyAccountSettingsUseCase(repository), FetchTradingAccountListUseCase(directRepository.value),
                    FetchJwtAccountUseCase(directRepository.value), repository, io,
                ),
                ExecutionMethodForKeyUseCase(), AccountTypeSelectorViewModel(resources), AccountConfigurationViewModel(resources),
                AccountSettingsViewModel(resources), extras.createSavedStateHandle(),
            )
        },
        // home (notifications inbox):
        InAppNotificationsViewModel::class.java to { extras ->
            val repository = inAppNotificationRepository.value
            // All five use cases wrap the one in-app notification repository.
            InAppNotificationsViewModel(
                InAppNotificationSeparators(repository), GetNotificationDetailsUseCase(repository),
                MarkNotificationAsReadUseCase(repository), MarkAllNotificationsAsReadUseCase(repository),
                GetUnreadNotificationsCountUseCase(repository), InAppNotificationsRouterImpl(fxRouter.value),
                AppProvisionModule.provideResourceProvider(context), extras.createSavedStateHandle(),
            )
        },
        // home (transfers):
        TransferViewModel::class.java to {
            TransferViewModel(
                TransferAccountsUseCase(directRepository.value), FetchJwtAccountUseCase(directRepository.value),
                CreateTransfer(directRepository.value), CurrencyRateUseCase(directRepository.value), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // home (transfers under a power of attorney):
        PoaTransferViewModel::class.java to {
            PoaTransferViewModel(
                TransactionHistoryFilteredUseCase(transactionsRepository.value), CurrencyRateUseCase(directRepository.value),
                CreatePoaTransfer(directRepository.value), CurrentWalletUseCase(walletsRepository.value),
                PoaRelationsUseCase(transactionsRepository.value), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // home:
        WithdrawViewModel::class.java to {
            // The withdrawal promotion reads the shared promotions and profile repositories.
            WithdrawViewModel(
                GetProfile(profileRepository.value), GetWallet(walletsRepository.value), WithdrawalVariantsUseCase(directRepository.value),
                GetWithdrawalPromotionUseCase(promotionsRepository.value, profileRepository.value), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        WalletViewModel::class.java to {
            val resources = AppProvisionModule.provideResourceProvider(context)
            val getProfile = GetProfile(profileRepository.value)
            val retestingPermission = GetRetestingPermission(
                getProfile, AppropriatenessRetestingRepositoryImpl(mainApolloClient.value, profileRepository.value, ApolloSafeApiCall()),
            )
            // One getProfile, shared by the retesting permission, the referral banner and the view
            // model. One retesting permission, shared by the banner's timer and the view model.
            WalletViewModel(
                HasLastFundedDate(profileRepository.value), getProfile, SetPromotionToSecondaryUseCase(promotionsRepository.value),
                legalChecksRepository.value,
                GetPermissionMakeWithdrawalUseCase(PermissionsRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())),
                MarkStoredNotificationAsReadUseCase(storedNotificationsRepository.value),
                WalletBannerLoader(
                    PromotionBannerProvider(promotionsRepository.value, profileRepository.value),
                    ActivationBannerFactory(BannerCodeResolver(), resources), PendingBannerFactory(resources, FailedBannerCodeResolver()),
                    LimitedBannerFactory(resources), TaxIdBannerProvider(taxIdRepository.value, resources),
                    ReferralBannerProvider(resources, getProfile, IsReferralCountryAllowedUseCase()),
                    RetestingTimerProvider(retestingPermission, PendingStatusFlow(profileRepository.value), ZoneId.systemDefault()),
                    AppProvisionModule.provideIoDispatcher(),
                ),
                TransactionHistoryFilteredUseCase(transactionsRepository.value), storedNotificationsRepository.value,
                GetPermissions(profileRepository.value), retestingPermission, WalletRouterImpl(fxRouter.value),
                CurrentWalletUseCase(walletsRepository.value), GetWalletDataFlow(directRepository.value), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // deposit:
        PaymentMethodViewModel::class.java to { extras ->
            PaymentMethodViewModel(
                PaymentMethodsRouterImpl(fxRouter.value), LastUsedPaymentProvider(appStore.value),
                GetPermissions(profileRepository.value), ObservePaymentProviders(paymentProvidersCache.value),
                GetProfile(profileRepository.value), GetWallet(walletsRepository.value), extras.createSavedStateHandle(),
            )
        },
        DepositPermissionViewModel::class.java to { DepositPermissionViewModel(GetPermissions(profileRepository.value)) },
        // deposit: the web-view deposit (AppScreens.WebViewDeposit), its page at the edge config's web domain.
        com.pelmemex.feature.deposit.web.presentation.WebDepositViewModel::class.java to { extras ->
            com.pelmemex.feature.deposit.web.presentation.WebDepositViewModel(
                DepositUrlUseCase(configRepository.value, ConcreteAppThemeResolver(ThemeStorage(appStore.value)), sessionManager.value),
                deposit.web.WebDepositRedirectResolver(), deposit.web.ShareParametersParser(),
                app.navigation2.WebDepositRouterImpl(fxRouter.value), AppProvisionModule.provideResourceProvider(context),
                extras.createSavedStateHandle(),
            )
        },
        DepositViewModel::class.java to { extras ->
            val resources = AppProvisionModule.provideResourceProvider(context)
            // Builds its own Stripe client from the module call instead of reading the stripe
            // lazy. The resource provider is shared with the footer mapper.
            DepositViewModel(
                appStore.value, AppNetworkModule.providesStripeApi(context, AppNetworkModule.providesStripeKey()), buildTypeProvider.value,
                TransferAccountsUseCase(directRepository.value), CreateDepositUseCase(depositRepository.value, walletsRepository.value),
                GetCurrencyRateUseCase(depositRepository.value),
                SyncDepositPermission(PermissionsRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())), extras.createSavedStateHandle(),
                PaymentMethodPoller(PaymentAccountRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())),
                GetPersonalInfo(profileRepository.value), GetProfileInfoUseCase(QuestionContent(mainApolloClient.value)),
                GetWallet(walletsRepository.value), GetVirtualWalletFieldsUseCase(paymentProvidersRepository.value), resources,
                IsDepositAmountValidUseCase(), PaymentsFooterDropdownMapper(resources), GetDefaultCurrencySettingUseCase(),
            )
        },
        // deposit: the card top-up (AppScreens.TopUp), opened by the amount form of a Stripe method without a saved card.
        com.pelmemex.direct.ui.main.topup.TopUpViewModel::class.java to {
            // The 3-D Secure confirmation goes through DirectRepository.
            com.pelmemex.direct.ui.main.topup.TopUpViewModel(
                CreateDepositUseCase(depositRepository.value, walletsRepository.value),
                app.client.Confirm3dSecureDepositUseCase(directRepository.value), webViewAvailabilityChecker(), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // deposit: a LorviDex order's steps (AppScreens.LorviDexPayment, opened by the amount form of monetix_lorvidex),
        // read from the profile's payment accounts and clarified through the payment providers' repository.
        com.pelmemex.direct.ui.main.wallet.lorvidex.LorviDexPaymentViewModel::class.java to { extras ->
            com.pelmemex.direct.ui.main.wallet.lorvidex.LorviDexPaymentViewModel(
                app.client.LorviDexClarifyDeposit(paymentProvidersRepository.value, walletsRepository.value),
                payment.lorvidex.LorviDexRepository(payment.PaymentAccountsSource(PaymentAccountRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall()))),
                fxRouter.value, extras.createSavedStateHandle(),
            )
        },
        TransferInstructionsViewModel::class.java to {
            TransferInstructionsViewModel(
                CompanyAccountDetailsUseCase(directRepository.value), fxRouter.value, ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        WireTransferViewModel::class.java to {
            WireTransferViewModel(context, GetProfile(profileRepository.value), GetWallet(walletsRepository.value))
        },
        LocalAgentFirstScreenViewModel::class.java to { extras ->
            LocalAgentFirstScreenViewModel(LocalAgentInfoMapper(context), LocalAgentFirstScreenRouterImpl(fxRouter.value), extras.createSavedStateHandle())
        },
        OnePaymentComponent::class.java to { extras ->
            OnePaymentComponent(
                GetWallet(walletsRepository.value), GetCurrencyRateUseCase(depositRepository.value),
                CreateDepositUseCase(depositRepository.value, walletsRepository.value), GetDefaultCurrencySettingUseCase(),
                OnePaymentRouterImpl(fxRouter.value), IsDepositAmountValidUseCase(), PaymentAccountsUseCase(profileRepository.value),
                AppProvisionModule.provideResourceProvider(context), context, extras.createSavedStateHandle(),
            )
        },
        PaycordPaymentViewModel::class.java to { extras ->
            PaycordPaymentViewModel(
                GetWallet(walletsRepository.value), GetCurrencyRateUseCase(depositRepository.value),
                CreateDepositUseCase(depositRepository.value, walletsRepository.value), GetDefaultCurrencySettingUseCase(),
                IsDepositAmountValidUseCase(), PaycordPaymentRouterImpl(fxRouter.value), context, extras.createSavedStateHandle(),
            )
        },
        LimepayPaymentViewModel::class.java to { extras ->
            val checks = legalChecksRepository.value
            // The provider must be in the arguments; !! throws NullPointerException if it is not.
            val provider = extras.createSavedStateHandle().get<com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi>("KEY_PAYMENT_PROVIDER")!!
            // The debug flag is true when FLAG_DEBUGGABLE is set in applicationInfo. The
            // provider's label is read in the context's locale.
            LimepayPaymentViewModel(
                AccountSummaryUseCase(GetWallet(walletsRepository.value)), ExchangeRateRepository(GetCurrencyRateUseCase(depositRepository.value)),
                AmountFormatter(CreateDepositUseCase(depositRepository.value, walletsRepository.value)), FieldMapper3(GetDefaultCurrencySettingUseCase()),
                FieldValidator2(GetProfile(profileRepository.value)),
                KycUseCase(LegalChecksFlowUseCase(checks, VerifyStepsLegalChecksUseCase(checks), VerifyStepsMapper())), analyticsManager.value,
                DispatcherProvider(), DepositNavigator(fxRouter.value),
                DepositConfigProvider(DepositConfigProvider.Config(context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0)),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), ScreenData(provider, provider.toDomain().label(context)),
            )
        },
        PagsmileMexicoPaymentViewModel::class.java to { extras ->
            PagsmileMexicoPaymentViewModel(
                GetWallet(walletsRepository.value), GetCurrencyRateUseCase(depositRepository.value),
                CreateDepositUseCase(depositRepository.value, walletsRepository.value), GetDefaultCurrencySettingUseCase(),
                IsDepositAmountValidUseCase(), PagsmileMexicoPaymentRouterImpl(fxRouter.value),
                AppProvisionModule.provideResourceProvider(context), context, extras.createSavedStateHandle(),
            )
        },
        QrMobileBankingComponent::class.java to { extras ->
            QrMobileBankingComponent(
                GetWallet(walletsRepository.value), GetCurrencyRateUseCase(depositRepository.value),
                CreateDepositUseCase(depositRepository.value, walletsRepository.value), GetDefaultCurrencySettingUseCase(),
                PatternMasker(), QrMobileBankingRouterImpl(fxRouter.value), AppProvisionModule.provideResourceProvider(context),
                context, extras.createSavedStateHandle(),
            )
        },
        ChangeWalletCurrencyViewModel::class.java to { extras ->
            val currencies = ChangeCurrencyRepository(
                mainApolloClient.value, AppProvisionModule.provideIoDispatcher(),
                ProfileWalletDataSourceImpl(mainApolloClient.value, ApolloSafeApiCall()),
                VaultCurrencyListDataSourceImpl(mainApolloClient.value, ApolloSafeApiCall()), ApolloSafeApiCall(),
            )
            // One currency repository serves both the info and the save use case; each of its data
            // sources gets its own safe-call wrapper.
            ChangeWalletCurrencyViewModel(
                GetChangeWalletCurrencyInfoUseCase(currencies), SaveWalletCurrencyUseCase(currencies),
                ChangeWalletCurrencyRouterImpl(fxRouter.value), extras.createSavedStateHandle(),
            )
        },
        LocalAgentSecondScreenViewModel::class.java to { extras ->
            LocalAgentSecondScreenViewModel(
                GetFirstCompanyAccountDetails(paymentProvidersRepository.value), LocalAgentSecondScreenMapper(),
                LocalAgentSecondScreenRouterImpl(fxRouter.value), extras.createSavedStateHandle(),
            )
        },
        LocalAgentThirdScreenViewModel::class.java to { extras ->
            LocalAgentThirdScreenViewModel(
                extras.createSavedStateHandle(), CreateDepositWithFileUseCase(paymentProvidersRepository.value),
                WalletIdsLoader(profileRepository.value, walletsRepository.value), UriFileInfoReader(context),
                LocalAgentThirdScreenRouterImpl(fxRouter.value), AppNetworkModule.providesDepositBaseUrl(),
            )
        },
        LocalAgentTelegramScreenViewModel::class.java to { extras ->
            LocalAgentTelegramScreenViewModel(
                extras.createSavedStateHandle(), CreateDepositUseCase(depositRepository.value, walletsRepository.value),
                WalletIdsLoader(profileRepository.value, walletsRepository.value), LocalAgentTelegramRouterImpl(fxRouter.value),
            )
        },
        CryptoPaymentViewModel::class.java to { extras ->
            CryptoPaymentViewModel(
                GetCryptoWalletListUseCase(CryptoPaymentRepositoryImpl(mainApolloClient.value, WalletMapper())),
                CryptoPaymentUiMapper(AppProvisionModule.provideResourceProvider(context)), CryptoPaymentRouterImpl(fxRouter.value),
                extras.createSavedStateHandle(),
            )
        },
        DepositResultViewModel::class.java to { extras ->
            DepositResultViewModel(DepositResultRouterImpl(fxRouter.value), extras.createSavedStateHandle())
        },
        // The newer deposit methods list ("DepositMethods"): the methods from the payment providers, the account from the
        // profile's permissions; its analytics events go to no analytics service here.
        com.pelmemex.feature.deposit.list.impl.presentation.viewmodel.DepositMethodsViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            // One ObservePaymentProviders over the shared cache serves both the details repository
            // and the methods repository.
            val providers = ObservePaymentProviders(paymentProvidersCache.value)
            // source is parsed with DepositSource.valueOf only when present, and an unknown name
            // throws. deep_link defaults to an empty string.
            com.pelmemex.feature.deposit.list.impl.presentation.viewmodel.DepositMethodsViewModel(
                object : EventTracker { override fun track(event: Any) = Unit },
                DepositConfigImpl(context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0),
                WalletEvents(walletsRepository.value), DepositNavigator(fxRouter.value, ActivityHolder(activityTracker.value)),
                ScreenLoadTrace("fund_methods_load"), MethodDetailsRepository(providers),
                GetMethodsUseCase(DepositMethodsRepositoryImpl(providers) { it.label(context) }),
                AccountRepository(GetPermissions(profileRepository.value)), DepositPreferences(), DepositPerformanceTracer(),
                TaskScope(app.viewmodel2.ViewModelScopeFactory.createViewModelScope()),
                args.get<String>("source")?.let { DepositSource.valueOf(it) }, args.get<String>("deep_link").orEmpty(),
            )
        },
        // The flexible deposit form of one method (its key under "provider"): the gateway loads the method from the
        // payment providers and creates the deposit through the deposit repository; its
        // outcomes open the provider's page (or the form that the answer names), the result or the decline screen.
        com.pelmemex.feature.deposit.flexible.main.impl.presentation.viewmodel.DepositFlexibleViewModel::class.java to { extras ->
            val gateway = DepositGateway(
                extras.createSavedStateHandle().get<String>("provider").orEmpty(), ObservePaymentProviders(paymentProvidersCache.value),
                walletsRepository.value, depositRepository.value, StringResolver,
            )
            // gateway::currentData is a bound reference, so the verifier reads the gateway's
            // current data each time it checks.
            com.pelmemex.feature.deposit.flexible.main.impl.presentation.viewmodel.DepositFlexibleViewModel(
                gateway, DepositStateMapper(StringResolver, DepositConfigImpl(false)), PaymentVerifier(gateway::currentData),
                StringResolver, discoverAnalyticsTracker.value, DepositAnalytics(fxRouter.value), FlowLauncher, BalanceSource(),
                StateStore(), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // The QR payment of the flexible flow (the method under "provider"): the gateway as for the flexible form; the
        // created deposit's QR code (the server's answer) is shown until it expires.
        com.pelmemex.feature.deposit.flexible.custom.qr.impl.presentation.screen.main.QrPaymentViewModel::class.java to { extras ->
            com.pelmemex.feature.deposit.flexible.custom.qr.impl.presentation.screen.main.QrPaymentViewModel(
                DepositGateway(
                    extras.createSavedStateHandle().get<String>("provider").orEmpty(), ObservePaymentProviders(paymentProvidersCache.value),
                    walletsRepository.value, depositRepository.value, StringResolver,
                ),
                DepositStateMapper(StringResolver, DepositConfigImpl(false)), StringResolver, DepositAnalytics(fxRouter.value),
                DepositNavigator(fxRouter.value), DepositConfigImpl(false), BalanceSource(), QrSavedState(),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // The PaymentsIQ card deposit of the flexible flow (the method under "provider", its provider under "channel", the
        // merchant of its card page under "merchant"): the gateway as for the flexible form, the saved cards from the
        // profile's payment accounts.
        com.pelmemex.feature.deposit.flexible.custom.paymentsiq.impl.presentation.screen.DepositPaymentsIqViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            val provider = args.get<String>("provider").orEmpty()
            val analytics = DepositAnalytics(fxRouter.value)
            val deposit = DepositGateway(
                provider, ObservePaymentProviders(paymentProvidersCache.value), walletsRepository.value,
                depositRepository.value, StringResolver,
            )
            // Reads FLAG_DEBUGGABLE from applicationInfo. channel and merchant stay null when
            // absent.
            val debuggable = context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
            com.pelmemex.feature.deposit.flexible.custom.paymentsiq.impl.presentation.screen.DepositPaymentsIqViewModel(
                DepositApi(profileRepository.value), PaymentsIqGateway(deposit, analytics),
                DepositUseCases(PaymentsIqEnvironment(PaymentsIqConfig(isProduction = false, showDebugInfo = debuggable), sharedPreferences.value), StringResolver),
                PaymentVerifier(deposit::currentData), discoverAnalyticsTracker.value, analytics, StringResolver,
                kotlinx.serialization.json.Json { ignoreUnknownKeys = true }, BalanceSource(),
                DepositInput(PaymentsIqMethod(provider, args.get<String>("channel"), args.get<String>("merchant")), args.get<String>("title").orEmpty()),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // The Stripe secret deposit of the flexible flow: the deposit it pays ("transaction", "amount", "currency").
        com.pelmemex.feature.deposit.flexible.custom.stripe.impl.presentation.screen.secret.DepositStripeSecretViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            // The arguments read here are applied only after construction.
            com.pelmemex.feature.deposit.flexible.custom.stripe.impl.presentation.screen.secret.DepositStripeSecretViewModel(
                PaymentRepository(depositRepository.value, walletsRepository.value), discoverAnalyticsTracker.value,
                AppProvisionModule.provideResourceProvider(context), StringResolver, analyticsManager.value, DepositAnalytics(fxRouter.value),
                DepositRouterFactory(), StateFactory(), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            ).apply {
                // The state is overwritten right after the view model is built. toBigDecimal
                // throws NumberFormatException on an amount that is not a number; a missing amount
                // stays null.
                stateFlow.value = stateFlow.value.copy(
                    transactionId = args.get<String>("transaction"), depositSum = args.get<String>("amount")?.toBigDecimal(), currency = args.get<String>("currency"),
                )
            }
        },
        // The bankwire deposit of the flexible flow ("data": its flow data, then the transfer's params): the company's
        // bank accounts from the server, the wallet's number from the wallet.
        com.pelmemex.feature.deposit.flexible.custom.bankwire.impl.presentation.instructions.BankwireInstructionsViewModel::class.java to { extras ->
            com.pelmemex.feature.deposit.flexible.custom.bankwire.impl.presentation.instructions.BankwireInstructionsViewModel(
                DepositGateway(com.pelmemex.direct.temp_base.data.model.PaymentProviderKey.KEY_BANK, ObservePaymentProviders(paymentProvidersCache.value), walletsRepository.value, depositRepository.value, StringResolver),
                AccountsRepository(CompanyAccountDetailsUseCase(directRepository.value)), EligibilityChecker(), CurrencyIconMapper(),
                AccountSummaryUseCase(GetWallet(walletsRepository.value)), BankwireMapper, BankwireMapper, DepositAnalytics(fxRouter.value),
                BalanceSource(), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), extras.createSavedStateHandle().get<BankwireFlowData>("data")!!,
            )
        },
        com.pelmemex.feature.deposit.flexible.custom.bankwire.impl.presentation.transfer.BankwireTransferViewModel::class.java to { extras ->
            com.pelmemex.feature.deposit.flexible.custom.bankwire.impl.presentation.transfer.BankwireTransferViewModel(
                StringResolver, DepositAnalytics(fxRouter.value), Dependencies2(), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<TransferParams>("data")!!,
            )
        },
        TransactionDeclineViewModel::class.java to { extras ->
            TransactionDeclineViewModel(
                PollDeclineReason(transactionsRepository.value), ObservePaymentProviders(paymentProvidersCache.value),
                GetProfile(profileRepository.value), GetPersonalInfo(profileRepository.value), webViewAvailabilityChecker(),
                extras.createSavedStateHandle(),
            )
        },
        // pay: the KotaniPay result (DepositKotaniPayResultFragment); its button goes back to the newer methods list.
        com.pelmemex.feature.deposit.result.impl.presentation.viewmodel.kotanipay.DepositKotaniPayResultViewModel::class.java to {
            com.pelmemex.feature.deposit.result.impl.presentation.viewmodel.kotanipay.DepositKotaniPayResultViewModel(
                NavigationHolder(fxRouter.value, TextClipboard(context)), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // withdrawal:
        BankAccountListViewModel::class.java to {
            BankAccountListViewModel(
                BankPaymentAccountsUseCase(directRepository.value), fxRouter.value, ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        BankAccountAddViewModel::class.java to {
            // IBAN and SWIFT checks go through DirectRepository.
            BankAccountAddViewModel(
                SaveBankPaymentAccount(directRepository.value), PaymentProvidersUseCase(directRepository.value),
                IbanValidator(directRepository.value), SwiftCodeValidator(directRepository.value), GetProfile(profileRepository.value),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        WithdrawalPermissionViewModel::class.java to { extras ->
            WithdrawalPermissionViewModel(
                GetPermissionMakeWithdrawalUseCase(PermissionsRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())),
                extras.createSavedStateHandle(),
            )
        },
        WithdrawalConfirmationViewModel::class.java to { extras ->
            WithdrawalConfirmationViewModel(
                TransactionHistoryFilteredUseCase(transactionsRepository.value), WithdrawalAccountsUseCase(directRepository.value),
                RequestWithdrawalUseCase(directRepository.value), RefundsDistributionUseCase(directRepository.value),
                PoaRelationsUseCase(transactionsRepository.value), AppProvisionModule.provideResourceProvider(context), context,
                extras.createSavedStateHandle(),
            )
        },
        PagsmileWithdrawalViewModel::class.java to { extras -> PagsmileWithdrawalViewModel(PatternMasker(), extras.createSavedStateHandle()) },
        // withdrawal: the payout forms of the provider confirmation
        PaycordWithdrawalViewModel::class.java to { extras -> PaycordWithdrawalViewModel(extras.createSavedStateHandle()) },
        PayrockWithdrawalViewModel::class.java to { extras ->
            PayrockWithdrawalViewModel(extras.createSavedStateHandle(), PayoutApi(apiRetrofit.value.create(PayoutService::class.java)))
        },
        SuyoolWithdrawalViewModel::class.java to { extras -> SuyoolWithdrawalViewModel(extras.createSavedStateHandle()) },
        MonetixRubViewModel::class.java to { extras -> MonetixRubViewModel(extras.createSavedStateHandle()) },
        OpenPaydWithdrawalViewModel::class.java to { extras -> OpenPaydWithdrawalViewModel(extras.createSavedStateHandle()) },
        ChippayWithdrawalViewModel::class.java to { extras ->
            ChippayWithdrawalViewModel(extras.createSavedStateHandle(), { ChippayWithdrawalViewState() }, { ChippayWithdrawalParams() })
        },
        OneProviderWithdrawalViewModel::class.java to { extras ->
            OneProviderWithdrawalViewModel(ComponentParams(extras.createSavedStateHandle()), { _: ComponentParams -> WithdrawalState() }, { _: ComponentParams -> OneProviderState() })
        },
        PagsmileMexWithdrawalViewModel::class.java to { extras -> PagsmileMexWithdrawalViewModel(extras.createSavedStateHandle()) },
        PagsmilePixWithdrawalViewModel::class.java to { extras ->
            PagsmilePixWithdrawalViewModel(extras.createSavedStateHandle(), { PagsmilePixWithdrawalState() }, { PagsmilePixState() })
        },
        // verification:
        VerificationStepsViewModel::class.java to { extras ->
            val getProfile = GetProfile(profileRepository.value)
            // One getProfile and one events sender, shared by both document use cases.
            val eventsSender = VerificationEventsSender(profileRepository.value)
            // appCoroutineScope lets the steps' work outlive the screen.
            VerificationStepsViewModel(
                extras.createSavedStateHandle(),
                getProfile,
                VerificationFlowRouterImpl(fxRouter.value),
                StepperMapper(AppProvisionModule.provideResourceProvider(context)),
                appCoroutineScope.value,
                IxsafenDocumentsUseCase(getProfile, legalChecksRepository.value, eventsSender),
                SumsubDocumentsUseCase(getProfile, legalChecksRepository.value, eventsSender),
            )
        },
        VerificationViewModel::class.java to { extras ->
            val imageDocuments = directDatabase.value.getImageDao()
            // The image DAO is shared by the loader, the save use case, the uploader and the view
            // model, so each of them sees a picked image.
            VerificationViewModel(
                extras.createSavedStateHandle(),
                imageDocuments,
                DocumentImageLoader(imageDocuments),
                PhotoHelper(),
                SaveImageDocumentUseCase(imageDocuments, profileRepository.value),
                MultiDocumentUploader(directRepository.value, imageDocuments),
                GetProfile(profileRepository.value),
                GetPersonalInfo(profileRepository.value),
                fxRouter.value,
                ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        PersonalInfoAddDocumentViewModel::class.java to {
            val imageDocuments = directDatabase.value.getImageDao()
            // The same DAO is shared by the save use case, the loader, the uploader and the view
            // model.
            PersonalInfoAddDocumentViewModel(
                SaveImageDocumentUseCase(imageDocuments, profileRepository.value), imageDocuments, DocumentImageLoader(imageDocuments),
                MultiDocumentUploader(directRepository.value, imageDocuments), GetProfile(profileRepository.value),
                GetPersonalInfo(profileRepository.value), fxRouter.value, ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        // The main shell's first screen for a profile that is pending verification.
        PendingViewModel::class.java to {
            PendingViewModel(GetProfile(profileRepository.value), fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value)
        },
        TaxIdViewModel::class.java to {
            TaxIdViewModel(TaxIdChecksProvider(taxIdRepository.value), SubmitTaxIdListUseCase(taxIdRepository.value))
        },
        W8BenViewModel::class.java to {
            W8BenViewModel(SubmitTaxIdUseCase(taxIdRepository.value), GetProfile(profileRepository.value), GetPersonalInfo(profileRepository.value))
        },
        // misc:
        MiviFenViewModel::class.java to { extras ->
            val retesting = AppropriatenessRetestingRepositoryImpl(mainApolloClient.value, profileRepository.value, ApolloSafeApiCall())
            // One retesting repository serves both the fields and the submit use case.
            MiviFenViewModel(
                GetAppropriatenessRetestingFieldsUseCase(retesting),
                SubmitAppropriatenessRetestingUseCase(retesting),
                AppProvisionModule.provideDefaultDispatcher(),
                extras.createSavedStateHandle(),
            )
        },
        ReferralViewModel::class.java to { extras ->
            val referral = ReferralRepositoryImpl(mainApolloClient.value, ApolloSafeJsonApiCall())
            // One referral repository for the three referral use cases.
            ReferralViewModel(
                IsReferralCountryAllowedUseCase(),
                GetReferralStatusResIdUseCase(),
                GetProfile(profileRepository.value),
                GetInvitedFriendsUseCase(referral),
                GetReferralPermissionUseCase(referral),
                GenerateReferralIdUseCase(referral),
                ReferralRouterImpl(fxRouter.value),
                AppProvisionModule.provideResourceProvider(context),
                webViewAvailabilityChecker(),
                extras.createSavedStateHandle(),
            )
        },
        // settings: the appearance menu (AppScreens.SettingsAppearance from the More tab).
        com.pelmemex.feature.appearance.viewmodel.AppearanceViewModel::class.java to { extras ->
            com.pelmemex.feature.appearance.viewmodel.AppearanceViewModel(
                appStore.value,
                com.pelmemex.feature.appearance.viewmodel.AppearanceRouterImpl(fxRouter.value),
                usecase.IsHapticEnabledUseCase(appearanceRepository.value),
                usecase.SetAppHapticEnabledUseCase(appearanceRepository.value),
                extras.createSavedStateHandle(),
            )
        },
        // settings: the third appearance menu (AppScreens.SettingsAppearance from the More tab) and the sounds and
        // colour adjust screens it opens; the choices are kept in the app's store.
        com.pelmemex.feature.appearance.impl.presentation.viewmodel.appearance.AppearanceViewModel::class.java to { _ ->
            com.pelmemex.feature.appearance.impl.presentation.viewmodel.appearance.AppearanceViewModel(
                DepositNavigator(fxRouter.value), StringResolver, DarkThemeProvider(DarkModeSwitch(appStore.value)),
                AppLinksChecker(context), discoverAnalyticsTracker.value,
                SoundSettings(SwitchRepository(SwitchSource(SoundsSwitch(appStore.value)))), LanguageSource(),
                SettingsLoader(SoundsSwitch(appStore.value)), DispatcherProvider(), BillingDataSource(),
                AnalyticsTelemetry(PreferencesRepository(PreferencesLocalSource(PreferencesSource(appDataStore.value)))),
                EmailApi(ColorSettingsRepository(SwitchSource(DarkModeSwitch(appStore.value)), ColorStorage(ColorStore(appStore.value)))),
            )
        },
        // the newer theme settings that the third appearance menu's theme row opens: the scheme kept under "colour-scheme".
        com.pelmemex.feature.theme.impl.presentation.viewmodel.ThemeSettingsViewModel::class.java to { _ ->
            com.pelmemex.feature.theme.impl.presentation.viewmodel.ThemeSettingsViewModel(
                AmountHolder(LeverageFormatter(), ThemeStorage(ThemeSettingsHolder(appStore.value))), DepositNavigator(fxRouter.value),
                ThemeEffects(analyticsManager.value), ThemeResources(), kotlinx.coroutines.Dispatchers.IO, StateSetup(appStore.value),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        com.pelmemex.feature.sounds.impl.presentation.SoundsViewModel::class.java to { _ ->
            com.pelmemex.feature.sounds.impl.presentation.SoundsViewModel(
                SoundsNavigator(fxRouter.value), discoverAnalyticsTracker.value,
                SoundsInteractor(context, SoundPreferences(appStore.value)),
                SoundPlayer(SoundPreferencesRepository(SoundsLocalSource(SoundPreferences(appStore.value)))),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        com.pelmemex.feature.coloradjust.impl.presentation.viewmodel.ColorAdjustViewModel::class.java to { _ ->
            com.pelmemex.feature.coloradjust.impl.presentation.viewmodel.ColorAdjustViewModel(
                BankProNavigation(fxRouter.value), ForwardingAnalyticsTracker(discoverAnalyticsTracker.value), ColorAdjustTracker(),
                EmailApi(ColorSettingsRepository(SwitchSource(DarkModeSwitch(appStore.value)), ColorStorage(ColorStore(appStore.value)))),
            )
        },
        // promos: the product tour (AppScreens.Tour from the More tab, Screens.Tour after registration).
        com.pelmemex.direct.feature.tour.presentation.TourViewModel::class.java to { extras ->
            com.pelmemex.direct.feature.tour.presentation.TourViewModel(
                app.language.LanguageCodeProvider(),
                AppTourVariantResolver(
                    FeatureToggleRepositoryImpl(RemoteConfigWrapperImpl(firebaseRemoteConfig.value)), appTourRepository.value,
                    GetProfile(profileRepository.value),
                ),
                app.webview2.TourRouterImpl(fxRouter.value),
                extras.createSavedStateHandle(),
            )
        },
        NotificationPermissionViewModel::class.java to { extras ->
            NotificationPermissionViewModel(
                extras.createSavedStateHandle(),
                NotificationPermissionRouterImpl(fxRouter.value),
                pushSettingsUpdater(),
                IsSystemNotificationsEnabledUseCase(pushSettingsRepository.value),
            )
        },
        UiKitLibraryScreenViewModel::class.java to { extras -> UiKitLibraryScreenViewModel(extras.createSavedStateHandle()) },
        // promos: the pop-ups that the Trade tab opens from the stored notifications.
        BankPromoViewModel::class.java to { extras ->
            BankPromoViewModel(BankPromoRouterImpl(fxRouter.value), MarkStoredNotificationAsReadUseCase(storedNotificationsRepository.value), extras.createSavedStateHandle())
        },
        PopUpPartnershipViewModel::class.java to {
            PopUpPartnershipViewModel(MarkStoredNotificationAsReadUseCase(storedNotificationsRepository.value), PopUpPartnershipRouterImpl(fxRouter.value))
        },
        FinancialHubPromoViewModel::class.java to {
            FinancialHubPromoViewModel(FinancialHubPromoRouterImpl(fxRouter.value))
        },
        // settings:
        SettingsViewModel::class.java to {
            // buildFlavorMatcher is the instance built when the graph was constructed.
            SettingsViewModel(
                CurrentProfileUseCase(profileRepository.value),
                AuthTypeUseCase(profileRepository.value),
                CloseAccountOptionsUseCase(directRepository.value),
                HasLastFundedDate(profileRepository.value),
                GetPermissions(profileRepository.value),
                appTourAvailability(),
                buildFlavorMatcher,
                fxRouter.value,
                ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        SettingsEmailsViewModel::class.java to {
            SettingsEmailsViewModel(
                StatusEmailsSubscriptionsUseCase(directRepository.value),
                UpdateEmailsSubscriptionsUseCase(directRepository.value),
                HasLastFundedDate(profileRepository.value),
                webViewAvailabilityChecker(),
                fxRouter.value,
                ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        SettingsGalleNexViewModel::class.java to {
            SettingsGalleNexViewModel(
                GalleNexUseCase(directRepository.value, profileRepository.value), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        SettingsLanguageViewModel::class.java to {
            SettingsLanguageViewModel(crashlyticsProvider.value, fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value)
        },
        SettingsNotificationViewModel::class.java to { extras ->
            SettingsNotificationViewModel(
                SettingsNotificationRouterImpl(fxRouter.value), IsSystemNotificationsEnabledUseCase(pushSettingsRepository.value),
                extras.createSavedStateHandle(),
            )
        },
        SettingsCloseViewModel::class.java to {
            // ProfileSyncer gets a guard of its own. The logout is a new use case over the shared
            // logout repository.
            SettingsCloseViewModel(
                CloseAccountOptionsUseCase(directRepository.value),
                CloseAccountUseCase(directRepository.value, profileRepository.value),
                CloseAccountStatusUseCase(directRepository.value, profileRepository.value),
                ProfileSyncer(
                    pushSettingsSyncGuard(), appsFlyerWrapper.value, crashlyticsProvider.value, profileRepository.value,
                    AppProvisionModule.provideResourceProvider(context),
                ),
                logoutUseCase(),
                fxRouter.value,
                ProfileErrorMapper(profileRepository.value),
                failureLogoutHandler.value,
            )
        },
        SettingsTwoStepVerificationViewModel::class.java to {
            SettingsTwoStepVerificationViewModel(
                ChangeAuthTypeUseCase(directRepository.value, appStore.value), fxRouter.value,
                ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        ChangePasswordViewModel::class.java to { extras ->
            ChangePasswordViewModel(
                extras.createSavedStateHandle(), ChangePasswordUseCase(profileRepository.value), sessionManager.value,
                ChangePasswordRouterImpl(fxRouter.value),
            )
        },
        SettingsProfileStatusViewModel::class.java to {
            val checks = legalChecksRepository.value
            // One legal checks repository serves both the verification parameters and the checks
            // flow.
            SettingsProfileStatusViewModel(
                GetProfile(profileRepository.value), GetVerificationParametersUseCase(checks), HasLastFundedDate(profileRepository.value),
                GetPermissions(profileRepository.value),
                LegalChecksFlowUseCase(checks, VerifyStepsLegalChecksUseCase(checks), VerifyStepsMapper()),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        AppUpdateViewModel::class.java to { AppUpdateViewModel() },
        // The update prompt's newer view model, for the link and the skip choice of its fragment's arguments.
        com.pelmemex.feature.app_update.impl.presentation.viewmodel.AppUpdateViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            // The last argument is true when is_skip_available is absent or false, and false only
            // when it is true.
            com.pelmemex.feature.app_update.impl.presentation.viewmodel.AppUpdateViewModel(
                AppUpdateRouter(fxRouter.value, AppUpdateBuildInfo(buildTypeProvider.value)),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                args.get<String>("download_link").orEmpty(), args.get<Boolean>("is_skip_available") != true,
            )
        },
        // The profile's extra documents: the types that the verification parameters allow, the picked file
        // kept in the image table until it is uploaded.
        SettingsProfileDocumentsUploadViewModel::class.java to {
            val imageDocuments = directDatabase.value.getImageDao()
            // The image DAO is shared by the save and upload use cases and the view model.
            // UriFileResolver reads the picked file.
            SettingsProfileDocumentsUploadViewModel(
                GetVerificationParametersUseCase(legalChecksRepository.value),
                SaveImageDocumentUseCase(imageDocuments, profileRepository.value), imageDocuments,
                UploadDocumentUseCase(directRepository.value, imageDocuments, UriFileResolver(context)),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // The newer passcode settings and passcode entry, over the app's passcode manager; the entry's mode comes
        // from its fragment's arguments.
        com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsPasscodeViewModel::class.java to {
            // The cast throws ClassCastException if the passcode manager does not implement
            // PasscodeStore.
            com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsPasscodeViewModel(
                passcodeManager.value as PasscodeStore, BiometricHelper(context), LoginSecurityNavigator(fxRouter.value),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsPasscodeEditViewModel::class.java to { extras ->
            com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsPasscodeEditViewModel(
                passcodeManager.value as PasscodeStore, StringResolver, LoginSecurityNavigator(fxRouter.value),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<PasscodeEditMode>("mode") ?: PasscodeEditMode.SetupFromPasscodeSettings,
            )
        },
        // The newer login and security screen (the newer profile menu's privacy and security row): the e-mail second
        // factor over ChangeAuthType, the passcode manager, and the signed-in user's e-mail from the profile table.
        com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsLoginSecurityViewModel::class.java to {
            // One AuthChecker, passed twice. The e-mail lambda reads the profile table each time
            // it runs and gives null where there is no profile row.
            val session = AuthChecker(AuthSession(UserStore(profileRepository.value.currentProfile), SessionPreferences(PreferenceStore(sharedPreferences.value))))
            com.pelmemex.feature.settings.loginsecurity.impl.presentation.viewmodel.SettingsLoginSecurityViewModel(
                SecuritySettingsRepository(ChangeAuthTypeUseCase(directRepository.value, appStore.value), appStore.value, passcodeManager.value),
                session, LimitsRepository(remoteRepo.value, AccountStore()) { directDatabase.value.getProfileDao().getProfile()?.email },
                StringResolver, LoginSecurityNavigator(fxRouter.value), BalanceSource(), session,
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // The trading settings kept in the trading-settings table, as the trade tab reads them.
        SettingsTradingViewModel::class.java to {
            SettingsTradingViewModel(
                TradingSettingsLoader(garsaRenRepository.value, GetProfile(profileRepository.value)),
                UpdateTradingSettingsUseCase(garsaRenRepository.value),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // the newer trade size (SettingsTradeSizeFragment): the trading settings that the server keeps, read anew after a change.
        com.pelmemex.feature.settings.tradesize.impl.presentation.viewmodel.SettingsTradeSizeViewModel::class.java to {
            // One settings access, shared by the updater and the source.
            val access = TradingSettingsAccess(
                TradingSettingsLoader(garsaRenRepository.value, GetProfile(profileRepository.value)), UpdateTradingSettingsUseCase(garsaRenRepository.value),
            )
            com.pelmemex.feature.settings.tradesize.impl.presentation.viewmodel.SettingsTradeSizeViewModel(
                FlowRouter(fxRouter.value), discoverAnalyticsTracker.value, SettingsUpdater(access), SettingsSource(access),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // The periodic update of personal info: its countdown, and the questionnaire chain that the server serves.
        UpdatePersonalInfoViewModel::class.java to {
            UpdatePersonalInfoViewModel(fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value)
        },
        PersonalDetailsChainViewModel::class.java to {
            PersonalDetailsChainViewModel(
                GetCountryListUseCase(countryRepository.value), PeriodicUpdatesUseCase(directRepository.value),
                SubmitPeriodicUpdatesQuestionnaireUseCase(directRepository.value),
                CompletePeriodicUpdatesQuestionnaireUseCase(directRepository.value), GetProfile(profileRepository.value),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // trading:
        CalendarViewModel::class.java to { _ ->
            CalendarViewModel(
                CalendarEventsUseCase(directRepository.value), GetCalendarFilterUseCase(directRepository.value),
                CalendarFilterSaver(directRepository.value), GetNotificationEventsUseCase(notificationEventsRepository.value),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        CalendarNotificationsViewModel::class.java to { _ ->
            CalendarNotificationsViewModel(
                GetNotificationEventsUseCase(notificationEventsRepository.value),
                CalendarEventsRescheduler(notificationEventsRepository.value, context, directRepository.value),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // auth:
        Login2ndFactorViewModel::class.java to {
            // The second factor goes through the non-authorized AuthService. The bridge repository
            // is built new for this view model.
            Login2ndFactorViewModel(
                SubmitMfa(
                    AuthRepositoryImpl(authService.value, sessionManager.value), bridgeLoginProfileRepository(),
                    loginManager.value, sessionManager.value,
                ),
                sessionManager.value, fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        PasswordViewModel::class.java to {
            // The forgot-password request goes over the non-authorized Retrofit.
            PasswordViewModel(
                ResetPasswordUseCase(ResetPasswordRepositoryImpl(ResetPasswordRepository2(resetPasswordService.value))),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // The reset e-mail screen that an invalid reset link opens (auth2/Screens.PasswordResetMail).
        com.pelmemex.direct.ui.auth.password.mail.PasswordResetEmailViewModel::class.java to {
            com.pelmemex.direct.ui.auth.password.mail.PasswordResetEmailViewModel(
                ResetPasswordUseCase(ResetPasswordRepositoryImpl(ResetPasswordRepository2(resetPasswordService.value))),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        PasswordResetViewModel::class.java to {
            // The token check uses SettingsService on apiRetrofit; the new password goes through
            // PasswordService on the non-authorized Retrofit.
            PasswordResetViewModel(
                ResetPasswordTokenValidator(SettingsRepositoryImpl(settingsService.value)),
                app.password.ResetPasswordUseCase(PasswordRepositoryImpl(PasswordApi(passwordService.value))),
                fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // The capital-login redirect, for the address that its fragment's arguments name.
        com.pelmemex.feature.capitalloginredirect.presentation.CapitalLoginRedirectViewModel::class.java to { extras ->
            com.pelmemex.feature.capitalloginredirect.presentation.CapitalLoginRedirectViewModel(
                extras.createSavedStateHandle().get<String>("ARGUMENT_REDIRECT_URL").orEmpty(), DepositNavigator(fxRouter.value),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // The registration's second nationality fragment (unnamed.NationalityContent), from that fragment's arguments.
        com.pelmemex.feature.nationality.presentation.viewmodel.NationalityViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // The selector kind defaults to COUNTRY when the argument is absent.
            val kind = arguments.get<app.country.selection.SelectionKind>("arg_selector_type") ?: app.country.selection.SelectionKind.COUNTRY
            // The title is read from resources at creation: the country title for a country
            // selector, the nationality title otherwise.
            nationalityViewModelFactory.create(
                app.country.selection.CountrySelectorState(
                    context.getString(if (kind.isCountry) app.resources2.ResourceIds.country_title else app.resources2.ResourceIds.nationality_title),
                    kind, emptySet(), arguments.get<List<String>>("arg_selected_countries").orEmpty(),
                ),
            )
        },
        // The phone change (the new number is its "ARG_PHONE" argument) and its success step.
        com.pelmemex.feature.b2c.change_phone.presentation.viewmodel.ChangePhoneViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // The whole saved state handle is also passed, as the last argument.
            com.pelmemex.feature.b2c.change_phone.presentation.viewmodel.ChangePhoneViewModel(
                PhoneRepository(profileRepository.value), ChangePhoneUseCase(mainApolloClient.value),
                AppConfig(arguments.get<String>("ARG_PHONE").orEmpty()), CountdownTimer(), BankProNavigation(fxRouter.value),
                StringResolver, analyticsManager.value, arguments,
            )
        },
        com.pelmemex.feature.b2c.change_phone.presentation.viewmodel.ChangePhoneSuccessViewModel::class.java to {
            com.pelmemex.feature.b2c.change_phone.presentation.viewmodel.ChangePhoneSuccessViewModel(DepositNavigator(fxRouter.value))
        },
        RegisterBaseViewModel::class.java to { registerBaseViewModel(null) },
        // The full registration's questionnaire (FullRegistrationComposeFragment), as RegistrationModule binds its parts.
        RegistrationViewModel::class.java to {
            // One QuestionContent, shared by the survey loader, the profile update and the
            // completion.
            val profileInfo = QuestionContent(mainApolloClient.value)
            RegistrationViewModel(
                GetCountryListUseCase(countryRepository.value),
                LoadSurveyWithAnswersUseCase(
                    GetRegistrationFieldsUseCase(registrationRepository.value), GetProfileInfoUseCase(profileInfo),
                    AppProvisionModule.provideDefaultDispatcher(),
                ),
                UpdateProfileUseCase(profileInfo), SubmitW9BenUseCase(W9BenRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())),
                CompleteProfileUseCase(profileInfo, ProfileSource(deeplinkRepo.value)),
                IsRegisteredByReferrerIdUseCase(registrationRepository.value),
                RemoveRegisteredByReferrerConditionUseCase(registrationRepository.value),
                failureLogoutHandler.value, appTourAvailability(), AppProvisionModule.provideDefaultDispatcher(),
            )
        },
        SpanishDisclaimerViewModel::class.java to {
            val checks = legalChecksRepository.value
            // One legal checks repository serves the flow and its step verification.
            SpanishDisclaimerViewModel(
                GetPersonalInfo(profileRepository.value), AcceptRegulatoryDisclaimer(directRepository.value),
                LegalChecksFlowUseCase(checks, VerifyStepsLegalChecksUseCase(checks), VerifyStepsMapper()),
                GetProfile(profileRepository.value), fxRouter.value, ProfileErrorMapper(profileRepository.value), failureLogoutHandler.value,
            )
        },
        // The referee's welcome after the full registration (SuccessReferredFragment); its legal checks as the
        // disclaimer's, its router on the app's navigation.
        SuccessReferredViewModel::class.java to { extras ->
            val checks = legalChecksRepository.value
            // One legal checks repository serves the flow and its step verification.
            SuccessReferredViewModel(
                SuccessReferredRouterImpl(fxRouter.value),
                LegalChecksFlowUseCase(checks, VerifyStepsLegalChecksUseCase(checks), VerifyStepsMapper()),
                extras.createSavedStateHandle(),
            )
        },
        // discover: the main screen's segments, shown while the market is open (checked at its start).
        com.pelmemex.feature.discover.main.impl.presentation.DiscoverMainViewModel::class.java to {
            // The checker reads the system UTC clock. Through isOpenAt, Sunday 21:59 UTC counts as
            // closed and 22:00 as open.
            com.pelmemex.feature.discover.main.impl.presentation.DiscoverMainViewModel(
                object : MarketSource {}, MarketStatusChecker(java.time.Clock.systemUTC()), false,
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // discover: the market news list of the content endpoint, on the category that its fragment's arguments name.
        com.pelmemex.feature.discover.news.list.impl.presentation.MarketNewsListViewModel::class.java to { extras ->
            val news = marketNewsService.value
            // The category defaults to NewsCategory.All's id when the fragment passes none.
            com.pelmemex.feature.discover.news.list.impl.presentation.MarketNewsListViewModel(
                NewsApi(news), PreferenceStore(sharedPreferences.value), FieldMapper2(StringResolver),
                NewsListNavigation(fxRouter.value, ScreenNavigator(fxRouter.value)), analyticsManager.value, NewsRepository(news),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<String>("selected_news_category_id") ?: NewsCategory.All.id,
            )
        },
        // discover: a market news article of the content endpoint, for the article and opener that its screen names.
        com.pelmemex.feature.discover.news.details.impl.presentation.MarketNewsDetailsViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            val news = marketNewsService.value
            // AnalyticsScreen.valueOf throws on an unknown source name; an absent source gives
            // DiscoverMarketNewsList.
            com.pelmemex.feature.discover.news.details.impl.presentation.MarketNewsDetailsViewModel(
                NewsRepository(news), BalanceLoader(), DescriptionLoader(news), FollowedSymbolsStore(instrumentRepository.value),
                NavigationHolder2(fxRouter.value, LinkOpener(fxRouter.value)), CopyTradingConfig(StringResolver, ZoneSetting()),
                analyticsManager.value, BalanceSource(), args.get<String>("news_id").orEmpty(),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                AnalyticsScreen.valueOf(args.get<String>("source") ?: AnalyticsScreen.DiscoverMarketNewsList.name),
            )
        },
        // discover: the trading signals list of the content endpoint, on the stored category or its fragment's argument's.
        com.pelmemex.feature.discover.trading_signals.list.impl.presentation.TradingSignalsListViewModel::class.java to { extras ->
            val signals = SignalsApi(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl())
            // A SignalsApi over a fresh OkHttpClient, shared by the repository and the service.
            com.pelmemex.feature.discover.trading_signals.list.impl.presentation.TradingSignalsListViewModel(
                discoverAnalyticsTracker.value, SignalsRepository(signals), PreferenceStore(sharedPreferences.value),
                SignalFormatter(StringResolver), Navigator(fxRouter.value, ScreenOpener(fxRouter.value)), SignalsService(signals),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<String>("selected_category_id") ?: CategoryFilter.All.id,
            )
        },
        // discover: a trading signal's details of the content endpoint, for the signal and opener that its screen names.
        com.pelmemex.feature.discover.trading_signals.details.impl.presentation.TradingSignalDetailsViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            val api = SignalDetailsApi(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl())
            // signal_id is a nullable Int, so an absent argument passes null.
            com.pelmemex.feature.discover.trading_signals.details.impl.presentation.TradingSignalDetailsViewModel(
                discoverAnalyticsTracker.value, DescriptionLoader(api), DetailsService(SignalsProfileRepository(api)), ExchangeComponent(api),
                FollowedSymbolsStore(instrumentRepository.value), NavigationHolder(fxRouter.value, TextClipboard(context)),
                SignalFormatter(StringResolver), BalanceSource(), args.get<Int>("signal_id"),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                AnalyticsScreen.valueOf(args.get<String>("source") ?: AnalyticsScreen.TradingSignalsList.name),
            )
        },
        // copy trading: all strategies of the app's GraphQL endpoint, on the category that its fragment's arguments name.
        com.pelmemex.feature.copy_trading.impl.all_strategies.CopyTradingAllStrategiesViewModel::class.java to { extras ->
            com.pelmemex.feature.copy_trading.impl.all_strategies.CopyTradingAllStrategiesViewModel(
                CopyTradingConfig(StringResolver, ZoneSetting()),
                StrategyApi(mainOkHttpClient.value, AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher)),
                AppRouter(fxRouter.value), CopyTradingAnalytics(discoverAnalyticsTracker.value),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<String>("KEY_SELECTED_CATEGORY_ID") ?: "CategoryAll",
            )
        },
        // copy trading: the follow step of the strategy that its details fragment's arguments name; the amount leaves the wallet.
        com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.follow.FollowStrategyViewModel::class.java to { extras ->
            val api = CopyTradingApi(mainOkHttpClient.value, AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher))
            // The lambda drops LOCAL_HOST's trailing slash, so the disclaimer path, which starts
            // with one, joins it without a double slash: a host ending "x/" becomes "x" before
            // "/repo/..." is appended.
            val host = BaseUrlProvider { AppNetworkModule.LOCAL_HOST.trimEnd('/') }
            com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.follow.FollowStrategyViewModel(
                StrategyRepository(api), AccountSummaryUseCase(GetWallet(walletsRepository.value)),
                MinAmountRepository(ExchangeRateRepository(GetCurrencyRateUseCase(depositRepository.value))), FollowUseCase(api),
                BalanceFormatter { FormatSettings }, FollowStrategyAnalyticData(discoverAnalyticsTracker.value),
                Navigator(fxRouter.value, host, LinkOpener(fxRouter.value), DisclaimerLink { host.baseUrl() + "/repo/datarepo/legal/copy-trading/disclaimer.pdf" }),
                DispatcherProvider(), extras.createSavedStateHandle().get<String>("KEY_STRATEGY_ID").orEmpty(),
            )
        },
        // copy trading: the confirmation of a follow, for the strategy that its fragment's arguments name; it opens the
        // followed strategies or ends the follow flow (on a main scope of its own, which outlives the screen).
        com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.success.FollowStrategySuccessViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // The coordinator and the view model each get a separate scope.
            com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.success.FollowStrategySuccessViewModel(
                RouterFollowStrategyCoordinator(fxRouter.value, app.viewmodel2.ViewModelScopeFactory.createViewModelScope()),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), arguments.get<String>("KEY_STRATEGY_ID").orEmpty(),
                arguments.get<String>("KEY_STRATEGY_NAME").orEmpty(), arguments.get<String>("KEY_STRATEGY_OWNER").orEmpty(),
            )
        },
        // copy trading: the user's followed strategies (open and closed tabs) of the app's GraphQL endpoint.
        com.pelmemex.feature.copy_trading.impl.followed_strategies.FollowedStrategiesViewModel::class.java to {
            val url = AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher)
            val formats = NumberFormatSettings()
            // One URL and one NumberFormatSettings, shared by the mappers.
            com.pelmemex.feature.copy_trading.impl.followed_strategies.FollowedStrategiesViewModel(
                FollowedStrategiesMapper(FollowedItemMapper(), formats, FollowedDetailsMapper(formats)),
                AccountDataSource(FollowedStrategiesRepository(mainOkHttpClient.value, url)), discoverAnalyticsTracker.value, copyAccountChanges.value,
                com.pelmemex.feature.copy_trading.impl.followed_strategies.Navigation(
                    fxRouter.value, app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), TextClipboard(context),
                ) { AppNetworkModule.LOCAL_HOST.trimEnd('/') + "/copy-trading/followed" },
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // copy trading: one followed strategy, the copy account that its opener names (stopping it closes it on the server).
        com.pelmemex.feature.copy_trading.impl.details.FollowedStrategyViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // The copy account id, empty when absent, is used in the share link, the controller
            // and the view model.
            val copyAccountId = arguments.get<String>("KEY_COPY_ACCOUNT_ID").orEmpty()
            val api = FollowedStrategyApi(mainOkHttpClient.value, AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher))
            // Forwards each event to discoverAnalyticsTracker.
            val tracker = object : EventTracker {
                override fun track(event: Any) = discoverAnalyticsTracker.value.track(event)
            }
            // Three view model scopes are made: one for the controller and two for the view
            // model's own parameters.
            com.pelmemex.feature.copy_trading.impl.details.FollowedStrategyViewModel(
                CopyTradingRouter(fxRouter.value, TextClipboard(context)) { AppNetworkModule.LOCAL_HOST.trimEnd('/') + "/copy-trading/followed/" + copyAccountId },
                StrategySettings(), tracker,
                CopyController(api, copyAccountId, app.viewmodel2.ViewModelScopeFactory.createViewModelScope()),
                StrategyStore(api, StrategyAnalytics(tracker)), DetailsStore(CloseCalculator()),
                OrderStore(TimeSource { java.time.Instant.now() }),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                copyAccountId, arguments.get<Boolean>("KEY_IS_STANDALONE") ?: false,
            )
        },
        // copy trading: adding funds to the followed strategy that its screen names; the amount leaves the wallet.
        com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.addfunds.AddFundsToStrategyViewModel::class.java to { extras ->
            val copyAccountId = extras.createSavedStateHandle().get<String>("KEY_COPY_ACCOUNT_ID").orEmpty()
            val url = AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher)
            val api = FollowedStrategyApi(mainOkHttpClient.value, url)
            com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.addfunds.AddFundsToStrategyViewModel(
                StrategyArgs(copyAccountId),
                AccountSummaryUseCase(GetWallet(walletsRepository.value)) {
                    // Fetches the copy account. Success maps its currency, strategy, name and
                    // minimum (0.0 where none is given); Failure rethrows its error to the caller.
                    when (val copy = api.getCopyAccount(copyAccountId)) {
                        is Success -> AccountSummaryUseCase.AccountSummary(
                            copy.value.currency, copy.value.strategyId, copy.value.name, copy.value.minAmount?.toDouble() ?: 0.0,
                        )
                        is Failure -> throw copy.error
                    }
                },
                ExchangeRateRepository(GetCurrencyRateUseCase(depositRepository.value)),
                StrategyDataSource(FundingRepository(MockMode(), FundingApi(mainOkHttpClient.value, url, copyAccountChanges.value))),
                FormatterProvider({ NumberFormatSettings().currentFormat() }, { it }), analyticsManager.value,
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), copyAccountId,
            )
        },
        // discover: the copy-trading segment of the Discover main screen: the app's GraphQL endpoint's strategy groups and
        // their charts, the totals of the user's followed strategies and the follows not yet looked at.
        com.pelmemex.feature.discover.copy_trading.impl.presentation.DiscoverCopyTradingViewModel::class.java to {
            val url = AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher)
            val followed = FollowedStrategiesRepository(mainOkHttpClient.value, url)
            // The subscriptions flow emits only when valueOrNull gives a non-null result;
            // otherwise it completes without emitting.
            com.pelmemex.feature.discover.copy_trading.impl.presentation.DiscoverCopyTradingViewModel(
                CopyTradingConfig(StringResolver, ZoneSetting()),
                StrategyDataSource(FundingRepository(MockMode(), FundingApi(mainOkHttpClient.value, url)), StrategyGroupsApi(mainOkHttpClient.value, url)),
                AccountDataSource(followed), StrategyInfoLoader(mainOkHttpClient.value, url),
                LimitsRepository(remoteRepo.value, AccountStore()) { null }, TradingUseCase(),
                StrategyUseCaseFactory { kotlinx.coroutines.flow.flow { valueOrNull(followed.subscriptions())?.let { emit(it) } } },
                discoverAnalyticsTracker.value, NavigationHolderAlias(fxRouter.value, ActivityHolder(activityTracker.value)), ScreenArgs(null),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // discover: the market insights segment of the Discover main screen: short lists of the calendar's and the content
        // endpoint's queries that Discover's list screens ask, each opening its list or item.
        com.pelmemex.feature.discover.market_insights.impl.presentation.DiscoverMarketInsightsViewModel::class.java to {
            val url = AppNetworkModule.providesContentfulApolloUrl()
            val opener = AssetOpener(fxRouter.value, tradingSession.value)
            // One content URL for the insights loaders, each of which builds its own OkHttpClient.
            // The market news loader shares the one news service.
            com.pelmemex.feature.discover.market_insights.impl.presentation.DiscoverMarketInsightsViewModel(
                discoverAnalyticsTracker.value, TopMoversAnalytics(discoverAnalyticsTracker.value), MostTradedAnalytics(discoverAnalyticsTracker.value),
                AccountRepositoryImpl(GetPermissions(profileRepository.value)),
                MarketInsightsFormatter(StringResolver, MoverItemMapper(), FormatSettings, SymbolIconResolver()),
                DiscoverRouter(AppRouter(fxRouter.value), ActionDispatcher(fxRouter.value), opener),
                FundAnalysisLoader(FundsApi(OkHttpClient(), url)), TopMoversLoader(MoversApi(OkHttpClient(), url)),
                MostTradedLoader(MostTradedApi(OkHttpClient(), url, MostTradedDateFormatter())), NewsLoader(marketNewsService.value),
                TradingSignalsLoader(SignalsApi(OkHttpClient(), url)),
                VideosLoader { Failure(IllegalStateException("No endpoint lists videos")) },
                EconomicEventsLoader(EconomicEventsRepositoryImpl(app.client.CalendarEventsUseCase(directRepository.value))),
                InstrumentsLoader(), StringResolver, MarketInsightsConfigLoader(MarketInsightsConfigRepository()), context.packageName,
                FormatSettings, app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // discover: the top movers list of the content endpoint, on the direction that its fragment's arguments name.
        com.pelmemex.feature.discover.top_movers.list.impl.presentation.TopMoversListViewModel::class.java to { extras ->
            com.pelmemex.feature.discover.top_movers.list.impl.presentation.TopMoversListViewModel(
                MoversRepository(MoversApi(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl())), TopMoversUiMapper(StringResolver),
                TopMoversNavigator(fxRouter.value, AssetOpener(fxRouter.value, tradingSession.value)),
                TopMoversAnalytics(discoverAnalyticsTracker.value), FundInfoLoader(java.time.Clock.systemUTC()),
                TopMoversArgs(extras.createSavedStateHandle().get<String>("KEY_SELECTED_TOP_MOVERS_DIRECTION_ID") ?: Filters.DefaultDirection.value),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), Filters.DefaultAssetGroup.value,
            )
        },
        // discover: the most traded list of the content endpoint, on the direction that its fragment's arguments name.
        com.pelmemex.feature.discover.most_traded.list.impl.presentation.MostTradedListViewModel::class.java to { extras ->
            val dates = MostTradedDateFormatter()
            // One date formatter, used by both the API and the labels.
            com.pelmemex.feature.discover.most_traded.list.impl.presentation.MostTradedListViewModel(
                MostTradedRepository(MostTradedApi(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl(), dates)),
                MostTradedLabelFormatter(StringResolver, MostTradedAssetFormatter(dates)),
                MostTradedNavigator(fxRouter.value, AssetOpener(fxRouter.value, tradingSession.value)),
                AnalyticsHolder(discoverAnalyticsTracker.value),
                AssetFetcher(MostTradedInfoService(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl())),
                ScreenArgs(extras.createSavedStateHandle().get<String>("KEY_SELECTED_MOST_TRADED_DIRECTION_ID")),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), StringResolver.resolve(Strings.mostTradedTitle),
            )
        },
        // discover: the fund analysis list of the content endpoint (opened under DiscoverFundAnalysisList).
        com.pelmemex.feature.discover.fund_analysis.list.impl.presentation.FundAnalysisListViewModel::class.java to { _ ->
            val funds = FundsApi(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl())
            // One funds API, shared by the category source and the info service.
            com.pelmemex.feature.discover.fund_analysis.list.impl.presentation.FundAnalysisListViewModel(
                CategorySource(funds), FormatterSet(), Navigator2(fxRouter.value, FundScreens(fxRouter.value)), analyticsManager.value,
                CategoryList(FundInfoService(funds)), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // discover: a fund's analysis of the content endpoint, for the fund and opener that its screen names.
        com.pelmemex.feature.discover.fund_analysis.details.impl.presentation.screen.FundAnalysisDetailsViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            val url = AppNetworkModule.providesContentfulApolloUrl()
            // One content URL for the three fund services. An absent source gives
            // DiscoverFundAnalysisList.
            com.pelmemex.feature.discover.fund_analysis.details.impl.presentation.screen.FundAnalysisDetailsViewModel(
                FundRepository(FundDetailsApi(OkHttpClient(), url)), FundAnalysisService(OkHttpClient(), url),
                FundShareLinkLoader(OkHttpClient(), url), AppRouter(fxRouter.value), LocaleHolder,
                discoverAnalyticsTracker.value, BalanceSource(), args.get<String>("fund_id").orEmpty(),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                FundDetailsArgs(AnalyticsScreen.valueOf(args.get<String>("source") ?: AnalyticsScreen.DiscoverFundAnalysisList.name)),
            )
        },
        // discover: the stories' strip on the Home (shown always: no setting of the tree names it); a tap opens the slides.
        com.pelmemex.shared.stories.presentation.carousel.viewmodel.StoriesCarouselViewModel::class.java to {
            val stories = storiesRepository.value
            // The strip observes the one stories repository.
            com.pelmemex.shared.stories.presentation.carousel.viewmodel.StoriesCarouselViewModel(
                StrategyUseCaseFactory(stories::observe), TradingUseCase(), EventBus(), CarouselConfig(kotlinx.coroutines.flow.flowOf(true)),
                ScreenArgs(null), BalanceSource(),
            )
        },
        // discover: a story's slides, moving on by themselves; closing them loads the strip's list again (viewed marks).
        com.pelmemex.shared.stories.presentation.slides.viewmodel.StoriesSlidesViewModel::class.java to {
            val stories = storiesRepository.value
            val reactions = SlideReactions()
            // One reactions object feeds both category sources and the view model.
            // TradingUseCase's lambda refreshes the shared stories repository.
            com.pelmemex.shared.stories.presentation.slides.viewmodel.StoriesSlidesViewModel(
                StrategyUseCaseFactory(stories::observe), TradingUseCase { stories.refresh() }, Injector(stories), CategorySource(reactions),
                CategorySource(reactions), reactions, EventBus(), BalanceSource(), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                ScreenArgs(null), true,
            )
        },
        // home: the newer Home's top bar (the user's name, unread notifications, loyalty badge) over its sections.
        com.pelmemex.feature.home.main.impl.presentation.viewmodel.HomeViewModel::class.java to {
            // The notification source wraps the inbox's repository, so the unread count follows
            // the inbox.
            com.pelmemex.feature.home.main.impl.presentation.viewmodel.HomeViewModel(
                unnamed.ProfileSource(GetPersonalInfo(profileRepository.value)), WalletSource.ProfileWallet, TradingSource(),
                BalanceHolder(), NotificationSource(inAppNotificationRepository.value), DepositHolder(), analyticsManager.value,
                HomeNavigator(fxRouter.value, ActivityHolder(activityTracker.value)), BalanceSource(), NotificationSyncService(),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // profile: the newer profile menu, which the newer Home's profile button opens: the user's name and status, the
        // wallet's balance, and rows that open the app's settings screens.
        com.pelmemex.feature.profile.impl.presentation.viewmodel.profilesettings.ProfileSettingsViewModel::class.java to {
            val wallets = walletsRepository.value
            // One wallets repository and one preferences object, shared by the loaders, the store
            // and the auth checker.
            val preferences = sharedPreferences.value
            com.pelmemex.feature.profile.impl.presentation.viewmodel.profilesettings.ProfileSettingsViewModel(
                BalanceLoader(wallets, profileRepository.value), SettingsRepository(GetPersonalInfo(profileRepository.value)),
                Launcher(fxRouter.value, kotlinx.coroutines.flow.flow { emit(BalanceLoader(wallets).load().getOrNull()) }),
                object : SettingsStore {
                    override fun load() = Unit
                    // save writes profile_settings_auth with apply, so the file is written in the
                    // background.
                    override suspend fun save(enabled: Boolean) = preferences.edit().putBoolean("profile_settings_auth", enabled).apply()
                },
                ConfigRepository(passcodeManager.value), NavigationHolder(fxRouter.value, TextClipboard(context)),
                // Nothing reads a region's configuration that it would load.
                object : ConfigProvider {},
                AuthChecker(AuthSession(UserStore(profileRepository.value.currentProfile), SessionPreferences(PreferenceStore(preferences)))),
                AppProvisionModule.provideResourceProvider(context), UserRegionInfo(profileRepository.value), AnalyticsHelper(),
                analyticsManager.value, StringResolver, FeatureFlags(false), ProfileLoader(profileRepository.value),
            )
        },
        // home: the newer Home's copy-trading section: the user's followed strategies of the app's GraphQL endpoint, reloaded
        // every 15 s while the user holds a wallet; a wallet change loads the wallet again after the next load.
        com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.HomeCopyTradingViewModel::class.java to {
            val formats = NumberFormatSettings()
            // One NumberFormatSettings, used by both mappers.
            com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.HomeCopyTradingViewModel(
                AccountDataSource(
                    FollowedStrategiesRepository(
                        mainOkHttpClient.value, AppNetworkModule.providesApolloBaseUrl(urlStorage.value, appStore.value, buildFlavorMatcher),
                    ),
                ),
                UserSessionProvider(profileRepository.value.currentProfile), CopyTradingChecker(walletsRepository.value),
                FollowedStrategiesMapper(FollowedItemMapper(), formats, FollowedDetailsMapper(formats)),
                CopyTradingNavigator(fxRouter.value, app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), TextClipboard(context)) {
                    // The followed-strategies link: LOCAL_HOST without its trailing slash,
                    // followed by the path.
                    AppNetworkModule.LOCAL_HOST.trimEnd('/') + "/copy-trading/followed"
                },
                analyticsManager.value, unnamed.ProfileRepository(walletsRepository.value), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // home: the newer Home's wallet section: the server's wallet and its balance; transfers, transactions, withdraw.
        com.pelmemex.feature.home.wallet.impl.presentation.viewmodel.HomeWalletViewModel::class.java to {
            val wallets = walletsRepository.value
            val preferences = PreferenceStore(sharedPreferences.value)
            // One wallets repository and one preference store for the section.
            com.pelmemex.feature.home.wallet.impl.presentation.viewmodel.HomeWalletViewModel(
                analyticsManager.value, unnamed.ProfileRepository(wallets), LimitsRepository(remoteRepo.value, AccountStore()) { null },
                unnamed.RegistrationRepository(profileRepository.value),
                HistoryRepositoryImpl(MqttHistoryDataSource(tradingClient.value), instrumentRepository.value),
                unnamed.VerificationRepository(profileRepository.value), BalanceLoader(wallets),
                PendingWithdrawalInteractor(PendingWithdrawalRepository(PendingWithdrawalApi(
                    wallets, GetPermissionMakeWithdrawalUseCase(PermissionsRepositoryImpl(mainApolloClient.value, ApolloSafeApiCall())),
                ))),
                AccountSummaryUseCase(GetWallet(wallets)), unnamed.WalletRepository(WalletLoader(wallets)),
                unnamed.HintsRepository(sharedPreferences.value),
                // The newer withdrawal flow is entered only while the remote config turns this toggle on; off, Withdraw opens the older flow (WithdrawFragment).
                WithdrawalToggle(FeatureToggleRepositoryImpl(RemoteConfigWrapperImpl(firebaseRemoteConfig.value))), NavigationHolder(fxRouter.value, TextClipboard(context)), unnamed.SettingsRepository(),
                unnamed.Config(), ExchangeComponent(SignalDetailsApi(OkHttpClient(), AppNetworkModule.providesContentfulApolloUrl())),
                AuthChecker(AuthSession(UserStore(profileRepository.value.currentProfile), SessionPreferences(preferences))),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // home: the newer wallet transactions history, opened by the newer Home's wallet section (TransactionsHistory).
        com.pelmemex.feature.wallet.transactions.impl.presentation.viewmodel.TransactionsViewModel::class.java to {
            // The transactions come through the second Apollo client.
            com.pelmemex.feature.wallet.transactions.impl.presentation.viewmodel.TransactionsViewModel(
                unnamed.TransactionsRepository(mainApollo4Client.value), PreferenceStore(sharedPreferences.value),
                NavigationHolder(fxRouter.value, TextClipboard(context)),
                AmountFormatter(CreateDepositUseCase(depositRepository.value, walletsRepository.value)),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // withdrawal: the newer flow's funds step, from the balance that its fragment's withdrawal_funds argument carries.
        com.pelmemex.feature.withdrawal.funds.impl.presentation.viewmodel.WithdrawalFundsViewModel::class.java to { extras ->
            val wallets = walletsRepository.value
            // An absent withdrawal_funds argument gives a default WithdrawParams.
            com.pelmemex.feature.withdrawal.funds.impl.presentation.viewmodel.WithdrawalFundsViewModel(
                unnamed.WalletRepository(WalletLoader(wallets)), FeeCalculator(WithdrawalVariantsUseCase(directRepository.value)),
                SessionChecker(wallets), FeatureFlags(false), FieldMapper(), DetailsMapper(),
                UserSessionProvider(profileRepository.value.currentProfile), Router2(fxRouter.value),
                Logger2(discoverAnalyticsTracker.value), BalanceSource(), discoverAnalyticsTracker.value,
                extras.createSavedStateHandle().get<WithdrawParams>("withdrawal_funds") ?: WithdrawParams(),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // withdrawal: the newer flow's methods step, from the funds step's preview under its fragment's calculation argument.
        com.pelmemex.feature.withdrawal.methods.impl.presentation.viewmodel.WithdrawalMethodsViewModel::class.java to { extras ->
            val data = extras.createSavedStateHandle().get<WithdrawalData>("calculation")!!
            // calculation must be present (!!), and its isEnabled sets the view config.
            // withdrawalSettings is the shared flow data that the details steps also hold.
            com.pelmemex.feature.withdrawal.methods.impl.presentation.viewmodel.WithdrawalMethodsViewModel(
                WithdrawalRouter(fxRouter.value), WithdrawalViewStateHolder(WithdrawalViewConfig(data.isEnabled)),
                withdrawalDetailsRepository.value, WithdrawalFlexRepository(withdrawalDetailsRepository.value),
                WithdrawalLogger(discoverAnalyticsTracker.value),
                withdrawalSettings.value, FeatureTogglesWrapper(Toggles(FeatureToggleRepositoryImpl(RemoteConfigWrapperImpl(firebaseRemoteConfig.value)))), data,
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // withdrawal: the newer flow's details step, from its fragment's payout details (the methods step's chosen methods and their fields).
        com.pelmemex.feature.withdrawal.details.impl.presentation.viewmodel.WithdrawalDetailsViewModel::class.java to { extras ->
            com.pelmemex.feature.withdrawal.details.impl.presentation.viewmodel.WithdrawalDetailsViewModel(
                PaymentDetailsHelper(), SectionNavigator(fxRouter.value), PaymentAnalytics(discoverAnalyticsTracker.value),
                PaymentDraftStore(withdrawalSettings.value), PayoutDetailsRepository(), SavePayoutDetailsUseCase(directRepository.value),
                WithdrawalProcessUseCase(profileRepository.value),
                FindFieldByKeyUseCase(PayoutOptionsRepository(PayoutApi(apiRetrofit.value.create(PayoutService::class.java)))),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<PayoutDetails>("withdrawal_details_data")!!,
            )
        },
        // withdrawal: the newer flow's flexible details step (FeatureWithdrawalFlexibleFields), from its fragment's details.
        com.pelmemex.feature.withdrawal.detailsflex.impl.presentation.viewmodel.WithdrawalFlexDetailsViewModel::class.java to { extras ->
            com.pelmemex.feature.withdrawal.detailsflex.impl.presentation.viewmodel.WithdrawalFlexDetailsViewModel(
                DetailsBuildSettings(DebugBuildInfo(false)), Router2(fxRouter.value), analyticsManager.value,
                PaymentDraftStore(withdrawalSettings.value),
                PayoutRepositoryHolder(PayoutDetailsRepository(details = withdrawalDetailsRepository.value)), DetailsMapper(),
                SaveWireAccountUseCase(SavePayoutDetailsUseCase(directRepository.value)), app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<FlexDetails>("withdrawal_flex_details_data")!!,
            )
        },
        // withdrawal: the newer flow's confirmation, from its fragment's calculation and source arguments.
        WithdrawalFlowConfirmationViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // Both arguments must be present (!!). The interactor is the shared one that the
            // success and rejected screens read.
            WithdrawalFlowConfirmationViewModel(
                arguments.get<WithdrawalData>("calculation")!!, arguments.get<String>("source")!!,
                WithdrawalVariantsUseCase(directRepository.value), directRepository.value, fxRouter.value, context,
                withdrawalInteractor.value, profileRepository.value,
            )
        },
        // withdrawal: the newer flow's success and rejected screens, which its confirmation opens with the server's answer.
        com.pelmemex.feature.withdrawal.confirmation.impl.presentation.success.WithdrawalSuccessViewModel::class.java to { extras ->
            com.pelmemex.feature.withdrawal.confirmation.impl.presentation.success.WithdrawalSuccessViewModel(
                withdrawalInteractor.value, discoverAnalyticsTracker.value, AppRouter(fxRouter.value), SuccessSettings(), SuccessMapper(),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<WithdrawSuccessState>("data") ?: WithdrawSuccessState(),
            )
        },
        // withdrawal: the newer flow's providers screen (the payout providers and what each asks for).
        com.pelmemex.feature.withdrawal.providers.impl.presentation.viewmodel.WithdrawalProvidersViewModel::class.java to {
            com.pelmemex.feature.withdrawal.providers.impl.presentation.viewmodel.WithdrawalProvidersViewModel(
                FeeCalculator(WithdrawalVariantsUseCase(directRepository.value)), ZeroBalanceChecker(walletsRepository.value),
                Router2(fxRouter.value), CopyTradingConfig(StringResolver, ZoneSetting()), discoverAnalyticsTracker.value,
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), CoroutineDispatchers(),
            )
        },
        // withdrawal: the newer flow's home, hosted by its funds step: its flag prompts a profile that is not yet verified
        // (the wallet's own rule: VerifiedLimited or Completed) to open the profile status.
        com.pelmemex.feature.withdrawal.home.impl.presentation.viewmodel.WithdrawalHomeViewModel::class.java to {
            // The view model is handed the same scope the check runs on.
            val scope = app.viewmodel2.ViewModelScopeFactory.createViewModelScope()
            val unverified = BalanceSource()
            // The status loads once, at launch. VerifiedLimited or Completed sends false; any
            // other status, or a failed load that leaves the status null, sends true.
            scope.launch {
                val status = unnamed.RegistrationRepository(profileRepository.value).load(true).getOrNull()?.status
                unverified.send(status != RegistrationStatus.VerifiedLimited && status != RegistrationStatus.Completed)
            }
            com.pelmemex.feature.withdrawal.home.impl.presentation.viewmodel.WithdrawalHomeViewModel(
                FlowRouter(fxRouter.value), discoverAnalyticsTracker.value, unverified, scope,
            )
        },
        com.pelmemex.feature.withdrawal.confirmation.impl.presentation.rejected.WithdrawalRejectedViewModel::class.java to { extras ->
            com.pelmemex.feature.withdrawal.confirmation.impl.presentation.rejected.WithdrawalRejectedViewModel(
                BankProNavigation(fxRouter.value), withdrawalInteractor.value, discoverAnalyticsTracker.value, WithdrawalConfig(),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<Boolean>("feedbackFrom") ?: false,
            )
        },
        // home: the newer Home's trading account list (real and demo tabs; its details button opens the account detail).
        com.pelmemex.feature.home.trading.list.impl.presentation.viewmodel.list.TradingAccountListViewModel::class.java to {
            val accounts = TradingAccountsRepository(remoteRepo.value)
            // Emits once: true only when the profile row's appropriatenessStatus equals "failed"
            // in any letter case. A missing row gives false.
            val profile = kotlinx.coroutines.flow.flow {
                emit(ProfileFlags(directDatabase.value.getProfileDao().getProfile()?.appropriatenessStatus.equals("failed", ignoreCase = true)))
            }
            com.pelmemex.feature.home.trading.list.impl.presentation.viewmodel.list.TradingAccountListViewModel(
                LimitsRepository(remoteRepo.value, AccountStore()) { null }, AccountsSource(accounts), AccountSettings(),
                RefreshAccountsUseCase(accounts), ServiceConfigDelegate(GetPermissions(profileRepository.value)),
                AccountMapper(StringResolver), TradingNavigator(
                    fxRouter.value, baseUrlProvider = BaseUrlProvider { AppNetworkModule.LOCAL_HOST.trimEnd('/') },
                    regionProvider = RegionProvider { null },
                ),
                Environment(ProfileStore(profile)), discoverAnalyticsTracker.value, AppProvisionModule.provideResourceProvider(context),
                // The list's screen offers no per-account switch; nothing is sent.
                EventDispatcher { _, _ -> }, accountNotifications, StringResolver, FormatSettingsProvider { FormatSettings },
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // home: a trading account's detail (newer Home), on the account that its fragment's ARG_UUID names.
        com.pelmemex.feature.home.trading.detail.impl.presentation.viewmodel.TradingAccountDetailViewModel::class.java to { extras ->
            val store = AccountStore()
            // ARG_UUID is passed as it stands and may be null. One AccountStore is shared by the
            // limits repository and the scope component.
            com.pelmemex.feature.home.trading.detail.impl.presentation.viewmodel.TradingAccountDetailViewModel(
                extras.createSavedStateHandle().get<String>("ARG_UUID"),
                LimitsRepository(remoteRepo.value, store) { directDatabase.value.getProfileDao().getProfile()?.email },
                AccountSettings(), FeatureChecker(remoteRepo.value), passwordService.value, ScopeComponent(store),
                AmountHolder(LeverageFormatter()), LeverageFormatter(), analyticsManager.value,
                NavigationHolder(fxRouter.value, TextClipboard(context)), DispatcherProvider(),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // home: the typed trading-password update, for the account that its fragment's account_info describes.
        com.pelmemex.feature.home.trading.tapassword.impl.presentation.viewmodel.TradingAccountPasswordUpdateViewModel::class.java to { extras ->
            com.pelmemex.feature.home.trading.tapassword.impl.presentation.viewmodel.TradingAccountPasswordUpdateViewModel(
                requireNotNull(extras.createSavedStateHandle().get<PasswordUpdateArgs>("account_info")),
                PasswordRepository(PasswordDataSource(TradingPasswordApi(mainApolloClient.value))),
                AppRouter(fxRouter.value), discoverAnalyticsTracker.value, StringResolver,
            )
        },
        // transfers: the newer internal transfer (InternalTransferFragment, the transfers hub's first page): the server's
        // wallet and real accounts; createTransfer over the Apollo 4 client; the target is first the account last traded on.
        com.pelmemex.feature.transfer.main.impl.presentation.viewmodel.TransferViewModel::class.java to {
            val local = localRepository.value
            // The active account lambda reads the last selected account each time it runs and
            // gives null when there is none.
            com.pelmemex.feature.transfer.main.impl.presentation.viewmodel.TransferViewModel(
                WalletInteractor(TransferWalletRepository(walletsRepository.value)),
                TradingAccountsInteractor(TransferAccountsRepository(remoteRepo.value)),
                ExchangeRateInteractor(GetCurrencyRateUseCase(depositRepository.value)),
                AppProvisionModule.provideResourceProvider(context), TransferInteractor(TransferRepository(mainApollo4Client.value)),
                BalanceRefresher(walletsRepository.value),
                ActiveAccountProvider { local.getLastSelectedAccount()?.let { ActiveAccount(AccountLogin(it.login)) } },
                AccountMapper(StringResolver), TransferRouter(fxRouter.value), TransferTextFormatter(),
                TransferAnalytics(discoverAnalyticsTracker.value), ProfileInteractor(profileRepository.value),
                FormatSettingsProvider { FormatSettings },
            )
        },
        // transfers: the newer transfer's success screen (unnamed.TransferSuccessFragment), with its has_bonus argument.
        com.pelmemex.feature.transfer.result.impl.presentation.viewmodel.TransferSuccessViewModel::class.java to { extras ->
            com.pelmemex.feature.transfer.result.impl.presentation.viewmodel.TransferSuccessViewModel(
                TransferSuccessArgs(TransferDetails(extras.createSavedStateHandle().get<Boolean>("has_bonus") == true)),
                NavigationHolder(fxRouter.value, TextClipboard(context)), false,
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // transfers: the success screen's Compose copy (temp_feature TransferSuccessFragment).
        com.pelmemex.feature.transfer.presentation.viewmodel.TransferSuccessViewModel::class.java to { extras ->
            com.pelmemex.feature.transfer.presentation.viewmodel.TransferSuccessViewModel(extras.createSavedStateHandle())
        },
        // home: the account-limit notice's view model copy; back leaves it, the secondary button opens support.
        com.pelmemex.feature.accounts.trading.maxlimit.presentation.viewmodel.AccountLimitExceedViewModel::class.java to { extras ->
            com.pelmemex.feature.accounts.trading.maxlimit.presentation.viewmodel.AccountLimitExceedViewModel(
                object : com.pelmemex.feature.accounts.trading.maxlimit.presentation.viewmodel.AccountLimitExceedRouter {
                    override fun navigateToLiveSupport() = fxRouter.value.navigateTo(app.di2.AppScreens.Support())
                    override fun navigateBack() = fxRouter.value.exit()
                },
                extras.createSavedStateHandle(),
            )
        },
        // discover: the video player, with the video that its fragment's arguments name.
        com.pelmemex.feature.discover.videos.player.impl.presentation.PelmeMexVideoPlayerViewModel::class.java to { extras ->
            val args = extras.createSavedStateHandle()
            com.pelmemex.feature.discover.videos.player.impl.presentation.PelmeMexVideoPlayerViewModel(
                BankProNavigation(fxRouter.value), discoverAnalyticsTracker.value,
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                args.get<String>("ARG_VIDEO_ID").orEmpty(), args.get<String>("ARG_VIDEO_URL").orEmpty(),
            )
        },
        // verify: the deposit's address request, with the payment provider of its deposit fragment's arguments.
        com.pelmemex.feature.deposit.address.presentation.viewmodel.AddressRequestComponent::class.java to { extras ->
            com.pelmemex.feature.deposit.address.presentation.viewmodel.AddressRequestComponent(
                GetProfileInfoUseCase(QuestionContent(mainApolloClient.value)),
                profileaddress.ChangeProfileAddressUseCase(mainApolloClient.value),
                AppProvisionModule.provideResourceProvider(context), extras.createSavedStateHandle(),
            )
        },
        // deposit: the newer payment process, with the started deposit of its fragment's arguments.
        com.pelmemex.feature.deposit.process.impl.presentation.viewmodel.PaymentProcessViewModel::class.java to { extras ->
            com.pelmemex.feature.deposit.process.impl.presentation.viewmodel.PaymentProcessViewModel(
                NavigationHolder(fxRouter.value, TextClipboard(context)), PaymentRepository(depositRepository.value, walletsRepository.value),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
                extras.createSavedStateHandle().get<DepositResultData>("payment_process_input")!!,
            )
        },
        // deposit: the Chippay form, with the provider of its fragment's arguments and the wallet's currency.
        com.pelmemex.feature.deposit.chippay.impl.presentation.viewmodel.ChippayPaymentViewModel::class.java to { extras ->
            val checks = legalChecksRepository.value
            val provider = extras.createSavedStateHandle().get<com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi>("KEY_PAYMENT_PROVIDER")!!
            // The currency is the current wallet's, or empty where no wallet is loaded.
            com.pelmemex.feature.deposit.chippay.impl.presentation.viewmodel.ChippayPaymentViewModel(
                KycUseCase(LegalChecksFlowUseCase(checks, VerifyStepsLegalChecksUseCase(checks), VerifyStepsMapper())),
                AccountSummaryUseCase(GetWallet(walletsRepository.value)), ExchangeRateRepository(GetCurrencyRateUseCase(depositRepository.value)),
                AmountFormatter(CreateDepositUseCase(depositRepository.value, walletsRepository.value)), FieldMapper(), FormValidator,
                AppRouter(fxRouter.value), StringResolver, ComponentContext(provider, walletsRepository.value.currentWallet.value?.currency.orEmpty()),
                discoverAnalyticsTracker.value, DispatcherProvider(), FieldValidator2(GetProfile(profileRepository.value)), CoroutineLauncher,
            )
        },
        // deposit: the Payrock form, with the provider of its fragment's arguments and the wallet's currency.
        com.pelmemex.feature.deposit.payrock.impl.presentation.viewmodel.PayrockProviderViewModel::class.java to { extras ->
            val checks = legalChecksRepository.value
            val provider = extras.createSavedStateHandle().get<com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi>("KEY_PAYMENT_PROVIDER")!!
            val profileCheck = FieldValidator2(GetProfile(profileRepository.value))
            // One profile check fills two of the view model's parameters.
            com.pelmemex.feature.deposit.payrock.impl.presentation.viewmodel.PayrockProviderViewModel(
                AccountSummaryUseCase(GetWallet(walletsRepository.value)), ExchangeRateRepository(GetCurrencyRateUseCase(depositRepository.value)),
                AmountFormatter(CreateDepositUseCase(depositRepository.value, walletsRepository.value)), FieldMapper3(GetDefaultCurrencySettingUseCase()),
                profileCheck, FormValidator, profileCheck,
                KycUseCase(LegalChecksFlowUseCase(checks, VerifyStepsLegalChecksUseCase(checks), VerifyStepsMapper())), analyticsManager.value,
                AppRouter(fxRouter.value), BalanceSource(), ComponentContext(provider, walletsRepository.value.currentWallet.value?.currency.orEmpty()),
                DispatcherProvider(), PayrockInitializer(provider),
            )
        },
        // profile completion's warnings (partnership, currency wallet), from the authority and the warning codes that
        // their fragments' arguments carry.
        com.pelmemex.feature.profile.complete.impl.presentation.viewmodel.WarnPartnershipViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // Each warning code becomes a Document. The authority must be present (!!).
            com.pelmemex.feature.profile.complete.impl.presentation.viewmodel.WarnPartnershipViewModel(
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), arguments.get<com.pelmemex.feature.profile.domain.models.Authority>("authority")!!,
                arguments.get<List<Int>>("remainingWarningCodes").orEmpty().map(::Document), DocumentsFlow(fxRouter.value),
                analyticsManager.value,
            )
        },
        com.pelmemex.feature.profile.complete.impl.presentation.viewmodel.WarnCurrencyWalletViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            com.pelmemex.feature.profile.complete.impl.presentation.viewmodel.WarnCurrencyWalletViewModel(
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(), arguments.get<com.pelmemex.feature.profile.domain.models.Authority>("authority")!!,
                arguments.get<List<Int>>("remainingWarningCodes").orEmpty().map(::Document),
                object : unnamed.AccountRepository(GetPermissions(profileRepository.value)) {
                    // warn leaves the screen through the router's exit, whatever settings it is
                    // given.
                    override fun warn(settings: com.pelmemex.feature.profile.domain.models.Authority, documents: List<Document>) = fxRouter.value.exit()
                },
            )
        },
        // the newer acknowledgement of a failed appropriateness test, from the cooling-off case, the authority and the
        // warning codes that its fragment's arguments carry.
        com.pelmemex.feature.survey.appropriatenessfailed.impl.presentation.viewmodel.AppropriatenessFailedAckViewModel::class.java to { extras ->
            val arguments = extras.createSavedStateHandle()
            // A missing cooling-off flag means false. Each code string becomes an
            // AppropriatenessPage.
            com.pelmemex.feature.survey.appropriatenessfailed.impl.presentation.viewmodel.AppropriatenessFailedAckViewModel(
                analyticsManager.value, AppropriatenessDataSource(profileRepository.value.currentProfile),
                AppropriatenessInteractor(fxRouter.value), FeatureFlags(false), arguments.get<Boolean>("ARGUMENT_COOLING_OFF_CASE") ?: false,
                arguments.get<com.pelmemex.feature.profile.domain.models.Authority>("authority")!!,
                arguments.get<List<String>>("remainingWarningCodes").orEmpty().map(::AppropriatenessPage),
                app.viewmodel2.ViewModelScopeFactory.createViewModelScope(),
            )
        },
        // the full registration's view model as the failed test's screen (AppropriatenessFailedFragment) shares it with
        // its activity: that screen follows the wallet step of a registration, never the cooling-off retest.
        FullRegistrationViewModel::class.java to { fullRegistrationViewModelFactory.create(false) },
        // contact details: the e-mail address and phone number of the user's profile, from the app's server.
        com.pelmemex.feature.contact_details.impl.presentation.viewmodel.ContactDetailsViewModel::class.java to {
            com.pelmemex.feature.contact_details.impl.presentation.viewmodel.ContactDetailsViewModel(
                DepositNavigator(fxRouter.value), FormatterSet(profiles = profileRepository.value), StatusSource(profileRepository.value),
                ConnectivityMonitor(context), discoverAnalyticsTracker.value, ContactDetailsSettings(), StringResolver,
            )
        },
    )

    /**
     * Builds the factory over this map on first read.
     */
    @JvmField
    val metroViewModelFactory: Lazy<ViewModelFactory> = lazy { ViewModelFactory(viewModelCreators) }

    private companion object {
        /**
         * The preferences key under which the consent answer is kept.
         */
        const val ANALYTICS_TRACKING_ENABLED = "analytics_tracking_enabled"

        // The key store name, as DatabaseModule.providesKeyStoreName gives it.
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
