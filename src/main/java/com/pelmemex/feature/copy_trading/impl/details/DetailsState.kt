package com.pelmemex.feature.copy_trading.impl.details

import unnamed.FollowedStrategyStatus
import unnamed.ItemsState
import unnamed.PendingClose

/**
 * The followed strategy screen's own details: its positions, the sheet shown over them, a close of one instrument
 * waiting for confirmation, and a status with its message (unnamed.DetailsState is the news article's).
 */
data class DetailsState(
    val itemsState: ItemsState = ItemsState(),
    val sheet: String? = null,
    val pendingClose: PendingClose? = null,
    val status: FollowedStrategyStatus? = null,
    val statusMessage: String? = null,
    val query: String = "",
    val filter: String = "",
    val options: Map<String, Boolean> = emptyMap(),
)
