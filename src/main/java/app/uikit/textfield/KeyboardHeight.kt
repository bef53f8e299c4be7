package app.uikit.textfield

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

/**
 * The height of the on-screen keyboard in pixels, 0 while it is hidden.
 */
@Composable
fun keyboardHeightAsState(): State<Int> = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current))
