/*
 * Describes one wallet as plain data: every field except uuid is nullable, amounts are Doubles,
 * and status uses the domain Wallet.Status type.
 */
package app.model

import com.pelmemex.feature.profile.domain.models.Wallet

data class WalletEntity(
    val uuid: String,
    val reference: String?,
    val currency: String?,
    val status: Wallet.Status?,
    val subStatus: String?,
    val created: String?,
    val balance: Double?,
    val lockedAmount: Double?,
    val availableForWithdrawAmount: Double?,
    val enable: Boolean?,
    val partnership: String?,
    val pendingDepositAmount: Double?,
)
