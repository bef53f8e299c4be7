/*
 * Provides an IDE preview of the execution-method selector showing both the Hedging and Netting
 * options.
 */
package fabricate.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.segmentcontrol.toSegmentList
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount

@Preview
@Composable
private fun ExecutionMethodPreviewLambda() {
    // Each pair maps a display label to its execution method value.
    val segments =
        listOf(
            "Hedging" to TradingAccount.AccountType.Remarkable.ExecutionMethod.Hedging,
            "Netting" to TradingAccount.AccountType.Remarkable.ExecutionMethod.Netting
        ).toSegmentList()
    // The empty trailing lambda discards selection events.
    ExecutionMethodComponent(segments) {}
}
