package com.pelmemex.direct.misc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelmemex.direct.StartProgram

/** The root views of every window on screen (the activity's, dialogs', bottom sheets'). */
@Suppress("UNCHECKED_CAST")
private fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

/** Taps the visible Compose element that shows [text] (or the clickable that holds it) in any window, as a finger would. */
fun Activity.tapText(text: String) {
    fun find(node: SemanticsNode): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        if (text in texts) return node
        return node.children.firstNotNullOfOrNull(::find)
    }
    fun roots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    var node = (windowRoots() + window.decorView).flatMap(::roots).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        ?: error("No \"$text\" on screen: " + StartProgram.visibleTexts(window.decorView))
    while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" is not clickable")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    StartProgram.idle()
}

/** The calendar tab's screen if the main shell shows it, with the event it was opened on. */
fun com.pelmemex.direct.ui.main.MainActivity.shownCalendar(): com.pelmemex.direct.ui.main.calendar.CalendarFragment? =
    supportFragmentManager.fragments.filterIsInstance<com.pelmemex.direct.ui.main.calendar.CalendarFragment>().firstOrNull { it.isAdded }
        ?.takeIf { viewModel.viewState.value.selectedBottomNavBar == app.main.tabs.MainTab.Calendar }
