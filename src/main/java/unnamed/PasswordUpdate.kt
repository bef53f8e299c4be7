/*
 * Changes a trading account's platform password. The screen keeps the typed text, sends it in a
 * ChangePassword action, reads inProgress and hasError from the view model's model state, and sets
 * a local flag when the PasswordUpdated event arrives. TradingPasswordApi runs the account update
 * mutation and turns GraphQL errors or thrown exceptions into a Failure, letting cancellation pass
 * through. ActionComponent routes SingleComponent's reduce step to a single handleAction that
 * subclasses implement.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.AccountUpdateInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.github.terrakok.cicerone.Screen
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import com.pelmemex.direct.UpdateAccountMutation
import com.pelmemex.feature.home.trading.tapassword.impl.presentation.viewmodel.TradingAccountPasswordUpdateViewModel

/** What the trading-password update screen asks for: close, open a route, or set the typed password. */
sealed interface PasswordUpdateAction : Component.Action {
    /**
     * Carries the password exactly as typed; nothing here checks it.
     */
    data class ChangePassword(val pwd: String) : PasswordUpdateAction
}
/**
 * Close and navigate sit outside the interface body but still implement it, so a when over the
 * sealed type must cover them too.
 */
data object PasswordCloseAction : PasswordUpdateAction
data class PasswordNavigateAction(val route: Screen) : PasswordUpdateAction

/** The typed password, whether it is being sent, and whether the server refused the last one. */
data class PasswordUpdateState(val pwd: String = "", val inProgress: Boolean = false, val hasError: Boolean = false) : Component.ModelState

data class PasswordUpdateViewState(val selectedAccount: PasswordUpdateArgs, val localizer: StringResolver) : Component.ViewState

/**
 * A one-shot event: the screen marks the password as changed when it arrives.
 */
data object PasswordUpdated : Component.Event

/** The analytics of a password change: its attempt (with its step) and its failure (with the server's message). */
data class PasswordChangeAnalyticsEvent(
    val accountType: String, val isConnectedToDynamic: Boolean, val accountNumber: String, val email: String?,
    val accountTypeDynamic: String, val step: Byte?, val error: String?,
) {
    /**
     * The attempt form leaves error null, e.g. step 1 gives step=1, error=null.
     */
    constructor(accountType: String, isConnectedToDynamic: Boolean, accountNumber: String, email: String?, accountTypeDynamic: String, step: Byte) :
        this(accountType, isConnectedToDynamic, accountNumber, email, accountTypeDynamic, step, null)
    /**
     * The failure form takes isConnectedToDynamic last and leaves step null.
     */
    constructor(accountType: String, accountNumber: String, email: String?, accountTypeDynamic: String, error: String, isConnectedToDynamic: Boolean) :
        this(accountType, isConnectedToDynamic, accountNumber, email, accountTypeDynamic, null, error)
}

sealed interface TradingPasswordResult {
    data object Success : TradingPasswordResult
    class Failure(val error: Exception) : TradingPasswordResult
}

/** Sets a trading account's platform password on the server (the account update with its new password). */
class TradingPasswordApi(private val client: ApolloClient) {
    suspend fun changePassword(accountId: String, pwd: String): TradingPasswordResult = try {
        // Optional.present sends the password field explicitly, and uuid names the account to
        // update.
        val response = client.mutation(UpdateAccountMutation(AccountUpdateInput(password = Optional.present(pwd), uuid = accountId))).execute()
        // Only the first GraphQL error is reported, e.g. two errors give the first message; a null
        // or empty error list counts as Success.
        response.errors?.firstOrNull()?.let { TradingPasswordResult.Failure(Exception(it.message)) } ?: TradingPasswordResult.Success
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still stops instead of seeing a
        // Failure.
        throw e
    } catch (e: Exception) {
        // Any other exception, such as a network failure, is returned as a Failure.
        TradingPasswordResult.Failure(e)
    }
}

class PasswordDataSource(val api: TradingPasswordApi)

class PasswordRepository(val dataSource: Any)


/**
 * A [SingleComponent] that starts without a SavedStateHandle, whose subclass updates its model as SingleComponent's [mutableState],
 * sends one-shot events with SingleComponent's [sendEvent] and handles each action in [handleAction].
 */
abstract class ActionComponent<M : Component.ModelState, V : Component.ViewState, A : Component.Action>(
    initialModel: () -> M, initialView: () -> V,
) : SingleComponent<M, V, A>(SavedStateHandle(), { initialModel() }, { initialView() }) {

    // Runs the block at once, on the caller's thread.
    protected fun navigate(block: () -> Unit) = block()

    // The second parameter holds the model state despite its name.
    abstract override suspend fun handleAction(action: A, event: M, state: V)

    // reduce passes its three arguments straight to handleAction, so subclasses write only
    // handleAction.
    override suspend fun reduce(action: A, modelState: M, viewState: V) = handleAction(action, modelState, viewState)
}

/** Sets the trading-platform password of the account that [tradeAccount] describes. */
@Composable
fun PasswordUpdateScreen(tradeAccount: PasswordUpdateArgs, modifier: Modifier = Modifier) {
    val viewModel: TradingAccountPasswordUpdateViewModel = viewModel()
    // inProgress from this state disables the button and hasError shows the failure text.
    val model by viewModel.mutableState.collectAsState()
    var updated by remember { mutableStateOf(false) }
    var password by remember { mutableStateOf("") }
    // Only PasswordUpdated sets the flag; any other event is ignored.
    LaunchedEffect(viewModel) { viewModel.events.collect { if (it == PasswordUpdated) updated = true } }
    Column(modifier.padding(16.dp)) {
        Text(tradeAccount.accountName)
        Text(tradeAccount.accountType)
        tradeAccount.server?.let { Text(it) }
        Text(tradeAccount.leverage)
        TextField(password, { password = it }, Modifier.testTag("password"))
        // While a change is in progress the text does not react to taps, so the same password is
        // not sent twice.
        Text("changePassword", Modifier.clickable(enabled = !model.inProgress) {
            viewModel.action(PasswordUpdateAction.ChangePassword(password))
        }.padding(8.dp))
        if (model.hasError) Text("changePasswordFailed")
        if (updated) Text("passwordChanged")
    }
}
