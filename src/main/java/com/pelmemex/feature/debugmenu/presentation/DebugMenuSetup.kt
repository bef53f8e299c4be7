/*
 * Sets up a ComposeView as the debug menu from the view model's state at the moment of the call.
 * When enabled, events open or close the end-side drawer and the content follows live state;
 * otherwise the view is hidden and its drawer is locked closed.
 */
package com.pelmemex.feature.debugmenu.presentation

import android.view.Gravity
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.compose.util.setContentWithTheme
import extensions.observe

fun setupDebugMenu(
    view: ComposeView,
    drawerLayout: DrawerLayout,
    viewModel: DebugMenuViewModel,
) {
    // Read once, so a later change to isEnabled does not re-run this setup.
    val viewState = viewModel.viewState.value
    view.isVisible = viewState.isEnabled
    if (viewState.isEnabled) {
        // With no lifecycle owner yet, no events are observed and the drawer won't react to
        // OpenMenu or CloseMenu.
        view.findViewTreeLifecycleOwner()?.let { viewLifecycle ->
            viewLifecycle.observe(viewModel.events) { event ->
                // Only debug menu events drive the drawer
                if (event !is DebugMenu.Event) return@observe
                when (event) {
                    DebugMenu.Event.CloseMenu -> drawerLayout.closeDrawer(Gravity.END)
                    DebugMenu.Event.OpenMenu -> drawerLayout.openDrawer(Gravity.END)
                }
            }
        }

        view.setContentWithTheme {
            val state by viewModel.viewState.collectAsStateWithLifecycle()
            DebugMenuContent(state, viewModel::action)
        }
    } else {
        (view.parent as? DrawerLayout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
