/*
 * Renders an immutable list of StepperItem entries as a full-width vertical lazy list, where each
 * entry is drawn by StepperItemView with its position in the list and followed by a fixed gap.
 */
package app.stepper

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StepperList(
    list: ImmutableList<StepperItem>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        buildItems(list, this@LazyColumn)
    }
}

/**
 * Takes the LazyColumn's receiver scope as a plain parameter, so the items are added outside the
 * composable lambda; itemsIndexed passes each element with its 0-based index.
 */
private fun buildItems(list: ImmutableList<StepperItem>, scope: LazyListScope) {
    scope.itemsIndexed(list) { index, item ->
        // Steps are numbered starting from 1
        StepperItemView(item, index + 1)

        // The gap follows every item, including the last one, so a list of three steps ends with 8
        // dp of empty space after step 3.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
