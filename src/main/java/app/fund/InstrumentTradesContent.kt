/*
 * Chooses what to render for an instrument's trades from the Trades subtype. None renders only an
 * empty Spacer, while Single and Multiple each pass the subtype and the same action callback to
 * their own composable.
 */
package app.fund

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.InstrumentUi

/**
 * The AnimatedContentScope receiver limits callers to AnimatedContent content. onAction is passed
 * on unchanged.
 */
@Composable
fun AnimatedContentScope.InstrumentTradesContent(
    trades: InstrumentUi.Trades,
    onAction: (Quotes.Action) -> Unit
) {
    when (trades) {
        is InstrumentUi.Trades.None -> {
            // With no size modifier, this Spacer takes no space, so the None case shows nothing.
            Spacer(modifier = Modifier)
        }

        is InstrumentUi.Trades.Single -> {
            // The smart-cast Single value and the unchanged onAction go to SingleTrade.
            SingleTrade(trades, onAction)
        }

        is InstrumentUi.Trades.Multiple -> {
            MultipleTrades(trades, onAction)
        }
    }
}
