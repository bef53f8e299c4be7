package graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Optional lets each field be left absent, which differs from an explicit null.
 */
data class UpdatePlatformSettingsInput(
    val appVersion: Optional<*>,
    val lastPlatform: Optional<*>,
    val os: Optional<*>,
    val osVersion: Optional<*>,
    val region: Optional<*>,
)
