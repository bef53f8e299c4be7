package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

// Same as FlagCollector, but the updated flag is passed as the second flag argument.
class FlagCollectorSwapped(
    private val flagRef: Ref.BooleanRef,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>,
    private val stateFlow: MutableStateFlow<*>,
    private val otherFlagRef: Ref.BooleanRef,
) {
    suspend operator fun invoke(unit: Unit, enabled: Boolean) {
        flagRef.element = enabled
        // Argument order matters: otherFlagRef fills the first flag slot and the updated flagRef
        // the second.
        OrderNewViewModel.updateState(firstRef, secondRef, stateFlow, otherFlagRef, flagRef)
    }
}
