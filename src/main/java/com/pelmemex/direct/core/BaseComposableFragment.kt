/*
 * Hosts a Compose screen in a fragment: onCreateView returns a themed ComposeView that renders the
 * subclass's ScreenContent, clears focus whenever the keyboard closes, and stubs out
 * BaseFragment's view-based bind and initViews hooks.
 */
package com.pelmemex.direct.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.lifecycleScope
import app.compose.util.setContentWithTheme
import app.uikit.textfield.keyboardVisibilityAsState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseComposableFragment : BaseFragment(0) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireActivity()).setContentWithTheme {
        val focusManager = LocalFocusManager.current
        val isKeyboardOpen by keyboardVisibilityAsState()

        // Keyed on isKeyboardOpen, so it reruns on every change; acting only on false drops focus
        // from a text field once the keyboard hides.
        LaunchedEffect(isKeyboardOpen) {
            if (!isKeyboardOpen) {
                focusManager.clearFocus()
            }
        }

        ScreenContent()
    }

    @Composable
    protected abstract fun ScreenContent()

    override fun bind() {}
    override fun initViews(view: View) {}

    fun SnackbarHostState.launchSnackbar(
        snackbarVisuals: SnackbarVisuals
    ) {
        // showSnackbar suspends until dismissal, so it runs in lifecycleScope and is cancelled
        // along with the fragment's lifecycle.
        lifecycleScope.launch {
            showSnackbar(snackbarVisuals)
        }
    }

}
