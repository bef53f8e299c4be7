package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.Room
import app.activitytracker.ActivityTracker
import app.auth.impl.LoginManagerImpl
import app.auth.impl.SessionManagerImpl
import app.deeplink.StringDeeplinkMapper
import app.deeplink.UriDeeplinkMapper
import app.di.AppProvisionModule
import app.di.BuildTypeModule
import app.di.BuildTypeProviderFactory
import app.di.datastore.AmplitudeModule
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
import com.pelmemex.direct.data.local.Converters
import com.pelmemex.direct.data.local.Migrations
import com.pelmemex.feature.deeplink.data.AppsFlyerDeepLinkWrapper
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher
import com.pelmemex.shared.auth.SessionManager
import crashlytics.CrashlyticsProviderImpl
import crypto.KeyStoreCryptographyManager
import java.security.KeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf
import store.SharedPrefsAppStore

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
        context.getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE)
    }

    // As DatabaseModule.providesDb opens it: the "directDB" file, the numbered migrations, Room's
    // queries and transactions on the IO dispatcher, and a fresh file where no migration chain exists.
    @JvmField
    val directDatabase: Lazy<DirectDatabase> = lazy {
        val ioExecutor = AppProvisionModule.provideIoDispatcher().asExecutor()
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

    @JvmField
    val appStore: Lazy<AppStore> = lazy { SharedPrefsAppStore(sharedPreferences.value) }

    @JvmField
    val buildTypeProvider: Lazy<BuildTypeProvider> = lazy {
        BuildTypeProviderFactory.provideBuildTypeProvider(BuildTypeModule())
    }

    // Null where Firebase is not used, as the remote config module decides.
    @JvmField
    val firebaseRemoteConfig: Lazy<FirebaseRemoteConfig?> = lazy {
        if (buildTypeProvider.value.isNotChina) FirebaseRemoteConfig.getInstance() else null
    }

    @JvmField
    val remoteConfigFetchHandle: Lazy<RemoteConfigFetchHandle> = lazy {
        RemoteConfigFetchHandle(firebaseRemoteConfig.value)
    }

    @JvmField
    val amplitudeIdentifierProvider: Lazy<AmplitudeIdentifierProvider> =
        lazy { AmplitudeIdentifierProvider() }

    @JvmField
    val activityTracker: Lazy<ActivityTracker> = lazy { ActivityTracker() }

    @JvmField
    val appLifecycle: Lazy<AppLifecycle> = lazy { AppLifecycle() }

    @JvmField
    val appProcessStateProvider: Lazy<ProcessStartTracker> = lazy { ProcessStartTracker() }

    @JvmField
    val azureHostFailoverHandler: Lazy<AzureHostFailoverHandler> = lazy { AzureHostFailoverHandler() }

    // One Cicerone for the app, as NavigationModule provides it: the router and the navigator holder
    // below both come from it.
    private val cicerone: Lazy<Cicerone<ScreenKeyResolver>> = lazy {
        Cicerone.create(ScreenKeyResolver(activityTracker.value))
    }

    @JvmField
    val fxRouter: Lazy<ScreenKeyResolver> = lazy { cicerone.value.router }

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
        FirebaseWrapperImpl(appStore.value, FirebaseAnalytics.getInstance(context))
    }

    @JvmField
    internal val firebaseWrapper: Lazy<FirebaseWrapper> = firebaseWrapperImpl

    // As SessionsManagerModule binds it: one session for the app, over the login manager that
    // DataSourcesModule binds.
    @JvmField
    val sessionManager: Lazy<SessionManager> = lazy {
        SessionManagerImpl(appStore.value, LoginManagerImpl(appStore.value), AppProvisionModule.provideIoDispatcher())
    }

    // As FirebaseModule.providesCrashlyticsProvider builds it: without Firebase Crashlytics where
    // Firebase is not used.
    @JvmField
    val crashlyticsProvider: Lazy<CrashlyticsProvider> = lazy {
        val crashlytics = if (buildTypeProvider.value.isNotChina) FirebaseCrashlytics.getInstance() else null
        CrashlyticsProviderImpl(crashlytics, sessionManager.value)
    }

    // As FirebaseModule.providesFirebaseAnalyticsAdapter builds it, over the wrapper's FirebaseAnalytics.
    @JvmField
    val fxFirebaseAnalytics: Lazy<Analytics> = lazy {
        FirebaseAnalyticsAdapter(firebaseWrapperImpl.value.firebaseAnalytics, crashlyticsProvider.value, appStore.value)
    }

    // A new provider for each caller; it hands the consent answer to Firebase Analytics, whose
    // wrapper takes consent in the same form.
    @JvmField
    val consentStatusProvider: () -> ConsentStatusProvider = {
        object : ConsentStatusProvider {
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

    @JvmField
    val widgetConfigRepository: Lazy<WidgetConfigRepository> = lazy { WidgetConfigRepository() }

    @JvmField
    val sumsubSdkLauncher: Lazy<SumsubSdkLauncher> = lazy { SumsubSdkLauncher() }

    @JvmField
    val splashCoordinator: Lazy<SplashCoordinator> = lazy { SplashCoordinator() }

    @JvmField
    val preloadB2CProcessForWithdrawalsMfaUseCase: Lazy<PreloadB2CProcessForWithdrawalsMfaUseCase> =
        lazy { PreloadB2CProcessForWithdrawalsMfaUseCase() }

    @JvmField
    val widgetConnectToSolaceUseCase: Lazy<WidgetConnectToSolaceUseCase> =
        lazy { WidgetConnectToSolaceUseCase() }

    @JvmField
    val widgetDisconnectFromSolaceUseCase: Lazy<WidgetDisconnectFromSolaceUseCase> =
        lazy { WidgetDisconnectFromSolaceUseCase() }

    @JvmField
    val recycleB2CProcessesUseCase: Lazy<RecycleB2CProcessesUseCase> =
        lazy { RecycleB2CProcessesUseCase() }

    @JvmField
    val withdrawalConfirmationRouter: Lazy<WithdrawalConfirmationRouter> =
        lazy { WithdrawalConfirmationRouter() }

    // A new object per call (read with invoke()).
    @JvmField
    val appHapticEnabledFlowUseCase: () -> AppHapticEnabledFlowUseCase =
        { AppHapticEnabledFlowUseCase() }

    @JvmField
    val colorAdjustTypeFlowUseCase: () -> ColorAdjustTypeFlowUseCase = { ColorAdjustTypeFlowUseCase() }

    @JvmField
    val appLaunchClock: () -> AppLaunchClock = { AppLaunchClock() }

    @JvmField
    val appLaunchTracker: () -> AppLaunchTracker = { AppLaunchTracker() }

    @JvmField
    val widgetPortfolioSnapshotUseCase: () -> WidgetPortfolioSnapshotUseCase =
        { WidgetPortfolioSnapshotUseCase() }

    @JvmField
    val portfolioWidgetDataUpdateHandler: () -> PortfolioWidgetDataUpdateHandler =
        { PortfolioWidgetDataUpdateHandler() }

    // The Android key store, loaded once, as DatabaseModule.providesKeystore opens it.
    private val keyStore: Lazy<KeyStore> = lazy {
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

    @JvmField
    val json: Lazy<Json> = lazy { defaultJson }

    @JvmField
    val protoBuf: Lazy<ProtoBuf> = lazy { defaultProtoBuf }

    // The Aead that encrypts the app's stores: an AES-256-GCM keyset kept in the app's preferences,
    // itself encrypted by a key of the Android keystore.
    @JvmField
    val aead: Lazy<Aead> = lazy {
        AeadConfig.register()
        AndroidKeysetManager.Builder()
            .withSharedPref(context, "direct_aead_keyset", "com.pelmemex.direct.keysets")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://direct_aead_master_key")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    // As AppsFlyerModule builds it: one wrapper around the process-wide AppsFlyerLib, started by
    // AppsFlyerWrapperInitializer on the app scope.
    private val appsFlyerDeepLinkWrapper: Lazy<AppsFlyerDeepLinkWrapper> = lazy {
        AppsFlyerDeepLinkWrapper(AppsFlyerLib.getInstance())
    }

    @JvmField
    val appsFlyerWrapper: Lazy<AppsflyerWrapper> = lazy {
        AppsFlyerWrapperImpl(appsFlyerDeepLinkWrapper.value, appCoroutineScope.value)
    }

    // As DataSourcesModule.provideDeepLinkProvider builds it: the AppsFlyer wrapper, both deep-link
    // mappers and the build type.
    @JvmField
    val launchOptionsProvider: Lazy<DeepLinkLauncher> = lazy {
        DeepLinkLauncher(appsFlyerWrapper.value, UriDeeplinkMapper(), StringDeeplinkMapper(), buildTypeProvider.value)
    }

    @JvmField
    val appsFlyerAnalytics: Lazy<Analytics> = lazy {
        AppsFlyerAnalytics(context, appsFlyerDeepLinkWrapper.value.appsFlyer)
    }

    @JvmField
    val amplitudeAnalytics: Lazy<Analytics> = lazy {
        AmplitudeModule.INSTANCE.providesAmplitudeAnalyticsAdapter(
            context, AppProvisionModule.providesAmplitudeAnalyticsApiKey(), buildTypeProvider.value
        )
    }

    @JvmField
    val analyticsManager: Lazy<AnalyticsTracker4> = lazy { object : AnalyticsTracker4 {} }

    // The user's analytics consent answer, kept in the app's preferences; absent until answered.
    @JvmField
    val consentStore: Lazy<ConsentStore> = lazy {
        object : ConsentStore {
            override suspend fun isAnalyticsTrackingEnabled(): Boolean? = sharedPreferences.value.let {
                if (it.contains(ANALYTICS_TRACKING_ENABLED)) it.getBoolean(ANALYTICS_TRACKING_ENABLED, false) else null
            }

            override suspend fun setAnalyticsTrackingEnabled(enabled: Boolean) {
                sharedPreferences.value.edit().putBoolean(ANALYTICS_TRACKING_ENABLED, enabled).apply()
            }
        }
    }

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

    @JvmField
    val savePopularWidgetDataUseCase: Lazy<SavePopularWidgetDataUseCase> = lazy { SavePopularWidgetDataUseCase() }

    @JvmField
    val savePortfolioWidgetDataUseCase: () -> SavePortfolioWidgetDataUseCase = { SavePortfolioWidgetDataUseCase() }

    @JvmField
    val economicEventNotificationsManager: () -> EconomicEventNotificationsManager =
        { EconomicEventNotificationsManager() }

    // View models the factory can create, by class.
    @JvmField
    val viewModelCreators: Map<Class<out ViewModel>, (CreationExtras) -> ViewModel> = emptyMap()

    @JvmField
    val metroViewModelFactory: Lazy<ViewModelFactory> = lazy { ViewModelFactory(viewModelCreators) }

    private companion object {
        const val ANALYTICS_TRACKING_ENABLED = "analytics_tracking_enabled"

        // The key store name, as DatabaseModule.providesKeyStoreName gives it.
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
