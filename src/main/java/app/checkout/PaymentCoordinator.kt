/*
 * Coordinates headless payment steps by launching each request on one supervisor scope, so a
 * failing coroutine does not cancel the others. Public calls and actions received through a() each
 * start a separate task or emit an EventAction. Redirect and billing-agreement actions are
 * forwarded without a coroutine. On construction the coordinator registers itself with
 * AsyncResultRegistry; dispose() cancels that registration and all running tasks, while
 * cancelPendingWork() only stops the tasks.
 */
package app.checkout

import actions.ActionUpdateEmptyParams
import app.primer.models.ActionUpdateSelectPaymentMethodParams
import analytics.Analytics
import app.checkout.PaymentMethodLookup
import category.PaymentMethodCategory
import io.primer.android.components.domain.core.models.PrimerRawData
import io.primer.android.domain.action.models.BaseActionUpdateParams
import io.primer.android.internal.ab0
import io.primer.android.internal.gq0
import io.primer.android.internal.ie1
import io.primer.android.internal.r30
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import rawdata.CardRawData

class PaymentCoordinator(
    private val config: CheckoutConfig,
    private val repository: PaymentRepository,
    private val tokenStore: PaymentRepository2,
    private val configRepository: gq0,
    private val clientTokenStore: ClientTokenStore,
    private val authService: ie1,
    private val eventBus: PaymentProcessorFlow,
    private val errorMapper: ErrorMapper,
    private val analyticsTracker: AnalyticsTracker,
    private val eventEmitter: EventEmitter,
    private val sessionStore: SessionStore
) : ab0, r30 {

    /**
     * SupervisorJob keeps a failed child from cancelling its siblings or the scope. Only the
     * children are ever cancelled, never the scope, so launching after dispose still works.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private var pendingWork: CancellableTask? = null
    private var resumeToken: String? = null

    init {
        pendingWork = AsyncResultRegistry.register(this)
    }

    /**
     * The analytics event is recorded before launching, so it is logged even if the task later
     * fails.
     */
    fun startPayment(paymentMethodType: String, category: PaymentMethodCategory) {
        Analytics.instance.addAnalyticsEvent(
            SdkFunctionParams(
                functionName = "newInstance",
                params = mapOf(
                    "paymentMethodType" to paymentMethodType,
                    "category" to category.name
                )
            )
        )
        scope.launch(block = startPaymentTask(paymentMethodType, category))
    }

    fun submitRawData(type: String, rawData: PrimerRawData, callback: (Any?) -> Unit) {
        scope.launch(block = submitRawDataTask(type, rawData, callback))
    }

    fun handleRequest(type: String, fetcher: HeadlessActivityLauncher) {
        scope.launch(block = fetchFlowCoroutine(type, fetcher))
    }

    /**
     * Only XENDIT_RETAIL_OUTLETS starts a lookup; any other code gets the callback at once with
     * two nulls, on the caller's thread.
     */
    fun checkRetailOutlet(code: String, callback: (Any?, Any?) -> Any?) {
        val isRetailType = code == PaymentProvider2.XENDIT_RETAIL_OUTLETS.name
        if (isRetailType) {
            scope.launch(block = checkRetailOutletTask(code, callback))
        } else {
            callback(null, null)
        }
    }

    /**
     * The registry entry is cancelled and then cleared, so a repeated call does no more than
     * cancel the children again.
     */
    fun dispose() {
        pendingWork?.let { CancellableTask.cancel(it) }
        pendingWork = null
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Unlike dispose, this leaves the AsyncResultRegistry registration in place.
     */
    fun cancelPendingWork() {
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Action types not listed here are ignored.
     */
    override fun a(action: CodedBase) {
        when (action) {
            is PaymentInstructionEvent -> {
                val type = action.paymentMethodType
                val paymentId = action.paymentId
                scope.launch(block = handleRedirectTask(type, paymentId))
            }
            is ResumeCommand -> {
                val type = action.paymentMethodType
                val onSuccess = action.handler
                scope.launch(block = resumeTask(type, onSuccess))
            }
            is ResumeWithTokenEvent -> {
                val token = action.tokenData.token
                val onError = action.handler
                scope.launch(block = resumeWithTokenTask(token, onError))
            }
            is StartRedirectEvent -> {
                // Emitted without launching a coroutine, on the thread that called a().
                eventEmitter.emit(
                    EventAction(
                        userId = action.paymentMethodType,
                        contextId = action.sessionId,
                        result = StartRedirect(
                            id = action.title,
                            paymentMethodType = action.paymentMethodType,
                            redirectUrl = action.redirectUrl,
                            statusUrl = action.statusUrl,
                            completion = action.returnUrl
                        )
                    )
                )
            }
            is BillingAgreementCreatedEvent -> {
                // Each action field is passed to the BillingAgreementData parameter named beside
                // it, with sessionId as the context id.
                eventEmitter.emit(
                    EventAction(
                        userId = action.paymentMethodType,
                        contextId = action.sessionId,
                        result = BillingAgreementData(
                            paymentMethodType = action.paymentMethodType,
                            displayName = action.amount,
                            category = action.currencyCode,
                            accessoryIconUrl = action.countryCode,
                            title = action.email,
                            description = action.firstName,
                            name = action.lastName,
                            icon = action.addressLine1,
                            helperText = action.addressLine2,
                            style = action.city,
                            supportedCardBrands = action.postalCode,
                            deviceData = action.state,
                            params = action.phoneNumber,
                            availableRegions = action.billingAddressId
                        )
                    )
                )
            }
        }
    }

    private fun checkRawData(data: PrimerRawData) {
    }

    /**
     * For card data, the first network that matches the card number selects the method. A number
     * whose lookup returns UNKNOWN gives ActionUpdateEmptyParams, and one that matches a known
     * network gives ActionUpdateSelectPaymentMethodParams(type, that network's name). Non-card raw
     * data always selects by type alone.
     */
    private fun buildUpdateParams(type: String, rawData: PrimerRawData): BaseActionUpdateParams {
        return if (rawData is CardRawData) {
            val desc = rawData.cardNumber
            val lookupNetwork = PaymentMethodLookup.findFirstMatching(desc).network
            if (lookupNetwork == PaymentMethodLookup.CardNetwork.UNKNOWN) {
                ActionUpdateEmptyParams
            } else {
                ActionUpdateSelectPaymentMethodParams(type, lookupNetwork.name)
            }
        } else {
            ActionUpdateSelectPaymentMethodParams(type)
        }
    }
}
