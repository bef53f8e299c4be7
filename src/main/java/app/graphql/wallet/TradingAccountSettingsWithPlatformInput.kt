/*
 * Trading account settings input: isReal is required, and fields left Optional.Absent are omitted
 * from the sent input.
 */
package app.graphql.wallet

import com.apollographql.apollo3.api.Optional

data class TradingAccountSettingsWithPlatformInput(
  val isReal: Boolean,
  val partnership: Optional<String?> = Optional.Absent,
  val skipPartnershipValidation: Optional<Boolean?> = Optional.Absent,
)
