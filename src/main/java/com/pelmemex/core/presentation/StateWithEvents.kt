/*
 * State with pending events, copied by copyWithEvents with another list.
 */
package com.pelmemex.core.presentation

interface StateWithEvents<out T, E> {
    val events: List<E>
    fun copyWithEvents(newEvents: List<E>): T
}
