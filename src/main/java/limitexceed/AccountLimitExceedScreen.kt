/*
 * Hosts the account-limit notice in a fragment and draws it in Compose. State flows one way: the
 * view model's viewState supplies resource IDs, the screen resolves them to an image and strings,
 * and each button tap goes back to the view model as an action.
 */
package limitexceed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.accounts.trading.maxlimit.presentation.viewmodel.AccountLimitExceed
import com.pelmemex.feature.accounts.trading.maxlimit.presentation.viewmodel.AccountLimitExceedViewModel

/** The account-limit notice that AppScreens.AccountLimitExceed opens, drawn from its view model's state. */
class AccountLimitExceedScreenFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        // No modifier is passed here, so the screen uses only its own 16 dp padding.
        AccountLimitExceedScreen()
    }
}

/** Icon, title, description; the primary button goes back, the secondary opens live support. */
@Composable
internal fun AccountLimitExceedScreen(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model and its state.
    val viewModel: AccountLimitExceedViewModel = viewModel()
    // Each new viewState emission recomposes the column with the new icon and text IDs.
    val view by viewModel.viewState.collectAsState()
    Column(modifier.padding(16.dp)) {
        // The null content description leaves the icon without an accessibility label.
        Image(painterResource(view.icon), null)
        Text(stringResource(view.title))
        Text(stringResource(view.description))
        // clickable comes before padding, so the 8 dp around the label counts as part of the touch
        // area.
        Text(stringResource(view.primaryButton), Modifier.clickable {
            viewModel.action(AccountLimitExceed.Action.OnBackButtonClicked)
        }.padding(8.dp))
        Text(stringResource(view.secondaryButton), Modifier.clickable {
            viewModel.action(AccountLimitExceed.Action.OnLiveSupportButtonClicked)
        }.padding(8.dp))
    }
}
