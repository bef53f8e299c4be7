/*
 * Draws the transfer confirmation from its view model's view state and turns the view model's
 * NavigateToHome event into navigation on the hosting MainActivity. Taps go the other way: the
 * button row sends the action that the current view state carries back to the view model.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.ui.main.MainActivity
import app.di2.AppScreens
import app.main.tabs.MainTab
import com.pelmemex.feature.transfer.presentation.viewmodel.TransferSuccessData
import com.pelmemex.feature.transfer.presentation.viewmodel.TransferSuccessViewModel

/** The transfer's confirmation: title, description and the button that goes back to Home. */
@Composable
fun TransferSuccessScreen(modifier: Modifier = Modifier, hasBonus: Boolean = false) {
    val viewModel: TransferSuccessViewModel = viewModel()
    val view by viewModel.viewState.collectAsState()
    // LocalContext may wrap the activity, so the chain of base contexts is walked until a
    // MainActivity turns up; if none does, activity stays null and the event below navigates
    // nowhere.
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? MainActivity }
    // Keyed on the view model, so events are collected once per view model and collection stops
    // when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            if (it != TransferSuccessData.Event.NavigateToHome) return@collect
            // As the older success screen: on the Home tab the stack goes back to the accounts, elsewhere Home opens.
            if (activity?.viewModel?.viewState?.value?.selectedBottomNavBar == MainTab.Home) activity?.router?.newRootScreen(AppScreens.Accounts())
            else activity?.onHomeClick()
        }
    }
    Column(modifier.padding(16.dp)) {
        Text(stringResource(view.title))
        Text(stringResource(view.description))
        Text(stringResource(view.buttonState.label), Modifier.clickable {
            // The lambda is rebuilt on recomposition, so it sends the action of the state last
            // drawn.
            viewModel.action(TransferSuccessData.Action.OnButtonClick(view.buttonState.action))
        }.padding(8.dp))
    }
}
