package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.R
import com.pelmemex.feature.coloradjust.impl.presentation.viewmodel.ColorAdjustViewModel

// The colour adjust screen that the third appearance menu opens: which colour marks a rise and which a fall, kept in
// the app's store ("color-adjust").

/** The rise and fall colours (ARGB), the palette's success green and danger red. */
data class ColorAdjustColors(val up: Long, val down: Long)

/** The two ways the rise and fall colours are shown. */
enum class ColorAdjustType(val colors: ColorAdjustColors) {
    GreenUp(ColorAdjustColors(0xFF00C11F, 0xFFED1C24)),
    RedUp(ColorAdjustColors(0xFFED1C24, 0xFF00C11F)),
}

data class ColorAdjustSettings(val colors: ColorAdjustColors)

fun ColorAdjustSettings.mapToDomain(): ColorAdjustType = ColorAdjustType.entries.first { it.colors == colors }

data class ColorAdjustRequest(val settings: ColorAdjustSettings)

sealed interface ColorAdjustAction : Component.Action
data object ColorAdjustCloseAction : ColorAdjustAction
data class ColorAdjustApplyAction(val request: ColorAdjustRequest) : ColorAdjustAction

sealed interface ColorAdjustState : Component.ModelState
class ColorAdjustInitialState : ColorAdjustState
data class ApplyFinished(val intent: ColorAdjustApplyAction) : ColorAdjustState

data class ColorAdjustViewState(val selected: ColorAdjustType = ColorAdjustType.GreenUp) : Component.ViewState

fun ColorAdjustInitialViewState() = ColorAdjustViewState()

data class ColorAdjustTrackEvent(val type: ColorAdjustType)
data class ColorAdjustReport(val settings: ColorAdjustSettings)

/** The colour adjust screen's analytics; it sends through the tracker it is given. */
class ColorAdjustTracker

/** Sends a screen's events of two kinds: tracked ones and reports. */
interface TypedAnalyticsTracker<E, R> {
    fun trackEvent(event: E)
    fun reportEvent(report: R)
}

/** The tracker that sends both kinds through the app's analytics tracker. */
class ForwardingAnalyticsTracker<E : Any, R : Any>(private val tracker: AnalyticsTracker) : TypedAnalyticsTracker<E, R> {
    override fun trackEvent(event: E) = tracker.track(event)
    override fun reportEvent(report: R) = tracker.track(report)
}

/** The colours chosen, kept as "up,down"; none until chosen. */
class ColorStore(private val appStore: AppStore) {
    fun save(colors: ColorAdjustColors) = appStore.putString("color-adjust", "${colors.up},${colors.down}")
    fun load(): ColorAdjustColors? =
        appStore.getString("color-adjust")?.split(",")?.takeIf { it.size == 2 }?.let { ColorAdjustColors(it[0].toLong(), it[1].toLong()) }
}
class ColorStorage(val colorStore: ColorStore)

/** Shows the colours chosen last (the default when none). */
fun ColorAdjustViewModel.loadInitialState() {
    val colors = dataSource.repository.storage.colorStore.load() ?: return
    val type = ColorAdjustType.entries.firstOrNull { it.colors == colors } ?: return
    setView { copy(selected = type) }
}

@Composable
fun ColorAdjustScreen(modifier: Modifier = Modifier) {
    val viewModel: ColorAdjustViewModel = viewModel()
    val view by viewModel.viewState.collectAsState()
    var chosen by remember(view.selected) { mutableStateOf(view.selected) }
    Column(modifier.fillMaxSize()) {
        Text("Close", Modifier.testTag("color_adjust_close").clickable { viewModel.action(ColorAdjustCloseAction) }.padding(16.dp))
        ColorAdjustType.entries.forEach { type ->
            Text(
                type.name,
                Modifier.fillMaxWidth().testTag("color_adjust_${type.name}").selectable(chosen == type) { chosen = type }.padding(16.dp)
            )
        }
        Text(
            stringResource(R.string.color_adjust_apply),
            Modifier.testTag("color_adjust_apply")
                .clickable { viewModel.action(ColorAdjustApplyAction(ColorAdjustRequest(ColorAdjustSettings(chosen.colors)))) }
                .padding(16.dp)
        )
    }
}
