/*
 * Declares an empty serializable singleton registered under a fixed serial name.
 */
package tradeslist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelmemex.core.solace.common.protobuf.request.TradesListRequest")
object TradesListRequestSerializer
