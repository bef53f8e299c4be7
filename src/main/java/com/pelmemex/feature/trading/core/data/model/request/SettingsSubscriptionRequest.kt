/*
 * Protobuf request holding a list of workspace strings, encoded as repeated field 2.
 */
package com.pelmemex.feature.trading.core.data.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal class SettingsSubscriptionRequest(
    @ProtoNumber(2) val workspaces: List<String>,
)
