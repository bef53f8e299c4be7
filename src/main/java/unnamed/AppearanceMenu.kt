package unnamed

import android.content.Context
import android.os.Build
import android.content.pm.verify.domain.DomainVerificationManager
import androidx.appcompat.app.AppCompatDelegate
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
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.locale.LanguageSettings.Language
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourScheme
import com.pelmemex.feature.appearance.impl.presentation.viewmodel.appearance.AppearanceViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import locale.LanguageLocales

// The third appearance menu (feature/appearance/impl): theme, dark mode, language, UI sounds, the sound choice and
// colour adjust. AppScreens.SettingsAppearance opens it from the More tab.

sealed interface AppearanceAction : Component.Action
data object AppearanceScreenOpened : AppearanceAction
data object AppearanceBackClicked : AppearanceAction
data object AppearanceLanguageClicked : AppearanceAction
data object AppearanceThemeClicked : AppearanceAction
data object AppearanceDarkModeToggled : AppearanceAction
data object AppearanceSoundsToggled : AppearanceAction
data object AppearanceSoundsClicked : AppearanceAction
data object AppearanceColorAdjustClicked : AppearanceAction

data class AppearanceState(val soundOn: Boolean = false) : Component.ModelState

/** The menu's rows: the dark mode and sounds switches, the language shown and the colour scheme (night mode) in force. */
data class AppearanceViewState(
    val darkMode: Switch = Switch(),
    val sounds: Switch = Switch(),
    val language: String = "",
    val colourScheme: String = "",
    val appLinksEnabled: Boolean = false,
) : Component.ViewState {
    data class Switch(val enabled: Boolean = false)
}

/** Fills the view state from what the menu loaded; the scheme row names the scheme whose night mode is in force. */
class AppearanceViewStateReducer(
    private val darkModeConfig: Int,
    private val owner: Any,
    private val darkModeEnabled: Boolean,
    private val appLinksEnabled: Boolean,
    private val appLocaleList: List<Language>,
    private val soundOn: Boolean,
) : (AppearanceViewState) -> AppearanceViewState {
    override fun invoke(view: AppearanceViewState) = view.copy(
        darkMode = AppearanceViewState.Switch(darkModeEnabled),
        sounds = AppearanceViewState.Switch(soundOn),
        language = appLocaleList.firstOrNull()?.nativeName.orEmpty(),
        colourScheme = (ColourScheme.asList().firstOrNull { it.mode == darkModeConfig } ?: ColourScheme.System).toString(),
        appLinksEnabled = appLinksEnabled,
    )
}

data class DarkModeChangedEvent(val enabled: Boolean)
data class ThemeChangedMessage(val dark: Boolean)
data class SoundsChangedEvent(val enabled: Boolean)
data object ColorAdjustOpenedEvent
data object SoundsOpenedEvent

/** An on/off choice kept in the app's store. */
interface SwitchPreference {
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
}

/** Whether the app plays its interface sounds (on until turned off). */
class SoundsSwitch(private val appStore: AppStore) : SwitchPreference {
    override fun isEnabled() = appStore.getBoolean("sounds-enabled", true)
    override fun setEnabled(enabled: Boolean) = appStore.putBoolean("sounds-enabled", enabled)
}

/** Dark mode as the colour scheme that the colour scheme screen keeps ("colour-scheme"): on is Dark, off Light. */
class DarkModeSwitch(private val appStore: AppStore) : SwitchPreference {
    override fun isEnabled() = ColourScheme.from(appStore.getString("colour-scheme")) == ColourScheme.Dark
    override fun setEnabled(enabled: Boolean) {
        val scheme = if (enabled) ColourScheme.Dark else ColourScheme.Light
        appStore.putString("colour-scheme", scheme.toString())
        AppCompatDelegate.setDefaultNightMode(scheme.mode)
    }

    fun getIsDarkTheme() = isEnabled()
}

class SwitchSource(val preferences: SwitchPreference)
class SwitchRepository(val localSource: SwitchSource)
class SoundSettings(val repository: SwitchRepository)

class SettingsLoader(private val sounds: SoundsSwitch) {
    fun getSoundsEnabled() = sounds.isEnabled()
}

class DarkThemeProvider(val source: DarkModeSwitch)

/** The colour settings: the dark mode switch and the colour adjust choice. */
class ColorSettingsRepository(val localSource: SwitchSource, val storage: ColorStorage)
class EmailApi(val repository: ColorSettingsRepository)

/** The app's languages in use: the listed language that the app shows now. */
class LanguageSource {
    fun getLanguageList(): Flow<List<Language>> = flowOf(listOf(LanguageLocales.getLocaleFromListedLanguages()))
}

suspend fun <T> Flow<List<T>>.awaitList(): List<T> = first()

/** Whether the user lets the app open its verified web links (Android 12 on); earlier systems always do. */
class AppLinksChecker(private val context: Context) {
    fun getIsAppLinksEnabled(): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) true
        else runCatching {
            context.getSystemService(DomainVerificationManager::class.java)
                ?.getDomainVerificationUserState(context.packageName)?.isLinkHandlingAllowed ?: false
        }.getOrDefault(false)
}

/** The app's preferences as the menu follows them: [read] gives the values that a change is told by. */
class PreferencesSource(val dataStore: DataStore<Preferences>) {
    fun read(preferences: Preferences): Map<Preferences.Key<*>, Any> = preferences.asMap()
}
class PreferencesLocalSource(val preferencesSource: PreferencesSource)
class PreferencesRepository(val localSource: PreferencesLocalSource)
class AnalyticsTelemetry(val repository: PreferencesRepository)

@Composable
fun AppearanceScreen(modifier: Modifier = Modifier) {
    val viewModel: AppearanceViewModel = viewModel()
    val view by viewModel.viewState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { viewModel.action(AppearanceScreenOpened) }
    val row = Modifier.fillMaxWidth()
    Column(modifier.fillMaxSize()) {
        Text(view.colourScheme, row.testTag("appearance_theme").clickable { viewModel.action(AppearanceThemeClicked) }.padding(16.dp))
        Text(
            stringResource(R.string.appearance_dark_mode),
            row.testTag("appearance_dark_mode").toggleable(view.darkMode.enabled) { viewModel.action(AppearanceDarkModeToggled) }.padding(16.dp)
        )
        Text(view.language, row.testTag("appearance_language").clickable { viewModel.action(AppearanceLanguageClicked) }.padding(16.dp))
        Text(
            stringResource(R.string.appearance_ui_sounds),
            row.testTag("appearance_sounds_switch").toggleable(view.sounds.enabled) { viewModel.action(AppearanceSoundsToggled) }.padding(16.dp)
        )
        Text(
            stringResource(R.string.appearance_sounds),
            row.testTag("appearance_sounds").clickable { viewModel.action(AppearanceSoundsClicked) }.padding(16.dp)
        )
        Text(
            stringResource(R.string.appearance_color_adjust),
            row.testTag("appearance_color_adjust").clickable { viewModel.action(AppearanceColorAdjustClicked) }.padding(16.dp)
        )
    }
}

class AppearanceMenuFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        AppearanceScreen()
    }
}
