/*
 * Protobuf request carrying a single rollingSchedule flag as field 2, false by default.
 */
package com.pelmemex.core.solace.common.protobuf.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
class SymbolsRequest(
    @ProtoNumber(2)
    val rollingSchedule: Boolean = false
)
