package com.pelmemex.feature.profile.domain.models

import kotlinx.serialization.Serializable

/**
 * View structure to interact with trading account login(uuid) and id(login) fields.
 */
@Serializable
data class TradingAccountLoginId(
    val uuid: String,
    val login: Int?,
)
