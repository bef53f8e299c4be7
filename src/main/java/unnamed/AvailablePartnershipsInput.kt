/*
 * Holds one optional partnership value for an Apollo GraphQL input.
 */
package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Optional.Absent omits the partnership, while Present(null) sends an explicit null.
 */
data class AvailablePartnershipsInput(
    val partnership: Optional<String?>,
)
