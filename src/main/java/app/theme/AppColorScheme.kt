/*
 * Holds eleven theme colors, each wrapped in its own Compose mutable state and exposed through a
 * read-only getter that returns the state's current value. Because every read goes through
 * State.value, a composable that reads a color is tracked by the snapshot system for that one
 * state. The states are private and nothing in the class writes them, so each color keeps its
 * constructor value.
 */
package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class AppColorScheme(
    color300: Color,
    color400: Color,
    color500: Color,
    color600: Color,
    primary300: Color,
    primary500: Color,
    primary600: Color,
    success: Color,
    warning: Color,
    danger: Color,
    inverted600: Color,

) {
    private val color300State = mutableStateOf(color300)
    private val color400State = mutableStateOf(color400)
    private val color500State = mutableStateOf(color500)
    private val color600State = mutableStateOf(color600)
    private val primary300State = mutableStateOf(primary300)
    private val primary500State = mutableStateOf(primary500)
    private val primary600State = mutableStateOf(primary600)
    private val successState = mutableStateOf(success)
    private val warningState = mutableStateOf(warning)
    private val dangerState = mutableStateOf(danger)
    private val inverted600State = mutableStateOf(inverted600)

    /**
     * The public names drop the "color" prefix of the constructor parameters, so color300 is read
     * back as c300.
     */
    val c300: Color get() = color300State.value
    val c400: Color get() = color400State.value
    val c500: Color get() = color500State.value
    val c600: Color get() = color600State.value
    val primary300: Color get() = primary300State.value
    val primary500: Color get() = primary500State.value
    val primary600: Color get() = primary600State.value
    val success: Color get() = successState.value
    val warning: Color get() = warningState.value
    val danger: Color get() = dangerState.value
    val inverted600: Color get() = inverted600State.value
}
