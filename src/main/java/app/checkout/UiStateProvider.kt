/*
 * Returns whatever nullable UiState UiStateMapper makes from the host's current state.
 */
package app.checkout

import kotlin.jvm.functions.Function0

internal class UiStateProvider(private val ui: UiHost) : Function0<UiState?> {

    override fun invoke(): UiState? {
        return UiStateMapper.map(ui.currentState())
    }
}
