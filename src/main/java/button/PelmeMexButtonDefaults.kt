/*
 * Supplies design-system defaults for buttons: content padding chosen from button height and icon
 * presence, and color sets built on Material ButtonDefaults from the AppTheme palette.
 * buttonContentPadding is a plain function, but the color functions are @Composable because their
 * default arguments read AppTheme, so they can only be called during composition. Most color
 * functions pass their four parameters straight to ButtonDefaults.buttonColors, so a caller can
 * override one slot while the rest keep their theme values.
 */
package button

import androidx.compose.material.ButtonDefaults
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

object AppButtonDefaults {
    /**
     * Used both as horizontal padding on a side that has an icon and as vertical padding for LARGE
     * buttons without icons.
     */
    private val paddingSmall = 14.dp
    private val paddingXSmall = 8.dp
    private val paddingMedium = 10.dp
    private val paddingLarge = 12.dp
    private val paddingXLarge = 16.dp

    internal val DEFAULT_ICON_SIZE = 24.dp

    /**
     * A side next to an icon gets 14dp and a side without one gets 16dp; for example, a leading
     * icon alone gives start 14dp and end 16dp.
     */
    private fun horizontalPadding(hasIcon: Boolean) =
        if (hasIcon) paddingSmall else paddingXLarge

    /**
     * The icon flags are ignored for X_SMALL, which keeps 16dp horizontal and 8dp vertical padding
     * whatever icons are shown.
     */
    fun buttonContentPadding(
        buttonHeight: ButtonHeight,
        hasLeadingIcon: Boolean,
        hasTrailingIcon: Boolean
    ) = when (buttonHeight) {
        ButtonHeight.X_SMALL -> PaddingValues(
            horizontal = paddingXLarge,
            vertical = paddingXSmall
        )
        // SMALL and MEDIUM share 10dp top and bottom padding, and start and end are resolved
        // separately in the positional order start, top, end, bottom.
        ButtonHeight.SMALL, ButtonHeight.MEDIUM -> PaddingValues(
            horizontalPadding(hasLeadingIcon),
            paddingMedium,
            horizontalPadding(hasTrailingIcon),
            paddingMedium
        )
        ButtonHeight.LARGE -> {
            // LARGE uses 14dp vertical padding without icons and 12dp if either icon is present;
            // for example, a trailing icon alone gives start 16, top 12, end 14, bottom 12.
            val verticalPadding = if (!hasLeadingIcon && !hasTrailingIcon) {
                paddingSmall
            } else {
                paddingLarge
            }
            PaddingValues(
            horizontalPadding(hasLeadingIcon),
            verticalPadding,
            horizontalPadding(hasTrailingIcon),
            verticalPadding
            )

        }
    }

    /**
     * When disabled, the content is white at 38% alpha over the lighter primary c200 background.
     */
    @Composable
    fun primaryButtonColors(
        contentColor: Color = AppTheme.color.util.white,
        containerColor: Color = AppTheme.color.primary.c500,
        disabledContentColor: Color = AppTheme.color.util.white.copy(alpha = 0.38f),
        disabledContainerColor: Color = AppTheme.color.primary.c200
    ) = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * The defaults and mapping are identical to primaryButtonColors, but the two are separate
     * functions, so changing one leaves the other as it is.
     */
    @Composable
    fun primaryIconButtonColors(
        contentColor: Color = AppTheme.color.util.white,
        containerColor: Color = AppTheme.color.primary.c500,
        disabledContentColor: Color = AppTheme.color.util.white.copy(alpha = 0.38f),
        disabledContainerColor: Color = AppTheme.color.primary.c200
    ) = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * The enabled background is transparent but the disabled background is fill.c200, so a
     * disabled button shows a filled background it lacks when enabled.
     */
    @Composable
    fun emptyIconButtonColors(
        contentColor: Color = AppTheme.color.stroke.c500,
        containerColor: Color = Color.Transparent,
        disabledContentColor: Color = AppTheme.color.stroke.c500.copy(alpha = 0.38f),
        disabledContainerColor: Color = AppTheme.color.fill.c200,
    ) = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
        disabledBackgroundColor = disabledContainerColor
    )

    @Composable
    fun secondaryGrayButtonColors(
        contentColor: Color = AppTheme.color.text.primary500,
        containerColor: Color = AppTheme.color.fill.c200,
        disabledContentColor: Color = AppTheme.color.text.c400,
        disabledContainerColor: Color = AppTheme.color.fill.c300,
    ) = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    @Composable
    fun secondaryBlueButtonColors(
        contentColor: Color = AppTheme.color.text.primary500,
        containerColor: Color = AppTheme.color.primary.c100,
        disabledContentColor: Color = AppTheme.color.text.c400,
        disabledContainerColor: Color = AppTheme.color.fill.c300,
    ) = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * The disabled background defaults to the same fill.c200 as the enabled one, so only the 38%
     * content alpha marks the disabled state.
     */
    @Composable
    fun secondaryIconButtonColors(
        contentColor: Color = AppTheme.color.stroke.c500,
        containerColor: Color = AppTheme.color.fill.c200,
        disabledContentColor: Color = AppTheme.color.stroke.c500.copy(alpha = 0.38f),
        disabledContainerColor: Color = AppTheme.color.fill.c200,
    ) = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * Material textButtonColors takes a single background color, so the enabled flag picks between
     * the container and the disabled container here; callers must pass the same enabled state as
     * the button itself.
     */
    @Composable
    fun textButtonColors(
        enabled: Boolean = true,
        contentColor: Color = AppTheme.color.text.primary500,
        containerColor: Color = Color.Transparent,
        disabledContentColor: Color = AppTheme.color.text.c500,
        disabledContainerColor: Color = Color.Transparent
    ): ButtonColors = ButtonDefaults.textButtonColors(
        backgroundColor = if (enabled) containerColor else disabledContainerColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor
    )
}
