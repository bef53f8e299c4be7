/*
 * Stacks a SimpleChip and a labelled ChipsLazyRowGroup from the top in a start-aligned Column that
 * takes the caller's modifier. The group is fed a fixed list of four titles.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelmemex.core.uikit.library.UiKitComponentLabel
import com.pelmemex.core.uikit.library.paddingBetweenComponents
import kotlinx.collections.immutable.persistentListOf
import uikit.chip.ChipsLazyRowGroup
import uikit.chip.SimpleChip

@Composable
fun ChipsScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SimpleChip(text = "SimpleChip", "")

        // Section: Chips in Row
        UiKitComponentLabel(
            text = "ChipsLazyRowGroup",
            modifier = paddingBetweenComponents
        )
        // The four titles sit in an immutable persistent list. paddingBetweenComponents spaces the
        // group from the label above it.
        ChipsLazyRowGroup(
            testTag = "",
            chips = persistentListOf("Megaman", "Contra", "NFS", "Command & Conquer"),
            modifier = paddingBetweenComponents
        )
    }
}
