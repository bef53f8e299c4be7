// Stand-in for the unserved card-checkout SDK's analytics event, written from the tree's callers: what the user did
// (action) to which element (elementType) on which screen (place), with its content id and context. Its view models
// track it through DataSourceFlow into the checkout's analytics source (PaymentSessionHandler).
package app.checkout

import checkout.AnalyticsPayload
import io.primer.android.internal.io0

class AnalyticsEvent(
    val action: UserActionType,
    val elementType: ElementType2,
    val place: PaymentScreen,
    val minContentViewId: Int = 0,
    val context: Any? = null,
    val payload: AnalyticsPayload? = null,
) : BaseActionEvent(), io0

enum class UserActionType { VIEW, CLICK }

enum class ElementType2 { WEB_PAGE, BUTTON, LIST_ITEM }

/** Where an event happened; PrimerConfig.toPlace gives the checkout's own (UNIVERSAL_CHECKOUT or VAULT_MANAGER). */
enum class PaymentScreen { PAYMENT_METHOD_POPUP, BANK_SELECTION_LIST, UNIVERSAL_CHECKOUT, VAULT_MANAGER, PAYMENT_METHODS_LIST }

/** An analytics event's context: the host of the web page shown. */
data class WebPageHost(val host: String)
