package unnamed

import analyticskit.analyticsKit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.locale.LanguageSettings
import com.pelmemex.direct.ui.main.settings.appearance.language.SettingsLanguageViewModel

/**
 * The newer language settings (SettingsLanguageFragment, through PaymentMethodMapper.LanguageScreen), over the view
 * model of the older LanguageSettingsFragment: each language under its own name, the app's marked; a choice becomes
 * the app's language and is handed to analytics and crash reports, as the older screen does.
 */
@Composable
fun LanguageChoice(modifier: Modifier = Modifier) {
    val model: SettingsLanguageViewModel = viewModel()
    var current by remember { mutableStateOf(LanguageSettings.legacyLanguageCode) }
    Column(modifier) {
        LanguageSettings.Language.entries.forEach { language ->
            Text(if (language.code == current) "✓ ${language.nativeName}" else language.nativeName, Modifier.clickable {
                LanguageSettings.setLanguageCode(language.code)
                analyticsKit { setParameters("Interface Language" to language.code) }
                model.onLanguageSelected(language)
                current = LanguageSettings.legacyLanguageCode
            }.padding(8.dp))
        }
    }
}
