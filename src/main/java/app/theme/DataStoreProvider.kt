package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Fill shades of a palette (the eight brand colours of AppColors, in that order). The last one is
 * the dark/light counterpart and is not read by any screen.
 */
class DataStoreProvider(
    color100: Color,
    color150: Color,
    color200: Color,
    color300: Color,
    color400: Color,
    color500: Color,
    color600: Color,
    inverted: Color,
) {
    private val color100State = mutableStateOf(color100)
    private val color150State = mutableStateOf(color150)
    private val color200State = mutableStateOf(color200)
    private val color300State = mutableStateOf(color300)
    private val color400State = mutableStateOf(color400)
    private val color500State = mutableStateOf(color500)
    private val color600State = mutableStateOf(color600)
    private val invertedState = mutableStateOf(inverted)

    val c100: Color get() = color100State.value
    val c150: Color get() = color150State.value
    val c200: Color get() = color200State.value
    val c300: Color get() = color300State.value
    val c400: Color get() = color400State.value
    val c500: Color get() = color500State.value
    val c600: Color get() = color600State.value
}
