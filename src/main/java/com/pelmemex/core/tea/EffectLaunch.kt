/*
 * Describes how a reducer asks for effects to run: none, an unordered set, or an ordered list.
 */
package com.pelmemex.core.tea

sealed class EffectLaunch<Effect : Tea.Effect> {

    class NoEffects<Effect: Tea.Effect>: EffectLaunch<Effect>()

    class SetEffects<Effect: Tea.Effect>(
        val effects: Set<Effect>,
    ): EffectLaunch<Effect>()

    class ListEffects<Effect: Tea.Effect>(
        val effects: List<Effect>,
    ): EffectLaunch<Effect>()
}
