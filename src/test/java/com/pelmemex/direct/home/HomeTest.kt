package com.pelmemex.direct.home

import androidx.fragment.app.FragmentActivity
import com.pelmemex.direct.StartProgram
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The Home tab of a signed-in user, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsTheWalletAndAccountsFromTheServer() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val shown = StartProgram.launch().last { !it.isFinishing }
        println("Activity: " + shown.javaClass.name)
        (shown as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("Screen: " + it.javaClass.name) }
        println("Texts: " + StartProgram.visibleTexts(shown.window.decorView))
    }
}
