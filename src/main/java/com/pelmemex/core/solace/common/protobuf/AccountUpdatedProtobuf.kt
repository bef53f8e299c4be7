/*
 * Protobuf message whose only content is the account info, carried in field number 2.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal data class AccountUpdatedProtobuf(
  @ProtoNumber(2) val accountInfo: AccountInfoProtobuf,
)
