package app.profile2

import com.apollographql.apollo3.api.Optional

/**
 * Input of the CompleteProfile mutation; an absent field is left out of the request.
 */
data class ProfileCompleteInput(
  val partnership: Optional<String?>,
  val walletCurrency: Optional<String?>,
)
