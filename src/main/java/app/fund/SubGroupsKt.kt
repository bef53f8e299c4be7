/*
 * Shows a horizontally scrolling row of selectable chips, one for each subgroup of a quotes group,
 * and reports taps as subgroup-change actions. SubGroups reads the selected index from the group
 * state and tells each chip whether it is selected. exchangeChip animates its colours and opacity
 * toward the selected or unselected look, so a change of selection fades rather than jumps. The
 * selection lives only in the passed state, so the row changes only after the caller supplies an
 * updated group.
 */
package app.fund

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import app.theme.FxTheme
import app.ui.icon.rememberDefaultIconPainter
import app.test.safeClickable
import app.test.withAutoTestResId

import com.pelmemex.feature.trading.core.presentation.ui.RoundIcon
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes.Action
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState

@Composable
fun SubGroups(
    group: GroupsState.Content.Group,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The indicator and divider are empty, so each chip's own fill and border are the only sign of
    // selection. selectedTabIndex is still passed so the row can scroll the selected chip into
    // view.
    ScrollableTabRow(
        selectedTabIndex = group.selectedSubGroupIndex,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 12.dp),
        containerColor = FxTheme.color.fill.c100,
        edgePadding = 16.dp,
        indicator = {},
        divider = {},
    ) {
        // The action carries the subgroup's name, not its index, so the receiver finds the
        // subgroup by name.
        group.subGroups.forEachIndexed { index, subGroup ->
            exchangeChip(
                name = subGroup.name,
                isSelected = index == group.selectedSubGroupIndex,
                // The last chip has no trailing gap
                modifier = Modifier.padding(end = if (index == group.subGroups.lastIndex) 0.dp else 8.dp),
                icon = subGroup.icon,
                onClick = { onAction(Action.ChangeSubGroup(subGroup.name)) },
            )
        }
    }
}

@Composable
private fun exchangeChip(
    name: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    icon: String? = null,
    onClick: () -> Unit,
) {
    // All four animations retarget whenever isSelected flips, so background, border, text colour
    // and opacity change together.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) FxTheme.color.primary.c100 else FxTheme.color.fill.c100,
        label = "backgroundColor",
    )
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) FxTheme.color.primary.c500 else FxTheme.color.stroke.c100,
        label = "borderColor",
    )
    val textColor by animateColorAsState(
        targetValue = if (isSelected) FxTheme.color.text.c600 else FxTheme.color.text.c500,
        label = "textColor",
    )
    val alpha by animateFloatAsState(
        targetValue = if (isSelected) 1.0f else 0.6f,
        label = "alpha",
    )

    // Alpha comes after background and border in the chain, so the 60% fade dims only the icon and
    // text, not the chip's fill or outline.
    Row(
        modifier = modifier
            .height(36.dp)
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .alpha(alpha)
            .safeClickable(onClick = onClick)
            .withAutoTestResId("instrumentFilterChip"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an icon, the text starts after 6 + 24 + 4 = 34dp. Without one, a 16dp inset matches
        // the trailing spacer.
        if (icon != null) {
            Spacer(Modifier.width(6.dp))
            val iconPainter = rememberDefaultIconPainter('?')
            RoundIcon(icon, "instrumentFilterIcon", Modifier.size(24.dp), iconPainter)
            Spacer(Modifier.width(4.dp))
        } else {
            Spacer(Modifier.width(16.dp))
        }
        // Passing the colour as a lambda lets the animated value be read while drawing rather than
        // while composing.
        BasicText(
            text = name,
            modifier = Modifier.withAutoTestResId("instrumentFilterTitleText"),
            style = FxTheme.typography.labelM15,
            color = { textColor },
        )
        Spacer(Modifier.width(16.dp))
    }
}
