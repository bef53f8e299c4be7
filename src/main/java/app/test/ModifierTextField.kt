/*
 * Makes a text field ask its scrollable ancestors to bring it into view when it gains focus,
 * extending the requested area by the current keyboard height. The request is launched in the
 * caller's scope because bringIntoView suspends.
 */
package app.test

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Rect
import app.uikit.textfield.keyboardHeightAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Modifier.moveTextFieldWithRect(scope: CoroutineScope): Modifier = composed {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Read through delegated state, so the coroutine uses the keyboard height current when focus
    // arrives.
    val keyboardHeightLocal by keyboardHeightAsState()
    bringIntoViewRequester(bringIntoViewRequester)
        .onFocusEvent { myFocusState ->
            if (myFocusState.isFocused) {
                scope.launch {
                    // Reserve room for the keyboard below the focused field
                    bringIntoViewRequester.bringIntoView(
                        Rect(0f, 0f, 0f, keyboardHeightLocal.toFloat())
                    )
                }
            }
        }
}
