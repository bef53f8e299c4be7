/*
 * Protobuf-serializable request whose only field is the workspace string, tagged as field 2.
 */
package com.pelmemex.feature.trading.core.data.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal data class GetSettingsRequest(
    @ProtoNumber(2)
    val workspace: String
)
