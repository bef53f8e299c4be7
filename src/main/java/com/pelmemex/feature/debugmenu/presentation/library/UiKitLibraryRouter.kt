/*
 * Navigation callback the UI kit library view model uses to leave the screen.
 */
package com.pelmemex.feature.debugmenu.presentation.library

interface UiKitLibraryRouter {
    fun navigateBack()
}
