/*
 * Order kind; kotlinx.serialization encodes each constant by name: Market, Limit, Stop.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable

@Serializable
enum class OrderTypeProtobuf {
    Market,
    Limit,
    Stop,
}
