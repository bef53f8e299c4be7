/*
 * Carries the fields of an account settings update, where each field is an Optional that defaults
 * to Absent so callers set only the values that change.
 */
package app.auth

/**
 * An Absent field is left out of the request, but Optional.Present(null) sends an explicit null,
 * so the two are not the same.
 */
public data class AccountSettingsUpdateInput(
  public val language: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
  public val newsSubscription: com.apollographql.apollo3.api.Optional<Boolean?> = com.apollographql.apollo3.api.Optional.Absent,
  public val notificationLogId: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
  public val technicalAnalysisSubscription: com.apollographql.apollo3.api.Optional<Boolean?> = com.apollographql.apollo3.api.Optional.Absent,
  public val wantToBeProfessionalClient: com.apollographql.apollo3.api.Optional<Boolean?> = com.apollographql.apollo3.api.Optional.Absent,
)
