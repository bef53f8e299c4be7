// Stand-in for the unserved Primer checkout SDK: the card's raw-data manager. Each card entry is checked as the card
// form shows it (the number's network lengths and check digit through the tree's own app.checkout.CardNumber, the
// expiry month, the CVV, and the cardholder's name where the session's configuration has the form collect it, through
// the tree's RequiredFieldsResolver); submit runs the tree's ObserveRawDataLambda/ValidateAndSubmitLambda over those checks, which
// has the entered card paid at stubs/server's /primer/payments (the processor's stand-in; the tree's FetchPaymentFlow sends
// the payment, its PaymentResumeApi the resume) through the checkout's payment state machine (the tree's PaymentModule, the session's), and the outcome is reported to the checkout's listener. A payment that the card's issuer must authenticate
// (3-D Secure) opens the checkout's native 3-D Secure screen (ThreeDsActivity), whose challenge shows the issuer's page in
// the checkout's challenge page screen (the tree's Processor3dsWebViewActivity), and is resumed when the page returns to the app through the async deep link (the tree's AsyncPaymentMethodDeeplinkActivity
// registers its DeeplinkResult in AsyncResultRegistry). The payment's outcome is decided by the tree's ResumeHandler.
package Mm

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.checkout.ErrorKind
import app.checkout.ErrorReporter2
import app.checkout.PaymentMethodFields.PaymentMethodType
import app.checkout.PaymentMethodLookup2
import app.checkout.PaymentMethodSource
import app.checkout.RequiredFieldsResolver
import app.checkout.AsyncResultRegistry
import app.checkout.AuxiliaryService
import app.checkout.DefaultResultMapper
import app.checkout.EventDispatcher
import app.checkout.OperationStatus
import app.checkout.PaymentResult
import app.checkout.ResumeHandler
import app.checkout.LoadConfigurationDefaults
import app.checkout.LoadConfigurationEvent
import app.checkout.ModuleParameters
import app.checkout.RedirectCommand
import app.checkout.RedirectStartOption
import app.checkout.ResultMapperInput
import app.checkout.ResumePayment
import app.checkout.StartRedirect
import app.checkout.ValidTransition
import app.checkout.CancellableTask
import app.checkout.ApiException2
import app.checkout.ApiRequest
import app.checkout.CardNumber
import app.checkout.CardPaymentInstrumentDataRequest
import app.checkout.CardSerializer
import app.checkout.DeeplinkResult
import app.checkout.FetchPaymentFlow
import app.checkout.InputTypeValidator
import app.checkout.JsonRequestData
import app.checkout.JsonResponseData
import app.checkout.ObserveRawDataLambda
import app.checkout.PaymentHandler
import app.checkout.PaymentResumeApi
import app.checkout.PaymentTokenizationDescriptorParams
import app.checkout.RawDataValidation
import app.checkout.RawInputRequest
import app.di.AppNetworkModule
import io.primer.android.completion.PrimerResumeDecisionHandler
import io.primer.android.components.domain.core.models.PrimerRawData
import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManagerInterface
import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManagerListener
import io.primer.android.internal.el0
import io.primer.android.internal.q30
import io.primer.android.threeds.ui.ThreeDsActivity
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import payment.Payment

class CardRawDataManager(private val checkout: Bm.a_2) : PrimerHeadlessUniversalCheckoutRawDataManagerInterface, PaymentHandler {
    private var listener: PrimerHeadlessUniversalCheckoutRawDataManagerListener? = null
    private var card: Em.a_2? = null
    private var paying: Em.a_2? = null
    private var payment: String? = null
    private var outcome: JSONObject? = null

    override fun setListener(listener: PrimerHeadlessUniversalCheckoutRawDataManagerListener) {
        this.listener = listener
    }

    override fun setRawData(rawData: Em.a_2) {
        card = rawData
        val errors = errorsOf(rawData)
        listener?.onValidationChanged(errors.isEmpty(), errors)
    }

