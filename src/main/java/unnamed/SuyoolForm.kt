package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The content of SettingsProfileDetailsFragment. The tree gives only its name and its caller, which
 * passes a bare Modifier; nothing navigates to that fragment (the registries open
 * ProfileDetailsFragment), so it lays out an empty container.
 */
@Composable
fun SuyoolForm(modifier: Modifier) {
    Box(modifier)
}
