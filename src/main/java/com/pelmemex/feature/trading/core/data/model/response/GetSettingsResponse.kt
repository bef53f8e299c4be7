/*
 * Response model carrying the settings as one string, read from protobuf field 3 rather than 1.
 */
package com.pelmemex.feature.trading.core.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class GetSettingsResponse(
    @ProtoNumber(3) val settings: String
)
