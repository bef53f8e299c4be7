/*
 * Provider with optional amount and currency, a name, icons and description.
 */
package com.pelmemex.direct.data

import java.math.BigDecimal

interface Provider {
    fun amount(): BigDecimal?
    fun currency(): String?
    fun provider(): String
    val icons: List<String>
    val description: String
}