    private fun errorsOf(card: Em.a_2): List<Im.a_2> {
        val errors = mutableListOf<Im.a_2>()
        val digits = CardNumber(card.cardNumber, false).stripNonDigits()
        if (!CardNumber(digits, false).isValidLuhn()) errors += Im.a_2(INVALID_NUMBER)
        if (expiryOf(card.expiryDate)?.isBefore(YearMonth.now()) != false) errors += Im.a_2(INVALID_EXPIRY)
        if (card.cvv.count { it.isDigit() } !in 3..4) errors += Im.a_2(INVALID_CVV)
        if (PaymentMethodType.CARDHOLDER_NAME in requiredFields() && card.cardholderName.isBlank()) errors += Im.a_2(INVALID_CARDHOLDER_NAME)
        return errors
    }

    /**
     * The inputs that the session's configuration has the card form collect: the tree's RequiredFieldsResolver over its
     * PaymentMethodLookup2, which reads the card section's options in the configuration that the checkout fetched.
     */
    private fun requiredFields(): List<PaymentMethodType> {
        val session = checkout.session ?: return emptyList()
        val lookup = PaymentMethodLookup2(object : PaymentMethodSource {
            override fun configuration() = session.configuration.getConfig()
        })
        val reporter = object : ErrorReporter2 {
            override fun report(error: Throwable, kind: ErrorKind) {
                Log.w("PrimerHeadlessCheckout", "$kind: ${error.message}")
            }
        }
        return RequiredFieldsResolver(lookup, reporter, object : el0 {}).getRequiredFields(Bm.a_2.CARD)
    }

    /** The form's MM/YYYY, or null when it is no month. */
    private fun expiryOf(text: String): YearMonth? {
        val (month, year) = text.split("/").takeIf { it.size == 2 }?.map { it.toIntOrNull() } ?: return null
        return if (month != null && year != null && month in 1..12) YearMonth.of(year, month) else null
    }

    /** The entry's checks: its raw data must be of the card's class (the tree's InputTypeValidator), then each field's. */
    override val requests = RawDataValidation { params ->
        val request = params as PaymentTokenizationDescriptorParams
        flow { flowOf(Bm.a_2.cardMethod).collect(InputTypeValidator(this, RawInputRequest(request.paymentMethodType, request.inputData))) }
            .map { errorsOf(request.inputData as Em.a_2) }
    }

    override fun submit() {
        if (checkout.session == null) return
        val entered = card
        CoroutineScope(Dispatchers.IO).launch { ObserveRawDataLambda(entered, this@CardRawDataManager, Bm.a_2.CARD)(this) }
    }

    /**
     * Pays the checkout's session with the card, once its entry passed every check: the card's payment runs through the
     * checkout's payment state machine (the session's, the tree's generic flow), which refuses it while another payment
     * of the session is in progress.
     */
    override fun submit(paymentMethodType: String, rawData: PrimerRawData) {
        val session = checkout.session ?: return
        paying = rawData as Em.a_2
        on(session, ResultMapperInput(paymentMethodType))
    }

    /** Hands [event] to the session's machine and does what its transition's side effect asks; an event it refuses does nothing. */
    private fun on(session: Bm.a_2.Session, event: q30) {
        val transition = session.machine.dispatch(event) as? ValidTransition ?: return
        when (transition.sideEffect) {
            // The card is chosen: its data is paid.
            DefaultResultMapper -> on(session, LoadConfigurationEvent())
            LoadConfigurationDefaults -> {
                val entered = paying ?: return
                // The card goes as the checkout's card instrument (the tree's CardPaymentInstrumentDataRequest, written by its CardSerializer).
                val card = CardPaymentInstrumentDataRequest(CardNumber(entered.cardNumber, false).stripNonDigits(), entered.expiryDate.substringBefore("/"),
                    entered.expiryDate.substringAfter("/", ""), entered.cvv, entered.cardholderName)
                val body = JSONObject().put("clientToken", session.clientToken).put("paymentInstrument", CardSerializer().a(card)).put("returnUrl", returnUrl(session))
                paid(session, send(flow(FetchPaymentFlow(Bm.a_2.client, AppNetworkModule.LOCAL_HOST + "primer/payments", emptyMap(), JsonRequestData(body)))))
            }
            RedirectCommand.INSTANCE -> challenge(session, transition.toState as StartRedirect)
            ResumePayment -> paid(session, send(PaymentResumeApi(Bm.a_2.client)
                .resumePayment(ApiRequest(ApiRequest.Config(AppNetworkModule.LOCAL_HOST + "primer"), payment to JsonRequestData(JSONObject())))))
            // The payment ended: its outcome is reported.
            RedirectStartOption -> report(session, outcome ?: return)
        }
    }

