/*
 * Response model listing favorites as plain strings, decoded through kotlinx serialization.
 */
package com.pelmemex.feature.trading.core.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteListResponse(
    val favorites: List<String>
)
