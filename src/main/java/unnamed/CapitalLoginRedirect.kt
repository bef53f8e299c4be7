package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.R
import com.pelmemex.feature.capitalloginredirect.presentation.CapitalLoginRedirectViewModel

/** The capital-login redirect's state: the address where the user logs in instead. */
data class CapitalLoginRedirectState(val targetUrl: String)

/** CapitalLoginRedirectViewModel reduces each new state value into the whole state. */
typealias CapitalLoginRedirectAction = CapitalLoginRedirectState

sealed interface CapitalLoginRedirectEvent {
    data object Close : CapitalLoginRedirectEvent
}

/** Tells the user to log in at [redirectUrl], opens it in the browser, or closes the screen. */
@Composable
fun CapitalLoginRedirectScreen(redirectUrl: String) {
    val viewModel: CapitalLoginRedirectViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.capitalLoginRedirectText))
        Text(state.targetUrl)
        Button(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))) }) {
            Text(stringResource(R.string.capitalLoginRedirectOpen))
        }
        Button(onClick = { viewModel.dispatch(CapitalLoginRedirectEvent.Close) }) {
            Text(stringResource(R.string.capitalLoginRedirectClose))
        }
    }
}
