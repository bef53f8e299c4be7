package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourScheme
import com.pelmemex.feature.theme.impl.presentation.viewmodel.ThemeSettingsViewModel
import kotlinx.coroutines.CoroutineDispatcher

// The newer theme settings (ThemeSettingsFragment with ThemeSettingsViewModel), which the third appearance menu's theme
// row opens: the colour schemes of the older ColourSchemeFragment, the choice kept under the same "colour-scheme" key.

/** A theme is one of the app's colour schemes; its text is what the store keeps. */
typealias Theme = ColourScheme

/** The dispatcher that the view model hands its store work to (Dispatchers.IO). */
typealias IoDispatcher = CoroutineDispatcher

object AvailableThemes {
    /** The schemes that the device offers, in the older screen's order. */
    val all: List<Theme> get() = ColourScheme.asList()
}

data class ThemeOption(val theme: Theme, val isSelected: Boolean)

/** What the theme list shows. */
data class ThemeSettingsScreen(val themes: List<ThemeOption>)

data class ThemeSettingsState(val selectedTheme: Theme?)

sealed interface ThemeSettingsEvent {
    data class ThemeSelected(val theme: Theme) : ThemeSettingsEvent
    data object Close : ThemeSettingsEvent
}

/** Sent once a theme is kept: the app takes on its night mode. */
data class ThemeChangedEffect(val theme: Theme)

/** The theme screen's texts and art: its rows show the schemes' own names. */
class ThemeResources

/** The start state: the scheme that the store keeps, or the default that ColourScheme.from gives. */
class StateSetup(private val store: AppStore) : StateSetupOf<ThemeSettingsState> {
    override fun initialState() = ThemeSettingsState(ColourScheme.from(store.getString("colour-scheme")))
}

fun ViewModelSetup(setup: StateSetup): StateSetupOf<ThemeSettingsState> = setup

/** The app's store that the chosen theme is written to. */
class ThemeSettingsHolder(val settings: AppStore)

class ThemeStorage(val holder: ThemeSettingsHolder)

/** The view model's effects: a changed theme becomes the app's night mode, as the older screen sets it; all are tracked. */
class ThemeEffects(private val tracker: AnalyticsTracker4) : AnalyticsTracker4 by tracker {
    override fun sendEffect(effect: Any) {
        if (effect is ThemeChangedEffect) AppCompatDelegate.setDefaultNightMode(effect.theme.mode)
        tracker.sendEffect(effect)
    }
}

@Composable
fun ThemeSettingsScreen(modifier: Modifier = Modifier) {
    val model: ThemeSettingsViewModel = viewModel()
    val screen by model.uiStateFlow.collectAsState()
    Column(modifier) {
        screen.themes.forEach { option ->
            Text(
                option.theme.toString(),
                Modifier.testTag("theme_${option.theme}").semantics { selected = option.isSelected }
                    .clickable { model.dispatch(ThemeSettingsEvent.ThemeSelected(option.theme)) }.padding(8.dp),
            )
        }
    }
}
