/*
 * Hosts the passcode edit screen for a mode taken from the fragment arguments. newInstance writes
 * the mode into a Bundle, and ScreenContent passes the value read back under the same key to the
 * screen. Build the fragment with newInstance, because a bare constructor sets no arguments.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PasscodeEditMode
import unnamed.PasscodeEditScreen
import unnamed.argumentLazy

class SettingsPasscodeEditFragment: ComposableBaseFragment(false, true) {
    private val mode by argumentLazy<PasscodeEditMode>("mode")

    @Composable
    override fun ScreenContent() {
        PasscodeEditScreen(
            mode = mode,
            modifier = Modifier
        )
    }

    companion object {
        /** The screen for [mode], stored under "mode" as the fragment reads it. */
        fun newInstance(mode: PasscodeEditMode) = SettingsPasscodeEditFragment().apply {
            // putSerializable takes a Serializable, so PasscodeEditMode must stay Serializable for
            // this to compile.
            arguments = android.os.Bundle().apply { putSerializable("mode", mode) }
        }
    }
}
