/*
 * Order side; kotlinx.serialization encodes each constant by name, Buy or Sell.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable

@Serializable
enum class OrderSideProtobuf {
    Buy,
    Sell,
}
