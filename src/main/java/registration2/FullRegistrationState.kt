/*
 * Pairs a wallet appropriateness status with a nullable risk-disclosure flag.
 */
package registration2

import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus

data class FullRegistrationState(
    val appropriateness: WalletAppropriatenessStatus,
    val riskDisclosureNotice: Boolean?
)
