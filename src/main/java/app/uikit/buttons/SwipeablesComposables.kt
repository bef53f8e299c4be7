/*
 * Holds a content lambda that places an FxSwipeableItem label above a full-width, 100 dp tall
 * empty Spacer, which only reserves vertical space.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmemex.core.uikit.library.UiKitComponentLabel
import com.pelmemex.core.uikit.library.paddingBetweenComponents

val swipeableItemLambda: (@Composable () -> Unit) = {
    UiKitComponentLabel("FxSwipeableItem", modifier = paddingBetweenComponents)

    Spacer(Modifier.fillMaxWidth().height(100.dp))
}