    private fun returnUrl(session: Bm.a_2.Session) = "primer://requestor.${session.context.packageName}/async"

    /** A payment that must be confirmed on its issuer's page moves to that page; any other has its outcome. */
    private fun paid(session: Bm.a_2.Session, outcome: JSONObject) {
        payment = outcome.optString("id")
        if (outcome.optString("status") == "PENDING") {
            val action = outcome.getJSONObject("requiredAction")
            on(session, AuxiliaryService(action.optString("title"), Bm.a_2.CARD, action.getString("redirectUrl"), action.getString("statusUrl"), returnUrl(session)))
        } else {
            this.outcome = outcome
            on(session, ModuleParameters())
        }
    }

    /**
     * The payment's outcome is decided by the tree's ResumeHandler (a success is handed on, any other status fails with
     * the processor's description) and reported to the checkout's listener.
     */
    private fun report(session: Bm.a_2.Session, outcome: JSONObject) {
        paying = null
        val status = OperationStatus.entries.firstOrNull { it.name == outcome.optString("status") } ?: OperationStatus.FAILED
        ResumeHandler(EventDispatcher.instanceHolder.getInstance()).handleResume(PaymentResult(Payment(outcome.optString("id")), status, null, null, null),
            object : PrimerResumeDecisionHandler {
                // A pending payment has moved to its challenge before (paid); none reaches its outcome.
                override fun continueWithNewClientToken(clientToken: String) = Unit

                override fun handleSuccess() = session.listener.onCheckoutCompleted(Vm.a_2())

                override fun handleFailure(message: String?) = session.listener.onFailed(
                    Xm.a_2(message ?: outcome.optString("description"), outcome.optString("recoverySuggestion").ifEmpty { null }), null)
            })
    }

    /**
     * Opens the payment's 3-D Secure challenge in the checkout's native 3-D Secure screen, which shows the issuer's page
     * in the checkout's challenge page screen (the tree's ThreeDsIntentFactory), following the payment's status; the
     * page's return to the app (the async deep link) is handed to the machine, which resumes the payment.
     */
    private fun challenge(session: Bm.a_2.Session, redirect: StartRedirect) {
        var waiting: CancellableTask? = null
        waiting = AsyncResultRegistry.register { result: Any ->
            if (result === DeeplinkResult) {
                waiting?.cancel(false)
                Thread { on(session, DeeplinkResult) }.start()
            }
        }
        Handler(Looper.getMainLooper()).post {
            session.context.startActivity(ThreeDsActivity.intent(session.context, redirect.redirectUrl, redirect.statusUrl, redirect.title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** The processor's answer to [request] (a flow of the tree's request flows); a refusal or a failed call is a failed payment with its description. */
    private fun send(request: Flow<*>): JSONObject = runCatching {
        (runBlocking { request.single() } as JsonResponseData).json
    }.getOrElse { JSONObject().put("status", "FAILED").put("description", (it as? ApiException2)?.errorResponse?.description ?: it.message) }

    override fun cleanup() {
        listener = null
        card = null
    }

    companion object {
        const val INVALID_NUMBER = "Card number is not valid"
        const val INVALID_EXPIRY = "Expiry date is not valid"
        const val INVALID_CVV = "CVV is not valid"
        const val INVALID_CARDHOLDER_NAME = "Cardholder name is required"
    }
}
