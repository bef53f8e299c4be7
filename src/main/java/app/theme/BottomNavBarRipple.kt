package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable

/**
 * Kotlin form of BottomNavBarRippleDefaults.java: the bottom bar item ripple takes the palette's
 * selected/unselected ripple colour; all four opacities are 0.1.
 */
@Composable
fun BottomNavBarRippleConfiguration(selected: Boolean): RippleConfiguration =
    RippleConfiguration(
        color = if (selected) FxTheme.color.ripple.bottomNavItemSelected else FxTheme.color.ripple.bottomNavItemUnselected,
        rippleAlpha = RippleAlpha(0.1f, 0.1f, 0.1f, 0.1f),
    )
