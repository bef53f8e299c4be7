package com.pelmemex.direct.temp_base

import app.graphql.types.WalletStatus

/**
 * The profile's wallets answer (viewer, profile, wallets), as its response adapter reads and writes it.
 */
class ProfileWalletQuery {
  data class Data(val viewer: Viewer?)

  data class Viewer(val profile: Profile?)

  data class Profile(val wallets: List<Wallet?>?)

  data class Wallet(
    val uuid: String,
    val reference: String?,
    val currency: String?,
    val status: WalletStatus?,
    val substatus: String?,
    val created: String?,
    val balance: Double?,
    val lockedAmount: Double?,
    val availableForWithdrawAmount: Double?,
    val enable: Boolean?,
    val partnership: String?,
    val pendingDepositAmount: Double?,
  )
}
