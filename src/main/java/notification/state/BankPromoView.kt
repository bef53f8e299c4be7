package notification.state

import com.pelmemex.core.presentation.component.Component

/**
 * View state of the bank promo pop-up; the pop-up shows fixed content, so it holds no data.
 */
data object BankPromoView : Component.ViewState
