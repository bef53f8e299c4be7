/*
 * Applies a successful modify result to OrderModifyViewModel. It first stops confirm loading, then
 * sets exactly one of two outcome flags.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

class ModifyCoroutine(private val model: OrderModifyViewModel) {
    suspend operator fun invoke(result: Unit) {
        model.confirmLoadingFlow.value = false
        // The closed flag is chosen when partiallyClosedUseCase returns true for the position and
        // the current userPositionSize.
        if (model.partiallyClosedUseCase(
                model.position,
                model.userPositionSize.value
            )
        ) {
            model.positionClosedFlow.value = true
        } else {
            model.positionModifiedFlow.value = true
        }
    }
}
