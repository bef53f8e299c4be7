/*
 * Shows a two-segment SegmentedControl whose selection is held in remembered Compose state. The
 * control reports a clicked index through onUpdateSegmentationHint. That callback assigns back a
 * copy in which only that index is selected, and the new state triggers recomposition. Each
 * segment is drawn by segmentedItemLambda.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.toImmutableList
import app.segmentcontrol.SegmentItemUi
import app.segmentcontrol.SegmentText
import app.segmentcontrol.SegmentedControl
import app.segmentcontrol.toSegmentList

@Composable
fun SegmentedControlScreen() {
    // remember keeps the list across recompositions; without it, each recomposition would rebuild
    // the initial list and lose the selection.
    var megaPackSegments by remember { mutableStateOf(listOf("Mega" to "1", "Man" to "2").toSegmentList()) }

    // Example: clicking index 1 maps the items to isSelected false, true. An index outside 0..1
    // would leave no segment selected.
    SegmentedControl(
        segments = megaPackSegments,
        "",
        onUpdateSegmentationHint = { clickedIndex ->
            // marks only the clicked segment as selected
            megaPackSegments = megaPackSegments.copy(
                items = megaPackSegments.items.mapIndexed { index, item ->
                    item.copy(isSelected = index == clickedIndex)
                }.toImmutableList()
            )
        },
        itemContent = segmentedItemLambda,
    )
}

/**
 * Shared item content: each segment shows its text, marked when selected.
 */
val segmentedItemLambda: @Composable RowScope.(Int, SegmentItemUi<String>) -> Unit = { _, item ->
    SegmentText(item.data, "", isSelected = item.isSelected)
}
