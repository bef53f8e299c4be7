/*
 * Returns true only when sizeValid, slValid and tpValid are all true.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

class AllValidFunction {
    suspend operator fun invoke(slValid: Boolean, tpValid: Boolean, sizeValid: Boolean) =
        sizeValid && slValid && tpValid
}
