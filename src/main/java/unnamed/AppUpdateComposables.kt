package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.update.screen.AppUpdateScreen
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateTea
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateViewModel

object AppUpdateComposables {
    /**
     * The update offer. AppUpdateViewModel is the Hilt view model of the hosting fragment; the
     * strategy is flexible (skippable) when skipAvailable is set, forced otherwise. Update opens the
     * download link; a dismissal closes the screen.
     */
    @Composable
    fun AppUpdate(downloadLink: String, skipAvailable: Boolean, modifier: Modifier = Modifier) {
        val viewModel: AppUpdateViewModel = viewModel()
        val fragment = LocalView.current.findFragment<BaseFragment>()
        val uriHandler = LocalUriHandler.current
        val state by viewModel.viewState.collectAsState()

        LaunchedEffect(viewModel) {
            val strategy =
                if (skipAvailable) UpdateStrategy.Flexible(downloadLink) else UpdateStrategy.Force(downloadLink)
            viewModel msg { AppUpdateTea.Msg.ConfigureUpdateStrategyMsg(strategy) }
            viewModel.event.collect { event ->
                when (event) {
                    is AppUpdateTea.Event.UpdateClickedEvent -> uriHandler.openUri(event.downloadLink)
                    AppUpdateTea.Event.DismissedEvent -> fragment.router.exit()
                }
            }
        }

        AppUpdateScreen(state, viewModel::msg, modifier)
    }
}
