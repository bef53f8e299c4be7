/*
 * Takes events in and exposes them as a flow; EVENTS builds one from a lambda for a component.
 */
package com.pelmemex.core.presentation.component

import kotlinx.coroutines.flow.Flow

interface ComponentEvents {
    fun event(event: Component.Event)

    val events: Flow<Component.Event>

    companion object EVENTS {
        fun event(component: Component<*, *, *>, event: () -> Component.Event) {
            component.event(event())
        }
    }
}
