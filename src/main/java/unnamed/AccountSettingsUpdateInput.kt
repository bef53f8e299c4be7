/*
 * Settings update input in which each field stays Absent, and so is not sent, unless set; a
 * present null differs from an absent field.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class AccountSettingsUpdateInput(
    val language: Optional<String?> = Optional.Absent,
    val newsSubscription: Optional<Boolean?> = Optional.Absent,
    val notificationLogId: Optional<String?> = Optional.Absent,
    val technicalAnalysisSubscription: Optional<Boolean?> = Optional.Absent,
    val wantToBeProfessionalClient: Optional<Boolean?> = Optional.Absent,
)
