/*
 * Keeps the selected and unselected bottom-navigation item colors in two private Compose states,
 * read back through getters so reads during composition are tracked.
 */
package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class BottomNavColors(
    bottomNavItemSelected: Color,
    bottomNavItemUnselected: Color,
) {
    private val bottomNavItemSelectedState = mutableStateOf(bottomNavItemSelected)
    private val bottomNavItemUnselectedState = mutableStateOf(bottomNavItemUnselected)

    val bottomNavItemSelected: Color get() = bottomNavItemSelectedState.value
    val bottomNavItemUnselected: Color get() = bottomNavItemUnselectedState.value
}
