/*
 * Implements Compose's InputModeManager by keeping the current mode in observable Compose state,
 * so readers of inputMode see changes made through setInputMode. Requests for a new mode go only
 * to the callback, which returns whether it accepted them.
 */
package input.mode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

internal class InputModeManagerImpl(
    initialInputMode: InputMode,
    private val requestCallback: ((inputMode: InputMode) -> Boolean)
) : InputModeManager {

    override val inputMode: InputMode get() = inputModeState.value

    private val inputModeState: MutableState<InputMode> = mutableStateOf(initialInputMode)

    @ExperimentalComposeUiApi
    override fun requestInputMode(inputMode: InputMode): Boolean {
        // The stored mode is left unchanged here whatever the callback returns; only setInputMode
        // writes it.
        return requestCallback.invoke(inputMode)
    }

    fun setInputMode(inputMode: InputMode) {
        inputModeState.value = inputMode
    }
}
