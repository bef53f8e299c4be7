package com.pelmemex.shared.apptheme.apptheme

import com.pelmemex.core.domain.AppStore
import javax.inject.Inject

/**
 * Reads the theme the colour scheme screen saves under "colour-scheme".
 */
class AppProvisionModule @Inject constructor(
    private val appStore: AppStore,
) {
    fun getStoredAppTheme(): AppTheme = AppTheme.from(appStore.getString("colour-scheme"))
}
