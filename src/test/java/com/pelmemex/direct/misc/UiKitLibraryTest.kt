/*
 * One test signs in, launches the main shell, sends fxRouter to AppScreens.EvraVik, and asserts
 * that the library's fragment is visible.
 */
package com.pelmemex.direct.misc

import app.di2.AppScreens
import app.evravik.UiKitLibraryScreenFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The UI kit library, opened as the debug menu's "EvraVik" entry opens it (AppScreens.EvraVik). */
@RunWith(RobolectricTestRunner::class)
class UiKitLibraryTest {
    @Test
    fun libraryOpensOnItsStartScreen() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().first { it is MainActivity } as MainActivity
        appGraph().fxRouter.value.navigateTo(AppScreens.EvraVik())
        // A single idle and no loop, so the navigation must finish within one idle.
        StartProgram.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is UiKitLibraryScreenFragment && it.isVisible })
        // Only printed, never asserted.
        println("UI kit texts: " + StartProgram.visibleTexts(main.window.decorView))
    }
}
