/*
 * Protobuf request pairing a workspace string with a settings string, as fields 2 and 3.
 */
package com.pelmemex.feature.trading.core.data.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal class SetSettingsRequest(
    @ProtoNumber(2) val workspace: String,
    @ProtoNumber(3) val settings: String,
)
