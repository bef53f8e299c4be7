/*
 * Mutation input for updating platform settings.
 */
package graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Each field is Optional, so a field left absent can be told apart from one sent as null.
 */
data class UpdatePlatformSettingsInput(
    val appVersion: Optional<String?>,
    val lastPlatform: Optional<PlatformSettingsPlatform?>,
    val os: Optional<PlatformSettingsOs?>,
    val osVersion: Optional<String?>,
    val region: Optional<PlatformSettingsRegion?>,
)
