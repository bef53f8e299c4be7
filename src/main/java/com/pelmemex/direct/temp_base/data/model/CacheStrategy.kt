/*
 * Selects how CacheResource.asFlow combines cached and network values.
 */
package com.pelmemex.direct.temp_base.data.model

sealed class CacheStrategy {
    data object Update : CacheStrategy()
    data object CacheFirst : CacheStrategy()
    data object ForceNetwork : CacheStrategy()
}
