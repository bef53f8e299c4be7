package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.update.screen.AppUpdateScreen
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateTea
import com.pelmemex.feature.app_update.impl.presentation.viewmodel.AppUpdateViewModel

object AppUpdateComposables {
    /**
     * The update offer. The screen's view model (feature/app_update/impl) is created from the fragment's
     * arguments; the strategy is flexible (skippable) unless it says the update is mandatory. Update opens the
     * store listing or the download link; a dismissal closes the screen.
     */
    @Composable
    fun AppUpdate(downloadLink: String, skipAvailable: Boolean, modifier: Modifier = Modifier) {
        val viewModel: AppUpdateViewModel = viewModel()
        val ui by viewModel.uiStateFlow.collectAsState()
        val state = AppUpdateTea.UpdateState(
            if (ui.isMandatory) UpdateStrategy.Force(downloadLink) else UpdateStrategy.Flexible(downloadLink)
        )
        AppUpdateScreen(state, { msg ->
            when (msg(state)) {
                is AppUpdateTea.Msg.UpdateClickedMsg -> viewModel.dispatch(AppUpdateDownloadClicked)
                AppUpdateTea.Msg.DismissMsg -> viewModel.dispatch(AppUpdateCloseClicked)
                is AppUpdateTea.Msg.ConfigureUpdateStrategyMsg -> Unit
            }
        }, modifier)
    }
}
