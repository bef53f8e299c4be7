package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Mode-independent colours; the defaults are the White, Black and brand red of AppColors.
 */
class UtilColors(
    white: Color = Color(0xFFFFFFFF),
    black: Color = Color(0xFF000000),
    pelmeMexRed: Color = Color(0xFFF41112),
) {
    private val whiteState = mutableStateOf(white)
    private val blackState = mutableStateOf(black)
    private val pelmeMexRedState = mutableStateOf(pelmeMexRed)

    @get:JvmName("getWhite_0d7_KjU") // the name that the Java renderings call
    val white: Color get() = whiteState.value
    val black: Color get() = blackState.value
    val pelmeMexRed: Color get() = pelmeMexRedState.value
}
