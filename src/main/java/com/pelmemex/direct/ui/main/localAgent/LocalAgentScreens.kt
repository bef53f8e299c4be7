/*
 * Hosts two local agent screens. Each builds its view model with creation extras that carry the
 * given LocalAgentInfo as arguments, collects the view model's one-off events in a LaunchedEffect,
 * and draws the current view state. Events that need the platform or the navigation stack are
 * handled here: the clipboard and a snackbar, the share route, an external link, or the fragment's
 * snackbar. Navigation and snackbars reach the fragment that owns the composition through
 * view.findFragment, so these screens must sit inside a BaseFragment.
 */
package com.pelmemex.direct.ui.main.localAgent

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di2.AppScreens
import app.resources2.R
import app.resources2.ResourceIds
import app.util3.copyToClipboard
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenViewModel
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreen
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreenViewModel
import composables.localagent.secondscreen.LoadedLocalAgentSecondScreenContent
import composables.localagent.secondscreen.LoadingLocalAgentSecondScreenContent
import localagent.telegramscreen.LocalAgentTelegramScreenContent

/**
 * The host's creation extras with [info] as the arguments, under the key the local agent view models
 * read ("ARGUMENT_LOCAL_AGENT_INFO").
 */
@Composable
private fun agentInfoExtras(info: LocalAgentInfo): CreationExtras {
    // This is the owner that viewModel() stores into, so its defaults are the ones worth keeping.
    val owner = LocalViewModelStoreOwner.current
    // An owner without default extras falls back to Empty, and only the arguments are then
    // supplied.
    val base = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    // Copying the base keeps the host's other entries, such as the saved-state owner. Only
    // DEFAULT_ARGS_KEY is replaced, so a SavedStateHandle built from these extras sees the agent
    // info instead of the fragment's own arguments.
    return MutableCreationExtras(base).apply { set(DEFAULT_ARGS_KEY, bundleOf("ARGUMENT_LOCAL_AGENT_INFO" to info)) }
}

/**
 * The agent's account details for [data], with the view model of
 * app.localagent.secondscreen.LocalAgentSecondScreenFragment: a copied value goes to the clipboard with
 * a snackbar, sharing opens the share screen.
 */
@Composable
fun LocalAgentScreenSecond(data: LocalAgentInfo, modifier: Modifier = Modifier) {
    // Extras are used only when the view model is first created. Without a key, it is stored by
    // class, so a later call with different data in the same owner gets the existing instance.
    val viewModel: LocalAgentSecondScreenViewModel = viewModel(extras = agentInfoExtras(data))
    val context = LocalContext.current
    val view = LocalView.current
    // Remembered so queued and shown snackbars survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // Remembered without keys: the first lambda is kept, which is fine because it only forwards to
    // the same view model instance.
    val onAction: (LocalAgentSecondScreen.Action) -> Unit = remember { { viewModel.action(it) } }
    val onCopyAction: (String) -> Unit = { ComponentActions.action(viewModel) { LocalAgentSecondScreen.Action.OnCopyValueClicked(it) } }
    // Runs for as long as the screen is composed and restarts only for a different view model.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is LocalAgentSecondScreen.Event.CopyValueToClipboard -> {
                    context.copyToClipboard(event.value)
                    // showSnackbar suspends until the snackbar is dismissed, and a Long duration
                    // keeps it up for a while. Events that arrive meanwhile wait behind it.
                    snackBarHostState.showSnackbar(
                        message = context.getString(R.string.local_agent_second_screen_copy_snackbar_text),
                        duration = SnackbarDuration.Long,
                    )
                }
                is LocalAgentSecondScreen.Event.SharePartnersAccountInfo ->
                    view.findFragment<BaseFragment>().router.navigateTo(AppScreens.Share(event.info))
            }
        }
    }
    Box(modifier) {
        // Loading and Loaded are drawn, and any other state leaves the Box empty.
        when (val viewState = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is LocalAgentSecondScreen.ViewState.Loading -> LoadingLocalAgentSecondScreenContent(viewState, onAction = onAction)
            is LocalAgentSecondScreen.ViewState.Loaded -> LoadedLocalAgentSecondScreenContent(viewState, onAction, onCopyAction, snackBarHostState) {
                // The share click goes to the view model, which answers with
                // SharePartnersAccountInfo and opens the share screen above.
                ComponentActions.action(viewModel) { LocalAgentSecondScreen.Action.OnShareClicked }
            }
            else -> {}
        }
    }
}

/**
 * The agent's Telegram deposit for [data], with the view model of
 * app.localagent.secondscreen.LocalAgentTelegramFragment: its link opens where an app can show it, a
 * failed deposit shows the deposit error.
 */
@Composable
fun LocalAgentTelegramScreen(data: LocalAgentInfo, modifier: Modifier = Modifier) {
    // Same extras scheme as the second screen, so the view model reads the same argument key.
    val viewModel: LocalAgentTelegramScreenViewModel = viewModel(extras = agentInfoExtras(data))
    val context = LocalContext.current
    val view = LocalView.current
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is LocalAgentTelegramScreen.Event.BrowseUrl -> {
                    // Uri.parse does not validate the link; a malformed one just fails to resolve
                    // below.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.link))
                    // With no activity for the intent, the event is dropped silently instead of
                    // throwing ActivityNotFoundException.
                    if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
                }
                is LocalAgentTelegramScreen.Event.ShowDepositErrorMessage ->
                    view.findFragment<BaseFragment>().showSnackbar(ResourceIds.depositErrorMessage)
            }
        }
    }
    LocalAgentTelegramScreenContent(
        depositViewState = viewModel.viewState.collectAsStateWithLifecycle().value,
        modifier = modifier,
        onAction = { viewModel.action(it) },
    )
}
