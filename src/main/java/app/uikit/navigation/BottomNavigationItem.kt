/*
 * Builds one item of a bottom bar: a column with the icon on top and an optional label, sized by
 * row weight. Selection, role and ripple are set on the column, so the whole item is the touch
 * target.
 */
package app.uikit.navigation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/**
 * Bottom bar item: the icon over an optional label, one equal share of the bar's row; a click
 * selects it, with a ripple in the selected or unselected colour.
 */
@Composable
fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    selectedRippleColor: Color = Color.Unspecified,
    unselectedRippleColor: Color = Color.Unspecified,
) {
    // weight(1f) requires RowScope, so the item must sit in a Row. Items with equal weights split
    // the row evenly. Role.Tab together with selected reports the tab state to accessibility. The
    // remembered interaction source keeps press state across recompositions. The ripple is
    // unbounded, so it may spread past the item's bounds.
    Column(
        modifier = modifier
            .weight(1f)
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.Tab,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, color = if (selected) selectedRippleColor else unselectedRippleColor),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The icon always comes first, and Arrangement.Center centres the icon and label as a
        // group vertically.
        icon()
        // With no label, the column holds only the icon.
        label?.invoke()
    }
}
