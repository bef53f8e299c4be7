/*
 * Carries events from one component to the others of the same screen: one component sends, each
 * component that collects events receives it.
 */
package com.pelmemex.core.presentation.component

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CrossComponentEventPublisher @Inject constructor() {

    private val eventFlow = MutableSharedFlow<Component.CrossComponentEvent>(extraBufferCapacity = 16)

    val events: SharedFlow<Component.CrossComponentEvent> = eventFlow

    fun sendEvent(event: Component.CrossComponentEvent) {
        eventFlow.tryEmit(event)
    }
}
