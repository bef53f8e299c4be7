package unnamed

import app.trading.TradingSettingsLoader
import app.trading.UpdateTradingSettingsUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.settings.tradesize.impl.presentation.viewmodel.SettingsTradeSizeViewModel
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.onEach

// The newer trade size settings' view model (feature/settings/tradesize SettingsTradeSizeViewModel), which
// SettingsTradeSizeFragment's form runs on: the trade size in lots or units, as the server keeps it in the trading
// settings that the older screen changes too.

enum class TradeSizeUnit { Lots, Units }

/** One choice of a settings list, marked where it is the one in effect. */
data class ChartOption<T>(val type: T, val isSelected: Boolean)

data class TradeSizeState(val options: List<ChartOption<TradeSizeUnit>>)

/** The trade size as the view model changes it, with the trading settings that it came in (none before they load). */
data class TradeSizeSettings(val unitsEnabled: Boolean = false, val trading: TradingSettings? = null)

data class TradeSizeSettingsState(val settings: TradeSizeSettings = TradeSizeSettings())

sealed interface TradeSizeEvent {
    data object Back : TradeSizeEvent
    data class UnitSelected(val unit: TradeSizeUnit) : TradeSizeEvent
}

/** Sent once the trade size has changed. */
data class SettingsChangedResult(val unitsEnabled: Boolean)

/** The trading settings at the server, read anew after each change that [SettingsUpdater] sends. */
class TradingSettingsAccess(val loader: TradingSettingsLoader, val update: UpdateTradingSettingsUseCase) {
    val changes = MutableStateFlow(0)
}

/** The trading settings as the server answers them, on start and after each change; none where a load fails. */
class SettingsSource(private val access: TradingSettingsAccess) {
    fun settingsFlow(): Flow<TradingSettings> = access.changes.mapNotNull { (access.loader() as? Outcome.Success)?.data }
}

/** Sends the trading settings with the trade size changed; nothing before the settings have loaded. */
class SettingsUpdater(private val access: TradingSettingsAccess) {
    suspend fun update(settings: TradeSizeSettings) {
        val trading = settings.trading ?: return
        access.update(trading.copy(isTradeSizeInUnits = settings.unitsEnabled))
        access.changes.update { it + 1 }
    }
}

/** Each value of [source] handed to [action] as it comes. */
fun <T> ActionFlow(source: Flow<T>, action: FlowCollector<T>, @Suppress("UNUSED_PARAMETER") flags: Int): Flow<T> =
    source.onEach { action.emit(it) }

/** Takes the loaded trading settings into the trade size view model's state. */
class SettingsCollectAction(
    private val model: SettingsTradeSizeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : FlowCollector<TradingSettings> {
    override suspend fun emit(value: TradingSettings) =
        model.updateState { copy(settings = TradeSizeSettings(value.isTradeSizeInUnits, value)) }
}
