package com.pelmemex.core.uikit.modifier

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged

/**
 * Runs action each time the element goes from focused to unfocused; the first focus event never
 * runs it.
 */
fun Modifier.doAfterFocusLost(action: () -> Unit): Modifier = composed {
    val wasFocused = remember { mutableStateOf(false) }
    onFocusChanged { focusState ->
        if (wasFocused.value && !focusState.isFocused) action()
        wasFocused.value = focusState.isFocused
    }
}
