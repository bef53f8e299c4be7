package app.topappbar

import androidx.compose.runtime.Composable
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme

// Kotlin form of DefaultNavigationActionKt.java (its Java rendering), same icons, tint and tag.

/**
 * Back arrow; the tint is read from the theme on each call, so it follows theme changes.
 */
@Composable
fun getDefaultNavigationAction(onClick: () -> Unit): NavigationAction =
    NavigationAction(ResourceIdsDrawable.ic_navigation, FxTheme.color.stroke.c900, "navigationAction", onClick)

/**
 * Cross icon, with the same tint and tag as the back arrow.
 */
@Composable
fun crossNavigationAction(onClick: () -> Unit): NavigationAction =
    NavigationAction(ResourceIdsDrawable.ic_cross, FxTheme.color.stroke.c900, "navigationAction", onClick)
