/*
 * Wraps decorationBox in a small class that holds the stepper callbacks, the colours and a
 * MutableState<Dp>. Content passes all of them on and turns each width report into a write to that
 * state, which the caller reads back.
 */
package app.fund

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Decorates the volume [BasicTextField] with the −/+ stepper buttons and tracks the available
 * width for the inner field.
 */
internal class VolumeTextFieldDecorator(
    private val enabled: Boolean,
    private val colors: TextFieldColors,
    private val interactionSource: MutableInteractionSource,
    private val onPlus: () -> Unit,
    private val onMinus: () -> Unit,
    private val state: MutableState<Dp>,
) {

    @Composable
    fun Content(innerTextField: @Composable () -> Unit) {
        // Each reported width replaces the state value, so anything that reads it recomposes when
        // it changes.
        decorationBox(
            enabled,
            colors,
            interactionSource,
            onPlus,
            onMinus,
            { width: Dp -> state.value = width },
            innerTextField,
        )
    }
}
