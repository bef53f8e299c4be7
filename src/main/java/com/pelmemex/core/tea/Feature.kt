/*
 * Reducer contract turning message and state into new state plus effects, with ways to post
 * messages and events.
 */
package com.pelmemex.core.tea

interface Feature<Msg: Tea.Msg, State: Tea.State, Effect: Tea.Effect, Event: Tea.Event> {

    suspend fun reduce(
        msg: Msg,
        state: State
    ): Pair<State, EffectLaunch<Effect>>

    fun event(action: (state: State) -> Event)

    infix fun msg(action: (state: State) -> Msg)
}
