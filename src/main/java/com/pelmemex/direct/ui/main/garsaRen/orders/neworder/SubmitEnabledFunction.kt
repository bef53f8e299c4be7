/*
 * Enables submit only when p3 is false and p1 or p2 is true.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

internal class SubmitEnabledFunction : suspend (Boolean, Boolean, Boolean) -> Boolean {

    override suspend fun invoke(p1: Boolean, p2: Boolean, p3: Boolean): Boolean {
        return !p3 && (p2 || p1)
    }
}
