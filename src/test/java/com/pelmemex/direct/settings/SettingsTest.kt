package com.pelmemex.direct.settings

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.SettingsFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The More tab's settings menu and the screens it leads to, from the program's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var main: MainActivity

    @Before
    fun start() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        click("nav_bar_more")
    }

    @Test
    fun moreTabShowsTheSettingsMenu() {
        assertTrue(shown() is SettingsFragment)
        assertTrue(texts().any { it.startsWith("v. ") })
    }

    private fun shown(): Fragment? = main.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun texts() = StartProgram.visibleTexts(main.window.decorView)

    /** Clicks the Compose node with [tag] (its test tag) as a tap does. */
    private fun click(tag: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
        fun roots(v: View): List<ViewRootForTest> = when {
            v is ViewRootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(main.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartProgram.idle()
    }
}
