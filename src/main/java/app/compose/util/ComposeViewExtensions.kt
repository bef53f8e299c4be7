/*
 * Attaches Compose content, wrapped in FxTheme, to a ComposeView and returns that same view so the
 * call can be chained.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.FxTheme

fun ComposeView.setContentWithTheme(
    color: Color? = null,
    content: @Composable () -> Unit
): ComposeView {
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
    // view detaches.
    this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    this.isTransitionGroup = true
    this.setContent {
        FxTheme(color = color, content = content)
    }
    return this
}
