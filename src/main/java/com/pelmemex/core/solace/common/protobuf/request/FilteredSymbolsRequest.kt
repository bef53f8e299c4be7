/*
 * Protobuf request listing symbol names; a missing rollingSchedule field decodes as false through
 * its default.
 */
package com.pelmemex.core.solace.common.protobuf.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class FilteredSymbolsRequest(
    @ProtoNumber(2) val symbolNames: List<String>,
    @ProtoNumber(3) val rollingSchedule: Boolean = false,
)
