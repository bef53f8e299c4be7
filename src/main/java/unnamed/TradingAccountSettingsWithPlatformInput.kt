/*
 * Settings input; both optional fields default to Absent, so they are omitted unless set.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class TradingAccountSettingsWithPlatformInput(
    val isReal: Boolean,
    val partnership: Optional<String?> = Optional.Absent,
    val skipPartnershipValidation: Optional<Boolean?> = Optional.Absent,
)
