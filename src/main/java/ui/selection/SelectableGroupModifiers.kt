/*
 * Marks a layout as a selectable group in accessibility semantics, while keeping each child as its
 * own semantics node rather than merging them.
 */
package ui.selection

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selectableGroup

@Stable
fun Modifier.selectableGroup(): Modifier =
    this.semantics(mergeDescendants = false) {
        selectableGroup()
    }
