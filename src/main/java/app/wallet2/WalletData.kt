/*
 * Groups a profile, the hasPoa flag and transactions into one value with structural equality.
 */
package app.wallet2

import com.pelmemex.direct.data.Transaction
import com.pelmemex.feature.profile.domain.models.Profile

data class WalletData(
    val profile: Profile,
    val hasPoa: Boolean,
    val transactions: List<Transaction>,
)
