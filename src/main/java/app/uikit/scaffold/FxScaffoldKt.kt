/*
 * Provides a themed wrapper around the Material 3 Scaffold. It forwards the bar, button and color
 * slots unchanged and shows a snackbar host only when a state is given. The content sits in a
 * full-size box that applies only the scaffold's top padding, with an optional overlay drawn over
 * it.
 */
package app.uikit.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.FxTheme
import com.pelmemex.core.uikit.snackbar.FxSnackbarHost

@Composable
fun FxScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: SnackbarHostState? = null,
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    showOverlay: Boolean = false,
    overlay: @Composable () -> Unit = {},
    containerColor: Color = FxTheme.color.fill.c100,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
    content: @Composable () -> Unit
) {
    // Window insets default to zero, so the scaffold itself reserves no system-bar space unless a
    // caller passes insets.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = { snackbarHost?.let { FxSnackbarHost(it) } },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding())
        ) {
            // Only the top inner padding is applied, so the content can extend under a bottom bar.
            content()
            // The overlay is emitted after the content in the same Box, so it is drawn on top of
            // it.
            if (showOverlay) {
                overlay()
            }
        }
    }
}
