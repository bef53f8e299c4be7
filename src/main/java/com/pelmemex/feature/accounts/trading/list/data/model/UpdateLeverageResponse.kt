/*
 * Serializable response whose updateAccount object carries only the uuid of the changed account.
 */
package com.pelmemex.feature.accounts.trading.list.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateLeverageResponse(val updateAccount: UpdateAccount) {
    @Serializable
    data class UpdateAccount(val uuid: String)
}
