/*
 * Turns the stored theme into a concrete Light or Dark: a stored concrete theme comes back
 * unchanged, and SystemSettings becomes Dark only when useDarkByDefault is true.
 */
package com.pelmemex.shared.apptheme.apptheme

import javax.inject.Inject

class ConcreteAppThemeResolver @Inject constructor(
    private val themeStorage: AppProvisionModule
) {
    operator fun invoke(useDarkByDefault: Boolean): AppTheme.ConcreteAppTheme {
        return when (val storedAppTheme = themeStorage.getStoredAppTheme()) {
            is AppTheme.ConcreteAppTheme -> storedAppTheme
            AppTheme.SystemSettings -> if (useDarkByDefault) {
                AppTheme.ConcreteAppTheme.Dark
            } else {
                AppTheme.ConcreteAppTheme.Light
            }
        }
    }
}
