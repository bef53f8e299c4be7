// Stand-in for the unserved Primer checkout SDK's headless checkout (its service is replaced by stubs/server's
// /primer/payments): a checkout started for a client token offers the card, entered as raw data (Mm.a_2); the checkout's
// errors (app.checkout.EventDispatcher) reach its listener as failures.
package Bm

import android.content.Context
import app.checkout.EventDispatcher
import app.checkout.FlowFactory
import app.checkout.NoOpListener
import app.checkout.PaymentCardMethod
import app.checkout.PaymentDataSourceRegistry
import app.checkout.PaymentStateMachine
import app.checkout.Provider2
import io.primer.android.components.PrimerHeadlessUniversalCheckoutListener
import okhttp3.OkHttpClient

class a_2 {
    /** The checkout in progress: its client token, who hears its outcome and the app (which opens a 3-D Secure challenge); null before start and after cleanup. */
    class Session(val clientToken: String, val listener: PrimerHeadlessUniversalCheckoutListener, val context: Context) {
        /** The checkout's payment state machine (the tree's generic flow, FlowFactory's), idle at first. */
        val machine: PaymentStateMachine = FlowFactory.create(NoOpListener.instance)
    }

    @Volatile
    var session: Session? = null
        private set

    fun start(context: Context, clientToken: String, settings: Sm.h_2, listener: PrimerHeadlessUniversalCheckoutListener) {
        session = Session(clientToken, listener, context.applicationContext)
        EventDispatcher.instanceHolder.getInstance().errorListener = { description -> listener.onFailed(Xm.a_2(description, null), null) }
        listener.onAvailablePaymentMethodsLoaded(dataSources.types.map { Cm.a_2(it, listOf(Cm.b_2.RAW_DATA)) })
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
