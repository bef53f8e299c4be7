package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Collects the one-off effects of a screen's view model while the composable is on screen. */
@Composable
fun <T> Flow<T>.CollectEffect(action: suspend (T) -> Unit) {
    LaunchedEffect(this) { collect { action(it) } }
}
