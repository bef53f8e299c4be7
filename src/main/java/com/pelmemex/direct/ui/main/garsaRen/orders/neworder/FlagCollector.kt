package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

// Stores the emitted flag in the first flag ref, then recomputes the combined state.
class FlagCollector(
    private val flagRef: Ref.BooleanRef,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>,
    private val stateFlow: MutableStateFlow<*>,
    private val otherFlagRef: Ref.BooleanRef,
) {
    suspend operator fun invoke(unit: Unit, enabled: Boolean) {
        // Stored before updateState runs, so the recomputation sees the new value through the
        // shared ref.
        flagRef.element = enabled
        OrderNewViewModel.updateState(firstRef, secondRef, stateFlow, flagRef, otherFlagRef)
    }
}
