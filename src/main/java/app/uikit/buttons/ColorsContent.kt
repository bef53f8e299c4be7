/*
 * Renders a design-reference screen of theme color swatches grouped by role. ColoursScreen reads
 * colors from FxTheme.color into nine labeled lists of name-to-color pairs and lays them out as
 * palettes, two per row, with the ninth alone in the last row. ColorsPallet draws one palette: a
 * centered title, then one row per pair with the name beside a filled swatch.
 */
package app.uikit.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.FxTheme
import com.pelmemex.core.uikit.library.UiKitComponentLabel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The lists are built inside the composable without remember, so they are rebuilt on each
 * recomposition; persistentListOf is used because ColorsPallet takes an ImmutableList.
 */
@Composable
fun ColoursScreen(
    modifier: Modifier = Modifier
) {
    // The first string of each pair is only the label shown beside the swatch, so it can differ
    // from the property name. Ramps differ in length: fill has seven steps including c150, while
    // danger, primary, success and warning have six.
    val fillColorList = persistentListOf(
        "c100" to FxTheme.color.fill.c100,
        "c150" to FxTheme.color.fill.c150,
        "c200" to FxTheme.color.fill.c200,
        "c300" to FxTheme.color.fill.c300,
        "c400" to FxTheme.color.fill.c400,
        "c500" to FxTheme.color.fill.c500,
        "c600" to FxTheme.color.fill.c600,
    )

    val dangerColorList = persistentListOf(
        "c100" to FxTheme.color.danger.c100,
        "c200" to FxTheme.color.danger.c200,
        "c300" to FxTheme.color.danger.c300,
        "c400" to FxTheme.color.danger.c400,
        "c500" to FxTheme.color.danger.c500,
        "c600" to FxTheme.color.danger.c600,
    )
    // This list mixes numeric steps with role names; the label "primary" shows text.primary500,
    // not a separate primary property.
    val textColorList = persistentListOf(
        "c300" to FxTheme.color.text.c300,
        "c400" to FxTheme.color.text.c400,
        "c500" to FxTheme.color.text.c500,
        "c600" to FxTheme.color.text.c600,
        "primary" to FxTheme.color.text.primary500,
        "danger" to FxTheme.color.text.danger,
        "success" to FxTheme.color.text.success,
        "warning" to FxTheme.color.text.warning,
    )
    val primaryColorList = persistentListOf(
        "c100" to FxTheme.color.primary.c100,
        "c200" to FxTheme.color.primary.c200,
        "c300" to FxTheme.color.primary.c300,
        "c400" to FxTheme.color.primary.c400,
        "c500" to FxTheme.color.primary.c500,
        "c600" to FxTheme.color.primary.c600,
    )
    val successColorList = persistentListOf(
        "c100" to FxTheme.color.success.c100,
        "c200" to FxTheme.color.success.c200,
        "c300" to FxTheme.color.success.c300,
        "c400" to FxTheme.color.success.c400,
        "c500" to FxTheme.color.success.c500,
        "c600" to FxTheme.color.success.c600,
    )
    val opacityColorList = persistentListOf(
        "scrim" to FxTheme.color.opacity.scrim,
        "snackBarBackground" to FxTheme.color.opacity.snackBarBackground,
        "snackBarShadow" to FxTheme.color.opacity.snackBarShadow,
    )
    val shadowColorList = persistentListOf(
        "success" to FxTheme.color.shadow.success,
        "primary" to FxTheme.color.shadow.primary,
        "neutral" to FxTheme.color.shadow.neutral,
        "dropdown30" to FxTheme.color.shadow.dropdown30,
    )
    // The label "brandRed" is displayed in place of the property's own name.
    val utilColorList = persistentListOf(
        "black" to FxTheme.color.util.black,
        "brandRed" to FxTheme.color.util.pelmeMexRed,
        "white" to FxTheme.color.util.white,
    )
    val warningColorList = persistentListOf(
        "c100" to FxTheme.color.warning.c100,
        "c200" to FxTheme.color.warning.c200,
        "c300" to FxTheme.color.warning.c300,
        "c400" to FxTheme.color.warning.c400,
        "c500" to FxTheme.color.warning.c500,
        "c600" to FxTheme.color.warning.c600,
    )

    // The caller's modifier is applied only to this outer Column; the palettes inside use their
    // own fixed padding and sizes.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Row pairs two palettes side by side, so the order of calls here sets where each
        // group appears on screen.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ColorsPallet(fillColorList, "Fill Colors")
            ColorsPallet(dangerColorList, "Danger Colors")
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ColorsPallet(textColorList, "Text Colors")
            ColorsPallet(primaryColorList, "Primary Colors")
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ColorsPallet(successColorList, "Success Colors")
            ColorsPallet(shadowColorList, "Shadow Colors")
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ColorsPallet(utilColorList, "Util Colors")
            ColorsPallet(warningColorList, "Warning Colors")
        }
        // With nine palettes, the opacity group is left alone in this fifth row.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ColorsPallet(opacityColorList, "Opacity Colors")
        }
    }
}

/**
 * Draws one palette column. The list's order is the display order, and an empty list shows only
 * the title.
 */
@Composable
private fun ColorsPallet(
    labeledColorList: ImmutableList<Pair<String, Color>>,
    palletTitle: String
) {
    Column(
        modifier = Modifier
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align is the ColumnScope modifier, centering the title horizontally over the swatch rows
        // while the rows stay start-aligned.
        UiKitComponentLabel(
            text = palletTitle,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(bottom = 4.dp)
        )
        // One Row per pair, in list order: it.first is the label and it.second is the color.
        labeledColorList.forEach {
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The fixed 80 dp width keeps every swatch at the same horizontal offset, whatever
                // the label length. For example, "c100" and "snackBarBackground" both take 80 dp,
                // so their swatches line up.
                AutoSizeText(
                    text = it.first,
                    modifier = Modifier
                        .width(80.dp)
                        .align(alignment = Alignment.CenterVertically)
                )
                // The Box has no content, so its size modifier alone gives it an 80 by 35 dp area,
                // which background fills with the pair's color.
                Box(
                    modifier = Modifier
                        .background(it.second)
                        .size(width = 80.dp, height = 35.dp)
                )
            }
        }
    }
}
