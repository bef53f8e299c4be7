/*
 * Returns true when at least one of slValid or tpValid is true.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

class AnyValidFunction {
    suspend operator fun invoke(slValid: Boolean, tpValid: Boolean) = slValid || tpValid
}
