package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.ui.main.settings.trading.SettingsTradingViewModel
import com.pelmemex.direct.ui.main.settings.trading.TradingDisclaimerDialog
import com.pelmemex.feature.settings.tradesize.impl.presentation.viewmodel.SettingsTradeSizeViewModel
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import observer.LegacyObserverWrapper

// The newer trading settings (SettingsTradingFragment), over the view model of the older TradingSettingsFragment, and the
// newer trade size (SettingsTradeSizeFragment) on its own view model: the settings as the server keeps them, each
// choice saved as it changes.

/** The trading settings of [model] as they load and change, and the fragment that shows them. */
@Composable
private fun tradingSettings(model: SettingsTradingViewModel, onConfirm: (BaseFragment) -> Unit = {}): TradingSettings? {
    val fragment = LocalView.current.findFragment<BaseFragment>()
    var settings by remember { mutableStateOf<TradingSettings?>(null) }
    DisposableEffect(model) {
        val owner = fragment.viewLifecycleOwner
        model.settings.observe(owner, Observer { settings = it })
        model.confirmEvent.observe(owner, LegacyObserverWrapper { onConfirm(fragment) })
        onDispose {
            model.settings.removeObservers(owner)
            model.confirmEvent.removeObservers(owner)
        }
    }
    return settings
}

@Composable
private fun SettingSwitch(tag: String, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(Modifier.padding(8.dp)) {
        Text(tag)
        Switch(checked, onChange, Modifier.testTag(tag), enabled = enabled)
    }
}

/** Quick trading, one-click trading (kept on only once its disclaimer is accepted) and one-click closing. */
@Composable
fun TradingForm() {
    val model: SettingsTradingViewModel = viewModel()
    val settings = tradingSettings(model) { fragment ->
        fragment.activity?.supportFragmentManager?.let {
            TradingDisclaimerDialog({ model.oneClickTradingConfirm(true) }, { model.oneClickTradingConfirm(false) })
                .show(it, TradingDisclaimerDialog::class.java.name)
        }
    }
    val quick = settings?.isQuickTradingEnabled ?: false
    Column {
        SettingSwitch("quickTrading", quick) { model.setQuickSettingsEnabled(it) }
        SettingSwitch("oneClickTrading", settings?.isOneClickTradingEnabled ?: false, enabled = quick) { model.setOneClickTradingEnabled(it) }
        SettingSwitch("oneClickClosing", settings?.isOneClickClosingPositionEnabled ?: false) { model.quickClosingCheckedUpdate(it) }
    }
}

/** The trade size in lots or in units, on the newer trade size view model: the one in effect is marked. */
@Composable
fun TradeSizeForm() {
    val model: SettingsTradeSizeViewModel = viewModel()
    val state by model.uiStateFlow.collectAsState()
    Column {
        state.options.forEach { option ->
            Text(
                option.type.name,
                Modifier.testTag("tradeSize${option.type}").semantics { selected = option.isSelected }
                    .clickable { model.dispatch(TradeSizeEvent.UnitSelected(option.type)) }.padding(8.dp),
            )
        }
    }
}
