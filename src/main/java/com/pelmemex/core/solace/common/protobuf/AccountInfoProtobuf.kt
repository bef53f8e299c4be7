/*
 * Protobuf-serializable snapshot of a trader account: id, status, leverage, and the private
 * balance and credit amounts.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class AccountInfoProtobuf(
    @ProtoNumber(1) val traderId: Long,

    @ProtoNumber(2) val status: Status,

    @ProtoNumber(3) val leverage: Int,

    @ProtoNumber(4) private val balance: Long,

    @ProtoNumber(5) private val credit: Long

) {
    /**
     * Each constant is given its wire number explicitly, so reordering the constants does not
     * change what is encoded.
     */
    @Serializable
    enum class Status {
        @ProtoNumber(0) Enabled,
        @ProtoNumber(1) ReadOnly,
        @ProtoNumber(2) Disabled
    }

}
