/*
 * Holds the icon, tint, test tag and click callback for a navigation button.
 */
package app.topappbar

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

public class NavigationAction(
    @param:DrawableRes public val iconResId: Int,
    public val tint: Color,
    public val testTag: String,
    public val onClick: () -> Unit,
)
