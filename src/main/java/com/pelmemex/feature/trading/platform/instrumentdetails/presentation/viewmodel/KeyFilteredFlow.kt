/*
 * Turns a flow of maps into a flow of one key's values. Each collect call collects the upstream
 * flow afresh and passes every map through a new MapValueCollector bound to the key.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that forwards upstream Map emissions
 * by extracting and emitting only the value mapped to [key] in a Map.
 *
 * If [key] does not exist in the emitted Map — nothing is emitted.
 */
class KeyFilteredFlow(
    private val flow: Flow<Any?>,
    private val key: String,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(MapValueCollector(collector, key))
    }

}
