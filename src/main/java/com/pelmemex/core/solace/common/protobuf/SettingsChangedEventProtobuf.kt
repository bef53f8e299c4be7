/*
 * Protobuf-serializable event pairing a workspace with its settings string, encoded as wire fields
 * 2 and 3.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SettingsChangedEventProtobuf(
    @ProtoNumber(2) val workspace: String,
    @ProtoNumber(3) val settings: String
)
