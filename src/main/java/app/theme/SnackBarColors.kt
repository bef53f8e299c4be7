/*
 * Groups the snackbar background, shadow and content colors plus a scrim, each in a private
 * Compose state read through a same-named getter.
 */
package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class SnackBarColors(
    snackBarBackground: Color,
    snackBarShadow: Color,
    scrim: Color,
    snackBarContent: Color,
){
    /**
     * No code in the class assigns these states, so the getters return the constructor values.
     */
    private val snackBarBackgroundState = mutableStateOf(snackBarBackground)
    private val snackBarShadowState = mutableStateOf(snackBarShadow)
    private val scrimState = mutableStateOf(scrim)
    private val snackBarContentState = mutableStateOf(snackBarContent)

    val snackBarBackground: Color get() = snackBarBackgroundState.value
    val snackBarShadow: Color get() = snackBarShadowState.value
    val scrim: Color get() = scrimState.value
    val snackBarContent: Color get() = snackBarContentState.value
}
