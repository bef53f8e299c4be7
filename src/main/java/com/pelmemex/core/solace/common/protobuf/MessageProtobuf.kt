/*
 * Serializable envelope that pairs a raw, undecoded payload byte array with an enum tag naming the
 * payload's kind, so one wrapper can carry several message types.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
class MessageProtobuf(

    @ProtoNumber(1)
    val payloadType: PayloadType = PayloadType.Unknown,

    @ProtoNumber(2)
    val payload: ByteArray
) {

    /**
     * Wire values come from the ProtoNumber annotations, not from declaration order;
     * AccountUpdated, for example, is written as 816 even though it is declared before SbExecution
     * (805).
     */
    @Serializable
    enum class PayloadType {
        @ProtoNumber(0)
        Unknown,

        @ProtoNumber(10)
        BidAskSymbol,

        @ProtoNumber(11)
        OpenHighLow,

        @ProtoNumber(816)
        AccountUpdated,

        @ProtoNumber(805)
        SbExecution,

        @ProtoNumber(138)
        OrderError,

        @ProtoNumber(565)
        BalanceUpdated,

        @ProtoNumber(870)
        WorkspaceSettingsUpdated
    }

}
