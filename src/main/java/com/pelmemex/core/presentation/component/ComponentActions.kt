/*
 * Receives actions; ActionDispatcher builds one from a lambda and passes it to a component.
 */
package com.pelmemex.core.presentation.component

interface ComponentActions {
    fun action(action: Component.Action)

    companion object ActionDispatcher {
        fun action(component: Component<*, *, *>, action: () -> Component.Action) {
            component.action(action())
        }
    }
}
