/*
 * Signs a trader in, opens the main shell and checks from its views that the debug menu is closed,
 * with the bottom compose area GONE and the end drawer locked.
 */
package com.pelmemex.direct.misc

import android.view.Gravity
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.drawerlayout.widget.DrawerLayout
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug menu that the main shell sets up: the build's flavour (prod, not a DeploymentStage) keeps it closed. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @Test
    fun mainShellOfTheProdFlavourHidesTheDebugMenuAndLocksItsDrawer() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().first { it is MainActivity } as MainActivity
        // GONE rather than INVISIBLE, so the area also takes no room.
        assertEquals(View.GONE, main.findViewById<ComposeView>(R.id.compose_bottom).visibility)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        // The lock is read at Gravity.END, the drawer's side; LOCKED_CLOSED stops a swipe from
        // opening it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.END))
    }
}
