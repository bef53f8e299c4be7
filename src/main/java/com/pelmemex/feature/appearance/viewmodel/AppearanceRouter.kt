/*
 * Screens the appearance view can request: two settings screens or leaving.
 */
package com.pelmemex.feature.appearance.viewmodel

internal interface AppearanceRouter {
    fun navigateToColorModeSettings()
    fun navigateToLanguageSettings()

    fun exit()
}
