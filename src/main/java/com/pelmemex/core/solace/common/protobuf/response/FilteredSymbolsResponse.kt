/*
 * Bundles a symbol list and a price list into one protobuf message for kotlinx.serialization;
 * nothing here ties prices to symbols.
 */
package com.pelmemex.core.solace.common.protobuf.response

import com.pelmemex.core.solace.common.protobuf.SymbolPriceProtobuf
import com.pelmemex.core.solace.common.protobuf.SymbolProtobuf
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class FilteredSymbolsResponse(
    @ProtoNumber(2) val symbols: List<SymbolProtobuf>,
    @ProtoNumber(3) val prices: List<SymbolPriceProtobuf>,
)
