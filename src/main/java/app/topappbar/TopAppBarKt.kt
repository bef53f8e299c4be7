/*
 * Draws a center-aligned Material 3 top app bar with an optional title and navigation icon,
 * layered in a Box over a column that holds caller content below a fixed 48dp gap. The scroll
 * behavior's content offset decides whether a divider appears under that content.
 * FxTopAppBarIconAction turns a NavigationAction into an icon button, taking its icon, click
 * handler, test tag and tint from the action.
 */
package app.topappbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxEmptyIconButton
import button.AppButtonDefaults

@Composable
fun FxTopAppBar(
    title: String?,
    testTag: String,
    behavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
    containerColor: Color = FxTheme.color.fill.c100,
    insets: WindowInsets = WindowInsets(0, 0, 0, 0),
    navigationAction: NavigationAction? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Fixed gap above the caller content; it is a constant, so it does not follow the bar's insets
    // or height.
    val resolverTopHeight = 48.dp
    // Show the divider once the content has scrolled under the bar
    val showDivider = behavior.state.contentOffset < -8f
    // The title color is set here and again directly on the Text below.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = containerColor,
        titleContentColor = FxTheme.color.text.c600,
    )
    // Box stacks the bar and the Column at the same top-left origin, so only the spacer keeps
    // content away from the top edge.
    Box(modifier = modifier.background(containerColor), contentAlignment = Alignment.TopStart) {
        // Insets default to zero, so the bar reserves no system-bar space unless the caller passes
        // insets.
        CenterAlignedTopAppBar(
            title = {
                if (title != null) Text(
                    text = title,
                    modifier = Modifier.withAutoTestResId(testTag),
                    color = FxTheme.color.text.c600,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = FxTheme.typography.titleM17
                )
            },
            navigationIcon = {
                if (navigationAction != null) {
                    // With a null action the navigation slot stays empty.
                    FxTopAppBarIconAction(navigationAction)
                }
            },
            windowInsets = insets,
            colors = colors
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(resolverTopHeight))
            // With null content the column holds only the spacer and, when scrolled, the divider.
            content?.invoke()
            // The check is strict: an offset of -10 shows the divider, while -8 does not.
            if (showDivider) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = FxTheme.color.stroke.c100,
                )
            }
        }
    }

}

@Composable
fun FxTopAppBarIconAction(
    action: NavigationAction,
    modifier: Modifier = Modifier,
) {
    // The button gets a fixed test tag, while the modifier adds the action's own tag.
    FxEmptyIconButton(
        iconResId = action.iconResId,
        testTag = "empty_icon_button_id",
        onClick = action.onClick,
        modifier = modifier.testTag(action.testTag),
        colors = AppButtonDefaults.emptyIconButtonColors(action.tint),
    )
}
