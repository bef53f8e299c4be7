/*
 * Draws a horizontally scrolling row of text chips, each with a close button. ChipsLazyRowGroup
 * builds the LazyRow and passes all of its styling parameters through chipItems, which emits one
 * SimpleChip per string. A close-button tap sends that chip's text back through onItemClick. No
 * state is kept here, so the caller must change the chips list for a chip to disappear.
 */
package uikit.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.AppTheme
import app.ui2.horizontalFadingEdges
import app.uikit.image.FxIcon
import kotlinx.collections.immutable.ImmutableList

/**
 * The defaults match SimpleChip's, so a group and a standalone chip look alike unless overridden.
 * An empty chips list gives an empty row that still takes the modifier and padding.
 */
@Composable
fun ChipsLazyRowGroup(
    testTag: String,
    chips: ImmutableList<String>,
    modifier: Modifier = Modifier,
    itemSpacing: Dp = 4.dp,
    horizontalPadding: Dp = 12.dp,
    cornerRadius: Dp = 12.dp,
    iconSize: Dp = 24.dp,
    fadingEdgeWidth: Dp = 36.dp,
    chipHorizontalPadding: Dp = 14.dp,
    chipVerticalPadding: Dp = 6.dp,
    chipHeight: Dp = Dp.Unspecified,
    iconSpacing: Dp = 0.dp,
    textStyle: TextStyle = AppTheme.typography.labelL17,
    textColor: Color = AppTheme.color.text.c600,
    fadeColor: Color = AppTheme.color.fill.c100,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    onItemClick: (text: String) -> Unit = {},
) {
    // fadeColor is passed as endColor, so it should match the background behind the row.
    val modifierWithFadingEdge = modifier.horizontalFadingEdges(
        endColor = fadeColor,
        width = fadingEdgeWidth,
    )

    // Each chip also adds itemSpacing on both sides. With the defaults, the first chip starts 12 +
    // 4 = 16.dp from the edge, and neighbouring chips sit 4 + 4 = 8.dp apart.
    LazyRow(
        modifier = modifierWithFadingEdge,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        horizontalArrangement = horizontalArrangement,
    ) {
        chipItems(
            chips = chips,
            itemSpacing = itemSpacing,
            testTag = testTag,
            cornerRadius = cornerRadius,
            iconSize = iconSize,
            chipHorizontalPadding = chipHorizontalPadding,
            chipVerticalPadding = chipVerticalPadding,
            chipHeight = chipHeight,
            iconSpacing = iconSpacing,
            textStyle = textStyle,
            textColor = textColor,
            onItemClick = onItemClick,
        )
    }
}

/**
 * Only the close button reacts to taps; the text and background do not. The callback gets the
 * chip's text, so two chips with equal text can't be told apart by it.
 */
@Composable
fun SimpleChip(
    text: String,
    testTag: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    iconSize: Dp = 24.dp,
    horizontalPadding: Dp = 14.dp,
    verticalPadding: Dp = 6.dp,
    height: Dp = Dp.Unspecified,
    iconSpacing: Dp = 0.dp,
    textStyle: TextStyle = AppTheme.typography.labelL17,
    textColor: Color = AppTheme.color.text.c600,
    onChipClick: (text: String) -> Unit = {},
) {
    // Dp.Unspecified for height leaves the row sized by its content, which is the text padding or
    // the IconButton, whichever is taller. The testTag goes on the whole chip, while the title and
    // close button get fixed tags.
    Row(
        modifier = modifier
            .height(height)
            .background(
                color = AppTheme.color.fill.c300,
                shape = RoundedCornerShape(cornerRadius),
            )
            .withAutoTestResId(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // End padding is iconSpacing, 0 by default, because the IconButton's own minimum size
        // leaves space after the text.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = verticalPadding,
                    end = iconSpacing,
                    bottom = verticalPadding,
                )
                .align(Alignment.CenterVertically)
                .withAutoTestResId("chipTitle"),
            color = textColor,
            style = textStyle,
        )
        // IconButton keeps its own minimum touch size, so iconSize changes only the drawn icon,
        // not the tap area.
        IconButton(
            onClick = { onChipClick(text) },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .withAutoTestResId("chipCloseButton"),
        ) {
            FxIcon(
                id = ResourceIdsDrawable.icClose,
                contentDescription = "chipCloseIcon",
                modifier = Modifier.size(iconSize),
                tint = AppTheme.color.stroke.c500,
            )
        }
    }
}

/**
 * Declared on LazyListScope so it can add items directly inside the LazyRow block of
 * ChipsLazyRowGroup.
 */
private fun LazyListScope.chipItems(
    chips: ImmutableList<String>,
    itemSpacing: Dp,
    testTag: String,
    cornerRadius: Dp,
    iconSize: Dp,
    chipHorizontalPadding: Dp,
    chipVerticalPadding: Dp,
    chipHeight: Dp,
    iconSpacing: Dp,
    textStyle: TextStyle,
    textColor: Color,
    onItemClick: (text: String) -> Unit,
) {
    // With no key, items are tracked by position, so duplicate strings are allowed. If a chip is
    // removed, any per-item state moves to whichever chip takes its index.
    items(
        count = chips.size,
        key = null,
        contentType = { null },
    ) { index ->
        val item = chips[index]

        // Every chip gets the same testTag, so tests tell them apart by position or text.
        SimpleChip(
            text = item,
            testTag = testTag,
            modifier = Modifier.padding(horizontal = itemSpacing),
            cornerRadius = cornerRadius,
            iconSize = iconSize,
            horizontalPadding = chipHorizontalPadding,
            verticalPadding = chipVerticalPadding,
            height = chipHeight,
            iconSpacing = iconSpacing,
            textStyle = textStyle,
            textColor = textColor,
            onChipClick = onItemClick,
        )
    }
}
