/*
 * Supplies the app's network objects to Dagger: serializers, URL strings, a Stripe client, OkHttp
 * clients, one Retrofit instance, Apollo clients and Retrofit service interfaces. Every URL is
 * built from LOCAL_HOST plus a path. A URL string flows into the Retrofit or Apollo builders, and
 * the single Retrofit instance flows into each service creator. So its base URL, converter and
 * client settings reach every service it creates. Each OkHttp client comes from
 * CertificateSslFactory.getOkhttpBuilder with a different set of interceptors.
 */
package app.di

import android.content.Context
import app.environment.BuildFlavorMatcher
import app.network.OkHttpEngine
import app.network3.CertificateSslFactory
import app.network4.HeaderInterceptor
import app.network4.RetryInterceptor
import app.network4.UiVersionInterceptor
import app.util.defaultJson
import app.util.defaultProtoBuf
import auth.interceptor.TokenAuthInterceptor
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.urlrepository.domain.UrlStorage
import com.pelmemex.direct.data.remote.CalendarInterceptor
import com.pelmemex.direct.data.remote.GarsaRenApi
import com.pelmemex.direct.data.repo.CalendarApi
import com.pelmemex.direct.data.repo.GalleNexApi
import com.pelmemex.direct.data.repo.PaymentProviderApi
import com.pelmemex.direct.data.repo.PelmemexConstantsApi
import com.pelmemex.feature.accounts.in_app_notifications.data.api.InAppNotificationService
import com.pelmemex.feature.app_update.data.service.AppUpdateService
import com.pelmemex.feature.country.data.service.RegistrationService
import com.pelmemex.feature.user.push.data.service.PushSettingsService
import com.pelmemex.password.data.service.PasswordService
import com.stripe.android.Stripe
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Network providers the generated factories in this package call through INSTANCE. Being
 * internal, each member's JVM name carries the module name the factories call.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppNetworkModule {

    // Local settings: every host points at this machine, at the port that the setting
    // pelmemex.server.port gives (the stand-in server in stubs/server listens there), so nothing reaches the network.
    @JvmField
    val LOCAL_HOST = "http://127.0.0.1:" + System.getProperty("pelmemex.server.port", "8790") + "/"
    private val BASE_URL = LOCAL_HOST
    private val APOLLO_BASE_URL = LOCAL_HOST + "graphql"
    private val CONTENTFUL_APOLLO_URL = LOCAL_HOST + "contentful/graphql"
    private val URLS_ENDPOINT = LOCAL_HOST + "urls"
    /**
     * Paths ending in "/" can serve as a Retrofit base URL, which Retrofit requires to end in "/".
     */
    private val AZURE_CONFIG_ENDPOINT = LOCAL_HOST + "azure/config/"
    private val AZURE_EDGE_CONFIGS_URL = LOCAL_HOST + "azure/edge-configs/"
    private val AZURE_BLOB_URL = LOCAL_HOST + "azure/blob/"
    private val CALENDAR_URL = LOCAL_HOST + "calendar/"
    private val INSTRUMENT_ICON_ENDPOINT = LOCAL_HOST + "instrument-icons/"
    private val GALLE_NEX_URL = LOCAL_HOST + "gallenex/"
    private val GARSA_REN_URL = LOCAL_HOST + "garsaren/"
    private val DEPOSIT_BASE_URL = LOCAL_HOST + "deposit/"

    // Local settings: keys not known here are left empty; Stripe refuses an empty key, so its key stands as its name.
    private const val STRIPE_KEY = "STRIPE_KEY"
    private const val PRIMARY_KEY = ""

    /**
     * Returns the shared defaultJson instance rather than a new configuration.
     */
    @Provides
    internal fun providesJson(): Json = defaultJson

    /**
     * A new Gson with default settings on each call.
     */
    @Provides
    internal fun providesGson(): Gson = Gson()

    /**
     * Default SimpleXml converter; providesRetrofit installs it, so every Retrofit service here
     * decodes responses as XML.
     */
    @Provides
    internal fun providesXmlConverter(): SimpleXmlConverterFactory = SimpleXmlConverterFactory.create()

    /**
     * When the app's resources yield no Firebase options, this gives an empty string instead of
     * null.
     */
    @Provides
    internal fun providesFirebaseAppId(context: Context): String =
        FirebaseOptions.fromResource(context)?.applicationId.orEmpty()

    /**
     * runBlocking blocks the calling thread until the stored CFD URL is read; if the stored URL is
     * empty, BASE_URL is used instead.
     */
    @Provides
    internal fun providesBaseUrl(
        urlStorage: UrlStorage,
        appStore: AppStore,
        checkIsDebugFeaturesEnabled: BuildFlavorMatcher,
    ): String = runBlocking { urlStorage.getCfdUrl() }.ifEmpty { BASE_URL }

    /**
     * Returns BASE_URL directly, without reading the stored URL.
     */
    @Provides
    internal fun provideBaseUrl(appStore: AppStore, checkIsDebugFeaturesEnabled: BuildFlavorMatcher): String = BASE_URL

    /**
     * Always the fixed GraphQL URL, unlike providesBaseUrl, which reads the stored one.
     */
    @Provides
    internal fun providesApolloBaseUrl(
        urlStorage: UrlStorage,
        appStore: AppStore,
        checkIsDebugFeaturesEnabled: BuildFlavorMatcher,
    ): String = APOLLO_BASE_URL

    @Provides
    internal fun providesContentfulApolloUrl(): String = CONTENTFUL_APOLLO_URL

    @Provides
    internal fun provideGetUrlsEndpoint(): String = URLS_ENDPOINT

    @Provides
    internal fun providesAzureConfigEndpoint(): String = AZURE_CONFIG_ENDPOINT

    @Provides
    internal fun providesAzureEdgeConfigsUrl(): String = AZURE_EDGE_CONFIGS_URL

    @Provides
    internal fun providesAzureBlobUrl(): String = AZURE_BLOB_URL

    @Provides
    internal fun providesCalendarUrl(): String = CALENDAR_URL

    @Provides
    internal fun providesInstrumentIconEndpoint(): String = INSTRUMENT_ICON_ENDPOINT

    @Provides
    internal fun providesGalleNexUrl(context: Context): String = GALLE_NEX_URL

    @Provides
    internal fun providesGarsaRenUrl(): String = GARSA_REN_URL

    @Provides
    internal fun providesDepositBaseUrl(): String = DEPOSIT_BASE_URL

    @Provides
    internal fun providesStripeKey(): String = STRIPE_KEY

    @Provides
    internal fun providesPrimaryKey(): String = PRIMARY_KEY

    /**
     * Builds the Stripe client through LocalStripe.create from the context and the given key.
     */
    @Provides
    internal fun providesStripeApi(context: Context, stripeKey: String): Stripe = LocalStripe.create(context, stripeKey)

    /**
     * The development flag comes from BuildTypeProvider. The header, token-auth and UI-version
     * interceptors are passed in that order.
     */
    @Provides
    internal fun providesOkhttp(
        context: Context,
        headersInterceptor: HeaderInterceptor,
        authInterceptor: TokenAuthInterceptor,
        uiVersionInterceptor: UiVersionInterceptor,
        buildTypeProvider: BuildTypeProvider,
    ): OkHttpClient = CertificateSslFactory.getOkhttpBuilder(
        context,
        buildTypeProvider.isFlavorEnvironmentDevelopment,
        null,
        headersInterceptor,
        authInterceptor,
        uiVersionInterceptor,
    ).build()

    /**
     * The client built here carries only the calendar interceptor, not the header or auth ones.
     * Every service created from this Retrofit therefore shares this base URL, the XML converter
     * and that client.
     */
    @Provides
    internal fun providesRetrofit(
        context: Context,
        url: String,
        converterFactory: SimpleXmlConverterFactory,
        calendarInterceptor: CalendarInterceptor,
        buildTypeProvider: BuildTypeProvider,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(
            CertificateSslFactory.getOkhttpBuilder(
                context,
                buildTypeProvider.isFlavorEnvironmentDevelopment,
                null,
                calendarInterceptor,
            ).build()
        )
        .addConverterFactory(converterFactory)
        .build()

    /**
     * Builds its own OkHttpClient with the same interceptors as providesOkhttp rather than reusing
     * it. Here the development flag arrives as a Boolean parameter instead of coming from
     * BuildTypeProvider.
     */
    @Provides
    internal fun provideApolloClient(
        context: Context,
        url: String,
        isDevelopmentEnvironment: Boolean,
        headersInterceptor: HeaderInterceptor,
        authInterceptor: TokenAuthInterceptor,
        uiVersionInterceptor: UiVersionInterceptor,
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(url)
        .httpEngine(
            OkHttpEngine(
                CertificateSslFactory.getOkhttpBuilder(
                    context,
                    isDevelopmentEnvironment,
                    null,
                    headersInterceptor,
                    authInterceptor,
                    uiVersionInterceptor,
                ).build()
            )
        )
        .build()

    /**
     * Same as provideApolloClient, but the retry interceptor is passed between the auth and
     * UI-version interceptors.
     */
    @Provides
    internal fun provideApolloRetryClient(
        url: String,
        context: Context,
        isDevelopmentEnvironment: Boolean,
        headersInterceptor: HeaderInterceptor,
        authInterceptor: TokenAuthInterceptor,
        retryInterceptor: RetryInterceptor,
        uiVersionInterceptor: UiVersionInterceptor,
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(url)
        .httpEngine(
            OkHttpEngine(
                CertificateSslFactory.getOkhttpBuilder(
                    context,
                    isDevelopmentEnvironment,
                    null,
                    headersInterceptor,
                    authInterceptor,
                    retryInterceptor,
                    uiVersionInterceptor,
                ).build()
            )
        )
        .build()

    /**
     * Uses Apollo's default HTTP engine and only a bearer header; for example, token "abc" gives
     * "Authorization: Bearer abc".
     */
    @Provides
    internal fun provideApolloClientForContentful(url: String, token: String): ApolloClient =
        ApolloClient.Builder()
            .serverUrl(url)
            .addHttpHeader("Authorization", "Bearer $token")
            .build()

    /**
     * Each service below is a Retrofit proxy of its interface over the single Retrofit, so
     * changing that builder changes all of them.
     */
    @Provides
    internal fun providesPelmemexConstantsApi(retrofit: Retrofit): PelmemexConstantsApi =
        retrofit.create(PelmemexConstantsApi::class.java)

    @Provides
    internal fun providesGalleNexApi(retrofit: Retrofit): GalleNexApi = retrofit.create(GalleNexApi::class.java)

    @Provides
    internal fun providesGarsaRenApi(retrofit: Retrofit): GarsaRenApi = retrofit.create(GarsaRenApi::class.java)

    @Provides
    internal fun providesIpResolveService(retrofit: Retrofit): RegistrationService =
        retrofit.create(RegistrationService::class.java)

    @Provides
    internal fun providesPasswordService(retrofit: Retrofit): PasswordService =
        retrofit.create(PasswordService::class.java)

    @Provides
    internal fun providesAppUpdateService(retrofit: Retrofit): AppUpdateService =
        retrofit.create(AppUpdateService::class.java)

    @Provides
    internal fun provideInAppNotificationService(retrofit: Retrofit): InAppNotificationService =
        retrofit.create(InAppNotificationService::class.java)

    @Provides
    internal fun providePushSettingsApi(retrofit: Retrofit): PushSettingsService =
        retrofit.create(PushSettingsService::class.java)

    @Provides
    internal fun providesPaymentProviderApi(retrofit: Retrofit): PaymentProviderApi =
        retrofit.create(PaymentProviderApi::class.java)

    @Provides
    internal fun providesCalendarApi(retrofit: Retrofit): CalendarApi = retrofit.create(CalendarApi::class.java)

    /**
     * Returns the shared defaultProtoBuf instance.
     */
    @Provides
    internal fun providesProtoBuf(): ProtoBuf = defaultProtoBuf
}
