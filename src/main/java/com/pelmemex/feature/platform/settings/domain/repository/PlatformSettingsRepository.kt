/*
 * Declares a suspending contract to refresh platform settings, with no inputs or result.
 */
package com.pelmemex.feature.platform.settings.domain.repository

public interface PlatformSettingsRepository {

    public suspend fun updatePlatformSettings()
}
