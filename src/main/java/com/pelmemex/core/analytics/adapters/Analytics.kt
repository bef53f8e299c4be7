package com.pelmemex.core.analytics.adapters

import analytics.events.FxEvent
import analytics.events2.EventParameter

/**
 * One analytics platform (Firebase, AppsFlyer, Amplitude). The analytics tracker forwards every
 * call to each registered platform.
 */
interface Analytics {
    fun sendEvent(eventName: String, properties: List<EventParameter>)

    fun sendEvent(event: FxEvent, properties: List<EventParameter>)

    // A platform that keeps no user state has nothing to reset.
    fun reset() {}

    // A platform without user properties ignores them.
    fun setParameters(vararg params: Pair<String, Any>) {}

    fun setUserId(userId: String)
}
