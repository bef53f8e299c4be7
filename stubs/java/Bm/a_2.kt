// Stand-in for the unserved Primer checkout SDK's headless checkout (its service is replaced by stubs/server's
// /primer/configuration and /primer/payments): a checkout started for a client token fetches the session's configuration
// through the tree's ConfigFlowProvider and offers the payment methods that it lists and the checkout can take (the tree's
// PaymentMethodsFlow over its PaymentMethodManager, each read from its cache through the tree's ResultFlowProvider; the card,
// entered as raw data, Mm.a_2); a configuration that can't be had, and the checkout's errors (app.checkout.EventDispatcher),
// reach its listener as failures.
package Bm

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.checkout.AnalyticsEventBus
import app.checkout.ApiException2
import app.checkout.AnalyticsTracker
import app.checkout.ApiSettings
import app.checkout.AppResources
import app.checkout.CheckoutSession
import app.checkout.ConfigFlowProvider
import app.checkout.ConfigurationCache
import app.checkout.EmptyResult
import app.checkout.ErrorKind
import app.checkout.ErrorReporter2
import app.checkout.EventDispatcher
import app.checkout.FlowRepository
import app.checkout.ImageFileCache
import app.checkout.ImageLoadingRepository
import app.checkout.Logger2
import app.checkout.FlowFactory
import app.checkout.NoOpListener
import app.checkout.PaymentCardMethod
import app.checkout.PaymentDataSourceRegistry
import app.checkout.PaymentDescriptorsHolder
import app.checkout.PaymentMethodManager
import app.checkout.PaymentMethodStore
import app.checkout.PaymentMethodTypeMapper
import app.checkout.PaymentMethodsFlow
import app.checkout.PaymentStateMachine
import app.checkout.Provider2
import app.checkout.ResultFlowProvider
import app.checkout.ResultLoader
import app.di.AppNetworkModule
import config.CheckoutConfig
import io.primer.android.components.PrimerHeadlessUniversalCheckoutListener
import io.primer.android.internal.mp0
import io.primer.android.internal.tp0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class a_2 {
    /** The checkout in progress: its client token, who hears its outcome and the app (which opens a 3-D Secure challenge); null before start and after cleanup. */
    class Session(val clientToken: String, val listener: PrimerHeadlessUniversalCheckoutListener, val context: Context) {
        /** The checkout's payment state machine (the tree's generic flow, FlowFactory's), idle at first. */
        val machine: PaymentStateMachine = FlowFactory.create(NoOpListener.instance)

        /** The session's cache of its configuration. */
        val cache = ConfigurationCache()

        /** The session's configuration, fetched from the address that its API settings give and kept in its cache. */
        val configuration = ConfigFlowProvider(
            FlowRepository(client),
            ImageLoadingRepository(client.okHttpClient, ImageFileCache(context), AnalyticsEventBus()),
            cache,
            ApiSettings(ApiSettings.Session(Uri.parse(AppNetworkModule.LOCAL_HOST + "primer/configuration").buildUpon()
                .appendQueryParameter("clientToken", clientToken).build().toString())),
        )

        /** The payment methods of the cached configuration, each read by its type (the tree's ResultFlowProvider). */
        val methods = ResultFlowProvider(cache, ResultLoader())

        /** A headless checkout that pays now. */
        val checkoutConfig = CheckoutConfig(AppResources.StateMachine.CHECKOUT, CheckoutSession.Settings(true))

        /**
         * The methods that the checkout offers (the tree's PaymentMethodsFlow over its PaymentMethodManager): those of the
         * cached configuration that the checkout has and that fit its intent and integration.
         */
        val paymentMethods = PaymentMethodsFlow(
            PaymentMethodManager(context, PaymentMethodStore(cache), object : tp0 {}, AnalyticsTracker(), PaymentMethodTypeMapper(), checkoutConfig),
            configuration,
            checkoutConfig,
            object : ErrorReporter2 {
                override fun report(error: Throwable, kind: ErrorKind) {
                    Log.w("PrimerHeadlessCheckout", "$kind: ${error.message}")
                }
            },
            Logger2("PrimerHeadlessCheckout"),
        )
    }

    @Volatile
    var session: Session? = null
        private set

    fun start(context: Context, clientToken: String, settings: Sm.h_2, listener: PrimerHeadlessUniversalCheckoutListener) {
        session = Session(clientToken, listener, context.applicationContext)
        EventDispatcher.instanceHolder.getInstance().errorListener = { description -> listener.onFailed(Xm.a_2(description, null), null) }
        val started = session!!
        CoroutineScope(Dispatchers.IO).launch {
            val loaded = runCatching {
                started.configuration.observeConfig(false).first()
                val offered = (started.paymentMethods.execute(EmptyResult()).first() as PaymentDescriptorsHolder).descriptors
                offered.map { (it as mp0).type }.filter { it in dataSources.types && started.methods.load(it).first() != null }.distinct()
            }
            Handler(Looper.getMainLooper()).post {
                if (session !== started) return@post
                loaded.onSuccess { types ->
                    listener.onAvailablePaymentMethodsLoaded(types.map { Cm.a_2(it, listOf(Cm.b_2.RAW_DATA)) })
                }.onFailure {
                    listener.onFailed(Xm.a_2((it as? ApiException2)?.errorResponse?.description ?: it.message.orEmpty(), null), null)
                }
            }
        }
    }

    fun cleanup() {
        session = null
        EventDispatcher.instanceHolder.getInstance().errorListener = null
    }

    companion object {
        const val CARD = "PAYMENT_CARD"

        /** The card as the checkout offers it: paid with the card's raw data. */
        val cardMethod = payment.PaymentMethodDescriptor(CARD, Em.a_2::class)

        /** What the checkout offers: the tree's card method (PaymentCardMethod), whose module registers its data source by its type. */
        val dataSources = PaymentDataSourceRegistry().also { PaymentCardMethod().a().a(it) }

        val current = a_2()

        /** The checkout's HTTP client, which its request flows call the card processor with. */
        val client = Provider2(OkHttpClient())
    }
}
