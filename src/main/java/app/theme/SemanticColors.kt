/*
 * Holds four role colors, primary, success, neutral and dropdown30, each in a private Compose
 * state with a same-named getter that reads its current value, so reads during composition are
 * tracked.
 */
package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class SemanticColors(
    primary: Color,
    success: Color,
    neutral: Color,
    dropdown30: Color,
) {
    private val primaryState = mutableStateOf(primary)
    private val successState = mutableStateOf(success)
    private val neutralState = mutableStateOf(neutral)
    private val dropdown30State = mutableStateOf(dropdown30)

    val primary: Color get() = primaryState.value
    val success: Color get() = successState.value
    val neutral: Color get() = neutralState.value
    val dropdown30: Color get() = dropdown30State.value
}
