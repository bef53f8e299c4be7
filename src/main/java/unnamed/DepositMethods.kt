package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.data.Either
import app.profile.checks.GetPermissions
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.temp_base.data.model.Failure.NetworkConnection
import com.pelmemex.feature.deposit.list.impl.presentation.viewmodel.DepositMethodsViewModel
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import payment.providers.ObservePaymentProviders
import app.inject.verification.VerificationScreens

/** A server or connection failure of the newer deposit methods list: the app's [RemoteError], with its handled flag. */
typealias AppError = RemoteError<*>

/** Sends the newer deposit list's analytics events, as [Analytics] does. */
typealias EventTracker = Analytics

/** Where the methods list was opened from (the Home banner opens it as [Banner]). */
enum class DepositSource { Banner }

/** What a method's details are loaded for. */
enum class OperationType { Deposit }

/** The verification flow that a deposit asks for. */
enum class VerificationFlow { Deposit }

/** Why the verification opens: the user wanted to deposit. */
data object DepositVerificationReason

/** The verification that a deposit waits on: the app's identity verification. */
@Suppress("UNUSED_PARAMETER")
fun verificationScreen(account: Any?, flow: VerificationFlow, reason: Any?): Screen = VerificationScreens.IdentityVerification()

/** Launches [block] in this scope. */
fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** A flow handed on as it is. */
class FlowAdapter<T>(flow: Flow<T>) : Flow<T> by flow

/** A reason name, capitalized as the permission screen and its analytics show it ("walletIsInactive" → "WalletIsInactive"). */
fun formatCurrency(code: String): String = code.replaceFirstChar { it.uppercase() }

/** Whether the failure is the connection's, not the server's. */
fun isConnectionProblem(error: AppError): Boolean = error is ConnectionError

/** The deposit feature's settings. */
interface DepositConfig {
    /** Whether the flexible form's title shows the method's code. */
    val showsMethodCode: Boolean get() = false

    /** Whether the QR payment runs as a debug build's (its title shows the method's code, its code lives 15 s). */
    val isDebug: Boolean get() = showsMethodCode

    /** The method codes whose deposit needs a verified account, whatever the method says. */
    val codesRequiringVerification: Set<String> get() = emptySet()

    /** The methods whose deposit needs a verified account (the redirect step). */
    val verificationProviders: Set<String> get() = emptySet()

    /** Keeps a slide's like or dislike (the stories' reactions, [SlideReactions]; a deposit's config keeps none). */
    fun save(reaction: SlideReaction) {}
}

class DepositConfigImpl(val isFeatureEnabled: Boolean) : DepositConfig

/** The deposit screens' stored choices (the list reads none). */
class DepositPreferences

/** Changes of the user's wallet, after the one the screen opened with. */
class WalletEvents(repository: WalletsRepository) {
    val changes: Flow<Any?> = repository.currentWallet.drop(1)
}

/** A timed piece of work with the attributes it was tagged with. */
class PerformanceTrace(val name: String) {
    val attributes = linkedMapOf<String, String>()
    fun putAttribute(name: String, value: String) {
        attributes[name] = value
    }
}

/** The trace of a method's details load; an error drops it from [activeTrace]. */
class DepositPerformanceTracer {
    var activeTrace: PerformanceTrace? = null

    fun startTrace(name: String, attribute: Pair<String, String>) {
        activeTrace = PerformanceTrace(name).apply { putAttribute(attribute.first, attribute.second) }
    }
}

/** The trace of the screen's load: [start] opens it, [stop] ends it; a failed load drops it. */
class ScreenLoadTrace(private val name: String) {
    var trace: PerformanceTrace? = null
    fun start() {
        trace = PerformanceTrace(name)
    }
    fun stop() {
        trace = null
    }
}

// Analytics events of the list.
data class DepositScreenOpenedEvent(val source: DepositSource)
data object MethodsShownEvent
data object ContinueClickedEvent
data class PermissionRequiredEvent(val source: DepositSource?, val reason: String)

