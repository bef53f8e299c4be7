/*
 * Renders one execution-method segment as text showing the method's name, highlighted when the
 * segment is selected.
 */
package fabricate.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.segmentcontrol.SegmentItemUi
import app.segmentcontrol.SegmentText
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount

@Composable
fun ExecutionMethodSegmentLambda(
    rowScope: RowScope,
    index: Int,
    item: SegmentItemUi<*>
) {
    // The cast throws if the segment's data is not an execution method, so this renderer only
    // suits segments built from those values.
    val type = item.data as TradingAccount.AccountType.Remarkable.ExecutionMethod
    SegmentText(type.name, item.id, isSelected = item.isSelected)
}
