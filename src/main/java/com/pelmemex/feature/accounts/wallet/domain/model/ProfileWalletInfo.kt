/*
 * Profile flags the wallet section reads: a failed appropriateness check and whether POA exists.
 */
package com.pelmemex.feature.accounts.wallet.domain.model

data class ProfileWalletInfo(
    val isAppropriatenessFailed: Boolean,
    val hasPoa: Boolean,
)
