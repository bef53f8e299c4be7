package tradingcontainer

import com.pelmemex.core.presentation.component.Component

/** The trading container keeps no model: its navigation arguments stay in saved state. */
object TradingContainerModel : Component.ModelState

/** The trading container shows nothing of its own: it hands over to the trading or empty-trading screen. */
object TradingContainerView : Component.ViewState
