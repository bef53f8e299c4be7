/*
 * Performs one effect, reporting results through message and event callbacks.
 */
package com.pelmemex.core.tea

interface TeaEffectHandler<Effect: Tea.Effect, Msg: Tea.Msg, Event: Tea.Event> {

    suspend fun execute(
        eff: Effect,
        msg: (Msg) -> Unit,
        event: (Event) -> Unit,
    )
}
