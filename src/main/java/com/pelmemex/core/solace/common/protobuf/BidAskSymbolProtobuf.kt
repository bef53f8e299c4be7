/*
 * Protobuf quote for a symbol, holding bid and ask prices and a time in seconds.
 */
package com.pelmemex.core.solace.common.protobuf

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal data class BidAskSymbolProtobuf(
  @Contextual @ProtoNumber(2) val bid: BigDecimal,
  @Contextual @ProtoNumber(3) val ask: BigDecimal,
  @ProtoNumber(10) val symbolOrigin: String? = null,
  @ProtoNumber(20) val timeInSeconds: Int,
)
