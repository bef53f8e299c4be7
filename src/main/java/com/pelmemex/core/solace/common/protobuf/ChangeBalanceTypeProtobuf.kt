/*
 * Lists the kinds of balance change as a protobuf enum; each entry's ProtoNumber is its wire
 * value.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class ChangeBalanceTypeProtobuf {
    @ProtoNumber(0)
    Deposit,
    @ProtoNumber(1)
    Withdraw,
    @ProtoNumber(2)
    ClosePosition,
    @ProtoNumber(3)
    Swap,
    @ProtoNumber(4)
    Dividends,
    @ProtoNumber(5)
    Split,
    @ProtoNumber(6)
    Commission,
    @ProtoNumber(7)
    CreditIn,
    /**
     * The highest tag is 8, so new entries need unused numbers to keep stored data readable.
     */
    @ProtoNumber(8)
    CreditOut
}
