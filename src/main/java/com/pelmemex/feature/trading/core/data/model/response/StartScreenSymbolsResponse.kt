/*
 * Decodes start-screen symbols and symbol groups from protobuf.
 */
package com.pelmemex.feature.trading.core.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Tags 2 and 3 must match the sending schema's field numbers.
 */
@Serializable
data class StartScreenSymbolsResponse(
    @ProtoNumber(2) val symbols: List<ShortSymbolInfoResponse>,
    @ProtoNumber(3) val groups: List<SymbolsGroupResponse>,
)
