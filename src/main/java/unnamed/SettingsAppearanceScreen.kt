/*
 * Renders the appearance menu as three full-width rows in a column. Each row reads its text or
 * switch state from the collected view state and forwards clicks to AppearanceViewModel as an
 * Action.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.R
import com.pelmemex.feature.appearance.viewmodel.AppearanceComponentData.Action
import com.pelmemex.feature.appearance.viewmodel.AppearanceViewModel

/**
 * The appearance menu: the app's language and colour mode, each opening its own screen, and the haptic feedback
 * switch. The rows are read again each time the menu shows.
 */
@Composable
fun SettingsAppearanceScreen(modifier: Modifier = Modifier) {
    val viewModel: AppearanceViewModel = viewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // rows update only while the screen is visible.
    val view by viewModel.viewState.collectAsStateWithLifecycle()
    // Keyed on Unit, the effect sends InitAction once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) { viewModel.action(Action.InitAction) }
    // The shared base modifier. Each row chains its own testTag, click handler and padding onto
    // it, so the padding lies inside the clickable area.
    val row = Modifier.fillMaxWidth()
    Column(modifier.fillMaxSize()) {
        // A null language shows as an empty text instead of the string "null"; the colour mode row
        // below does the same.
        Text(
            view.selectedLanguage.value?.toString().orEmpty(),
            row.testTag("appearance_language").clickable { viewModel.action(Action.OnLanguageClickAction) }.padding(16.dp)
        )
        Text(
            view.selectedColorMode.value?.toString().orEmpty(),
            row.testTag("appearance_color_mode").clickable { viewModel.action(Action.OnColorModeClickAction) }.padding(16.dp)
        )
        // The switch is on only when isAppHapticEnabled is exactly true, so null counts as off. A
        // toggle sends OnHapticModeClickAction rather than the new value, leaving the new state to
        // the view model.
        Text(
            stringResource(R.string.appearance_haptic),
            row.testTag("appearance_haptic")
                .toggleable(view.isAppHapticEnabled.value == true) { viewModel.action(Action.OnHapticModeClickAction) }
                .padding(16.dp)
        )
    }
}