/**
 * What the list asks of the user's account before it loads methods, read from the profile's permissions: a currency
 * change offered first ([currencyChange], the changeWalletCurrency permission), and the deposit permission as [wallet],
 * whose [DepositWallet.currency] is the reason it refuses (none when deposits are allowed).
 */
class DepositAccount(permissions: Permissions) {
    val currencyChange: CurrencyChange? = permissions.changeWalletCurrency?.let { CurrencyChange(it.isAllowed) }
    val wallet: DepositWallet? = permissions.makeDeposit?.let { DepositWallet(it.reason?.let { reason -> RefusalCode(reason.key) }) }
}

data class CurrencyChange(val isRequired: Boolean)
data class DepositWallet(val currency: RefusalCode?)
data class RefusalCode(val code: String)

/** The user's account, as the list reads it. */
open class AccountRepository(private val getPermissions: GetPermissions) {
    open suspend fun loadAccount(refresh: Boolean): SuccessOrFailure<DepositAccount, AppError> =
        when (val outcome = getPermissions(refresh)) {
            is Outcome.Success -> Success(DepositAccount(outcome.data))
            is Outcome.Error -> Failure(outcome.cause)
        }

    /** The currency-wallet warning's Cancel: the user declines with the warnings left (the graph's repository closes it). */
    open fun warn(settings: com.pelmemex.feature.profile.domain.models.Authority, documents: List<Document>) = Unit
}

/** A method offered for deposit: its name, key, detail lines and badges, and whether the user picked it. */
data class DepositMethod(
    val title: String,
    val key: String,
    val details: List<MethodDetail>,
    val badges: List<MethodBadge>,
    val isSelected: Boolean,
    val provider: PaymentProvider,
)

data class MethodDetail(val label: String, val value: String)
data class MethodBadge(val text: String, val type: String)

/** The methods the server offers, and whether deposits are on. */
class MethodsResponse(val isEnabled: Boolean, val methods: List<DepositMethod>)

interface DepositMethodsRepository

/** The methods offered to the user, from the app's payment providers (computed by the server from country and currency). */
class DepositMethodsRepositoryImpl(private val providers: ObservePaymentProviders, private val label: (PaymentProvider) -> String) :
    DepositMethodsRepository {
    suspend fun loadMethods(): SuccessOrFailure<MethodsResponse, AppError> =
        when (val result = providers().first()) {
            is Either.Right -> Success(MethodsResponse(true, result.right.map { it.toMethod() }))
            is Either.Left -> Failure(if (result.left is NetworkConnection) ConnectionError() else UnfamiliarError(result.left.toString()))
        }

    private fun PaymentProvider.toMethod() = DepositMethod(
        label(this), key,
        listOfNotNull(description?.let { MethodDetail(label(this), it) }),
        listOf(MethodBadge(type.type, type.type)).filter { it.type != "none" },
        false, this,
    )
}

class GetMethodsUseCase(val repository: DepositMethodsRepository)

/** Why a method's details did not load. */
interface DetailsError
data object VerificationRequired : DetailsError
data object DetailsFailed : DetailsError

/** The method to pay with, as its screen opens it. */
class MethodDetails(val provider: PaymentProvider) {
    val providerChannel: String? get() = provider.provider
}

/** A method's details: the provider as the server offers it now (a method no longer offered fails). */
class MethodDetailsRepository(private val providers: ObservePaymentProviders) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadDetails(method: DepositMethod, type: OperationType): SuccessOrFailure<MethodDetails, DetailsError> {
        val offered = (providers().first() as? Either.Right)?.right?.firstOrNull { it.key == method.key }
        return if (offered != null) Success(MethodDetails(offered)) else Failure(DetailsFailed)
    }
}

/** The list's one-shot effect: a method's details did not load. */
data object DetailsErrorEffect

