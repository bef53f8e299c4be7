package app.uikit.textfield

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/**
 * Whether the soft keyboard (IME) is showing, as state that updates on every change.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardVisibilityAsState(): State<Boolean> = rememberUpdatedState(WindowInsets.isImeVisible)
