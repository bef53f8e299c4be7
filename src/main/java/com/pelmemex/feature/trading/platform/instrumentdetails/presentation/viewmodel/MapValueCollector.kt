/*
 * Unwraps each upstream map into the single value stored under one key.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Delegating collector that receives a Map from upstream,
 * extracts the value under [key] and forwards it to [collector].
 *
 * Emits nothing if the key is missing.
 */
class MapValueCollector(
    private val collector: FlowCollector<Any>,
    private val key: String,
) : FlowCollector<Any?> {

    /**
     * Every upstream value must be a non-null Map, because the unchecked cast throws on anything
     * else; a key mapped to null is dropped just like a missing key.
     */
    override suspend fun emit(value: Any?) {
        (value as Map<String, *>)[key]?.let { collector.emit(it) }
    }

}
