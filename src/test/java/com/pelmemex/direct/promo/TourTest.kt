package com.pelmemex.direct.promo

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.webview2.TourFragment
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/**
 * The product tour from the More tab, whose row shows for the countries and authorities that the remote config's
 * in-app defaults enable it for (the tour's short variant); the tour's page ends it through the page's bridge.
 */
@RunWith(RobolectricTestRunner::class)
class TourTest {

    @Test
    fun theTourOfAnEnabledCountryOpensFromTheMoreTabAndItsSkipReturnsToTheMainScreen() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val user = Server.state.userByEmail("trader@example.com")!!
        user.country = "NG"
        user.authority = "FSAS"
        // The tour row opens the tour only while the server's permissions hold a periodic update.
        user.data.addProperty("periodicUpdateEnd", System.currentTimeMillis() - 1000)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        fun shown(): Fragment? = main.supportFragmentManager.fragments.lastOrNull { it.isVisible }
        fun await(done: () -> Boolean) {
            repeat(20) { if (done()) return; StartProgram.idle() }
            assertTrue("${shown()} shows ${StartProgram.visibleTexts(main.window.decorView)}", done())
        }
        fun webView(v: View?): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        StartProgram.click(main.window.decorView, "tabMore")
        await { main.findViewById<View>(R.id.layout10)?.isShown == true }
        main.findViewById<View>(R.id.layout10).performClick()
        await { (shown() as? TourFragment)?.let { webView(it.view) }?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = webView(shown()!!.view)!!
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("/app-tour?text=short&theme="))
        // The page calls the bridge's method by name, as the WebView's JavaScript does.
        val bridge = shadowOf(page).getJavascriptInterface("AndroidInterface")
        bridge.javaClass.getMethod("call", String::class.java).apply { isAccessible = true }.invoke(bridge, """{"step":2,"tourStatus":"skipped"}""")
        await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