// The list's state.
enum class MethodsLoadState { Idle, Loading, ConnectionError, GeneralError, Content }

data class DepositMethodsState(
    val source: DepositSource?,
    val deepLink: String?,
    val loadState: MethodsLoadState = MethodsLoadState.Idle,
    val methods: List<DepositMethod> = emptyList(),
    val isProgress: Boolean = false,
    val isFeatureEnabled: Boolean = false,
    val isEnabled: Boolean = false,
    val currency: RefusalCode? = null,
)

data class DepositMethodsViewState(val screen: MethodsScreen)

sealed interface MethodsScreen
data object MethodsIdle : MethodsScreen
data object MethodsLoading : MethodsScreen
data object MethodsConnectionError : MethodsScreen
data object MethodsGeneralError : MethodsScreen
data class MethodsContent(
    val isProgress: Boolean,
    val items: List<DepositMethodItem>,
    val isFeatureEnabled: Boolean,
    val isContinueEnabled: Boolean,
) : MethodsScreen

data class DepositMethodItem(
    val title: String,
    val key: String,
    val details: List<MethodDetailItem>,
    val badges: List<BadgeItem>,
    val isSelected: Boolean,
)

data class MethodDetailItem(val label: String, val value: String)
data class BadgeItem(val text: String, val type: BadgeType)
enum class BadgeType { NONE, LAST_USED, POPULAR, BEST_PRICE, RECOMMENDED }

/** What the user does on the list. */
interface DepositMethodsIntent
data object ContinueClicked : DepositMethodsIntent, FlexDetailsIntent
data class MethodClicked(val item: DepositMethodItem) : DepositMethodsIntent

/** Opens the "DepositMethods" screen: the newer methods list, opened from [source] or for the method of [deepLink]. */
class DepositMethodsCreator(private val source: DepositSource?, private val deepLink: String?, @Suppress("UNUSED_PARAMETER") flags: Byte) :
    Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = DepositMethodsFragment().apply {
        arguments = bundleOf("source" to source?.name, "deep_link" to deepLink)
    }
}

/** The newer deposit methods list. */
class DepositMethodsFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        val args: Bundle = arguments ?: Bundle()
        DepositMethodsScreen(viewModelWithArgs("source" to args.getString("source"), "deep_link" to args.getString("deep_link")))
    }
}

/** The methods, one to pick (the first is preselected), each with its badges and details; Next opens the picked one. */
@Composable
fun DepositMethodsScreen(viewModel: DepositMethodsViewModel) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val failed = stringResource(R.string.payment_method_error_show_snackbar)
    LaunchedEffect(Unit) { viewModel.effects.collect { snackbarHostState.showSnackbar(failed) } }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        when (val screen = state.screen) {
            MethodsIdle, MethodsLoading -> CircularProgressIndicator()
            MethodsConnectionError, MethodsGeneralError -> {
                Text(stringResource(if (screen == MethodsConnectionError) R.string.connectionErrorTitle else R.string.payment_method_error_show_snackbar))
                Button(onClick = { viewModel.dispatch(RetryClicked) }) { Text(stringResource(R.string.retry)) }
            }
            is MethodsContent -> {
                screen.items.forEach { item ->
                    Row(Modifier.fillMaxWidth().selectable(item.isSelected) { viewModel.dispatch(MethodClicked(item)) }.padding(vertical = 8.dp)) {
                        RadioButton(item.isSelected, null)
                        Column {
                            Text(item.title)
                            item.badges.forEach { Text(it.text) }
                            item.details.forEach { Text(it.value) }
                        }
                    }
                }
                Button(onClick = { viewModel.dispatch(ContinueClicked) }, enabled = screen.isContinueEnabled && !screen.isProgress) {
                    Text(stringResource(R.string.next))
                }
            }
        }
        TextButton(onClick = { viewModel.dispatch(CloseClicked) }) { Text(stringResource(R.string.close)) }
        SnackbarHost(snackbarHostState)
    }
}
