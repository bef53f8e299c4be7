/*
 * Serializable holder for one required webDomain string, decoded with kotlinx.serialization.
 */
package com.pelmemex.feature.deposit.web.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class ConfigResponse(
    val webDomain: String,
)
