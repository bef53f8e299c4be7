package app.fund

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.InstrumentUi

/**
 * The AnimatedContentScope receiver limits callers to AnimatedContent content. onVolumeChanged is
 * passed on unchanged and may receive null.
 */
@Composable
fun AnimatedContentScope.InstrumentTradesContent(
    trades: InstrumentUi.Trades,
    onVolumeChanged: (Volume?) -> Unit
) {
    when (trades) {
        is InstrumentUi.Trades.None -> {
            // None still emits an unsized Spacer.
            Spacer(modifier = Modifier)
        }

        is InstrumentUi.Trades.Single -> {
            SingleTrade(trades, onVolumeChanged)
        }

        is InstrumentUi.Trades.Multiple -> {
            MultipleTrades(trades, onVolumeChanged)
        }
    }
}
