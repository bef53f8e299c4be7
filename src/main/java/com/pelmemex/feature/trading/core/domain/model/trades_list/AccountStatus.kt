/*
 * Enumerates three account statuses: Enabled, ReadOnly and Disabled.
 */
package com.pelmemex.feature.trading.core.domain.model.trades_list

enum class AccountStatus {
    Enabled,
    ReadOnly,
    Disabled
}
