/*
 * Draws a tooltip bubble: a shadowed rounded box holding the caller's content, with a small
 * downward arrow centred beneath it in the same background colour. When visible is false nothing
 * is emitted. The arrow's outline comes from one shared GenericShape built by drawArrow.
 */
package uikit.tooltip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size

/**
 * Created once at file level and shared by every tooltip; the lambda's second argument is the
 * layout direction, which drawArrow ignores, so the arrow is the same in right-to-left layouts.
 */
private val arrowShape: GenericShape = GenericShape { size, constantsCache -> drawArrow(this, size, constantsCache) }

@Composable
fun TextFieldTooltip(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 6.dp,
    backgroundColor: Color = AppTheme.color.fill.c200,
    content: @Composable () -> Unit,
) {
    // Hidden tooltips are not composed at all, so they take up no space.
    if (visible) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Shadow comes before background and, by its default, clips to the rounded shape only
            // when elevation is above zero; with zero elevation the background corners stay
            // square.
            Box(modifier = Modifier
                .shadow(elevation = elevation, shape = RoundedCornerShape(cornerRadius))
                .background(color = backgroundColor), contentAlignment = Alignment.TopStart
            ) {
                content()
            }
            // A 20 by 8 dp strip filled with the arrow shape; the Column's horizontal centring
            // puts it under the middle of the bubble.
            Box(modifier = Modifier
                .height(8.dp)
                .width(20.dp)
                .background(
                    color = backgroundColor,
                    shape = arrowShape
                ))
        }
    }
}

// Triangle whose tip points down from the middle of the bottom edge
private fun drawArrow(
    path: Path,
    size: Size,
    constantsCache: LayoutDirection
) {
    // In a box 20 wide and 8 high the path starts at (10, 8), then goes to (0, 0) and (20, 0);
    // filling closes it back to the tip.
    path.moveTo(x = size.width / 2f, y = size.height)
    path.lineTo(x = 0f, y = 0f)
    path.lineTo(x = size.width, y = 0f)
}
