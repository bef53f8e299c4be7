/*
 * Wraps a single Trades.TradesState as a Component.ViewState value.
 */
package trading.state

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades

data class TradesViewState(
    val tradesState: Trades.TradesState,
) : Component.ViewState {
    /**
     * Prints under the ViewState label rather than the class name.
     */
    override fun toString(): String = "ViewState(tradesState=" + tradesState + ")"
}
