package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util3.orZero
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.ui.withdrawal.confirmation.WithdrawalFlowConfirmationFragment
import com.pelmemex.direct.ui.withdrawal.details.WithdrawalDetailsFragment
import com.pelmemex.direct.ui.withdrawal.details.WithdrawalFlexDetailsFragment
import app.client.WithdrawalVariantsUseCase
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.repo.DirectRepository
import java.math.BigDecimal
import com.pelmemex.feature.withdrawal.methods.impl.presentation.viewmodel.WithdrawalMethodsViewModel
import java.io.Serializable as JavaSerializable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// The newer withdrawal flow's methods step (WithdrawalMethodsViewModel and its fragment): the preview's two ways out,
// back to the deposit sources (refund) and the profit's payout methods, its events, state, settings and screen.

/** The part of a withdrawal that goes back to the deposit sources, one source per deposit method. */
data class RefundData(val amount: Double, val sources: List<RefundSource>) : JavaSerializable

data class RefundSource(
    val id: String,
    val title: String,
    val amount: Double,
    val sections: List<RefundOption>,
    val isExpanded: Boolean,
) : JavaSerializable {
    fun requiresDetails() = sections.any { section -> section.items.any { it.details?.required == true } }
}

/** A group of a refund source's accounts. */
data class RefundOption(val name: String?, val items: List<RefundItem>) : JavaSerializable

data class RefundItem(val id: String, val type: String, val title: String, val details: AccountDetails?) : JavaSerializable

/** The profit part of a withdrawal and the payout methods that may take it. */
data class PayoutData(val amount: Double, val minAmount: Double?, val maxAmount: Double?, val methods: List<PayoutMethod>) : JavaSerializable

data class PayoutMethod(
    val id: String,
    val title: String,
    val limit: Double,
    val fee: Double?,
    val isSelected: Boolean,
    val details: AccountDetails?,
) : JavaSerializable

/** The payout account details that a method asks for: whether it needs them, and its fields with what was typed. */
data class AccountDetails(val required: Boolean, val fields: List<DetailField>) : JavaSerializable

data class DetailField(
    val key: String, val value: String?, val required: Boolean, val name: String? = null, val pattern: String? = null,
    val options: List<SelectOption> = emptyList(),
) : JavaSerializable {
    fun isRequired() = required
}

/** The preview's back-to-source section as the methods step lists it: each method a source, its accounts its items. */
fun BackToSource.toRefund() = RefundData(amount, methods.map { method ->
    RefundSource(method.name, method.title, method.amount, method.accountGroups.map { group ->
        RefundOption(group.name, group.accounts.map { RefundItem(it.id, "refund", it.title, null) })
    }, false)
})

/** The preview's profit section as the methods step lists it; a method whose account details the preview does not give asks for them. */
fun Profit.toPayout() = PayoutData(amount.orZero(), null, limit, methods.map { method ->
    val details = method.details?.map { DetailField(it.key, it.value, true) }
    PayoutMethod(method.name, method.title, method.limit, method.fee, method.isSelected || method.name == selected, AccountDetails(details == null, details.orEmpty()))
})

fun WithdrawalData.refundSources(): List<RefundSource> = refund?.sources.orEmpty()
fun WithdrawalData.hasRefundSources() = refundSources().isNotEmpty()
fun WithdrawalData.payoutMethods(): List<PayoutMethod> = payout?.methods.orEmpty()
fun WithdrawalData.hasSelectedPayoutMethod() = payoutMethods().any { it.isSelected }

enum class WithdrawalType { Refund, Payout }

/** The rows that the step offers: back to the sources, or the payout. [index] is the row's place. */
sealed interface MethodRow {
    val index: Int
    fun isSelected(): Boolean
}

data class RefundRow(val amount: Double, val isReady: Boolean, val selected: Boolean, @Suppress("unused") val defaults: Int) : MethodRow {
    override val index get() = 0
    override fun isSelected() = selected
}

data class PayoutRow(
    val amount: Double, val requiredFieldsFilled: Boolean, val hasSelectedWithoutDetails: Boolean, val selected: Boolean,
    @Suppress("unused") val defaults: Int,
) : MethodRow {
    override val index get() = 1
    override fun isSelected() = selected
}

data class RefundSection(val amount: Double, val currency: String, val sources: List<RefundSource>)

data class PayoutSection(
    val amount: Double, val minAmount: Double, val maxAmount: Double, val methods: List<PayoutMethod>, val title: String,
    val currency: String,
)

data class MethodsSummary(
    val currency: String, val refund: RefundSection, val payout: PayoutSection, val noDetailsRequired: Boolean,
    val hasBothSections: Boolean,
)

data class WithdrawalMethodsState(
    val selectedMethodIndex: Int,
    val subtitle: String,
    val methods: List<MethodRow>,
    val summary: MethodsSummary,
    val isEnabled: Boolean,
    val button: ButtonState,
)

data class WithdrawalMethodsInput(val data: WithdrawalData, val type: WithdrawalType?, val expandedIds: Set<String>)

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun InitialInputFactory(args: WithdrawalData, defaults: Int): () -> WithdrawalMethodsInput =
    { WithdrawalMethodsInput(args, null, emptySet()) }

sealed interface WithdrawalMethodsEvent
data object LoadEvent : WithdrawalMethodsEvent
data object ContinueEvent : WithdrawalMethodsEvent
data class SelectItemEvent(val item: MethodRow) : WithdrawalMethodsEvent
data class ToggleEvent(val sourceId: String) : WithdrawalMethodsEvent
data class ChangeMethodEvent(val methodId: String) : WithdrawalMethodsEvent
data class UpdateDetailsEvent(val methodId: String) : WithdrawalMethodsEvent

/** What the details step is opened for. */
enum class DetailsStep : DetailsAction { SET_DETAILS_PAYOUT, SET_DETAILS_REFUND, CHANGE_PAYOUT, CHANGE_REFUND }

object RefundStrings {
    const val refundButton = "withdrawalRefundButton"
}

typealias ViewModelCoroutineScope = CoroutineScope

/** The flags that the withdrawal steps read: the app's remote config keys (FeatureKey). */
typealias FeatureFlag = featuretoggle.FeatureKey

/** The flags as the remote config gives them (FeatureToggleRepository): off unless it says true. */
class Toggles(private val features: com.pelmemex.feature.toggle.domain.FeatureToggleRepository) {
    fun isEnabled(flag: FeatureFlag) = features.isFeatureEnabled(flag)
}

class FeatureTogglesWrapper(val toggles: Toggles)

/** The flow's navigation: [back] one step, [exit] the whole flow. */
class WithdrawalRouter(val navigation: Router) {
    fun back() = navigation.exit()
    fun exit() = navigation.backTo(null)
}

data class WithdrawalViewConfig(val isEnabled: Boolean)

class WithdrawalViewStateHolder(val config: Any)

/** Logs the methods step's events. */
class WithdrawalLogger(private val tracker: AnalyticsTracker) {
    fun log(event: String, vararg values: Pair<String, Any?>) = tracker.track(mapOf("event" to event, *values))
}

/**
 * The flow's data while it runs: the steps that change it (the details, the chosen method) send it here and the
 * methods step takes it up; the methods whose details were confirmed are not asked for again.
 */
class WithdrawalSettings {
    private val data = MutableSharedFlow<WithdrawalData>(extraBufferCapacity = 1)
    val dataFlow: Flow<WithdrawalData> = data
    private val confirmed = MutableStateFlow(emptySet<String>())
    val confirmedMethodIds: StateFlow<Set<String>> = confirmed
    /** The last data sent, which the details step completes. */
    val current = MutableStateFlow<WithdrawalData?>(null)

    fun updateData(value: WithdrawalData) {
        current.value = value
        data.tryEmit(value)
    }

    fun rememberMethod(id: String) = confirmed.update { it + id }
}

/** The payout or refund details that the details step asks for, with what it is opened for. */
data class PayoutDetails(
    val category: String, val currency: String, val methods: List<PayoutMethod>, val sources: List<RefundSource>,
    val action: DetailsAction? = null,
) : JavaSerializable

/** The same for the flexible details step. */
data class FlexDetails(
    val category: String, val currency: String, val methods: List<PayoutMethod>, val sources: List<RefundSource>,
    val action: DetailsAction? = null,
) : JavaSerializable

/**
 * What the details step gets for the chosen methods or sources: nothing when there is nothing to ask for. A payout
 * method's fields are the ones that the server's payout details of that method ask for (WithdrawalPayoutDetails; they
 * do not depend on the amount, which is the method's limit here).
 */
class WithdrawalDetailsRepository(private val variants: WithdrawalVariantsUseCase, private val repository: DirectRepository) {
    suspend fun payoutDetails(currency: String, methods: List<PayoutMethod>): PayoutDetails? {
        if (methods.isEmpty()) return null
        val asked = methods.map { method ->
            val given = method.details?.fields.orEmpty().associate { it.key to it.value }
            val fields = askedFields(method.id, method.limit, given)
            if (fields == null) method else method.copy(details = AccountDetails(true, fields))
        }
        return PayoutDetails("payout", currency, asked, emptyList())
    }

    /** The fields that the server's payout details of [methodId] ask for, with the values [given] for them. */
    suspend fun askedFields(methodId: String, amount: Double, given: Map<String, String?>): List<DetailField>? {
        val found = variants(BigDecimal.valueOf(amount)) as? Either.Right ?: return null
        val option = found.b.payoutOptions.providers.indexOfFirst { it.provider == methodId }.takeIf { it >= 0 } ?: return null
        val accounts = repository.withdrawalAccounts(found.b, option) as? Either.Right ?: return null
        val fields = accounts.b.first.firstOrNull()?.fieldData ?: return null
        return fields.map { field ->
            DetailField(field.key, given[field.key] ?: field.defaultValue, field.required, field.name, field.pattern, field.options.map { SelectOption(it.key, it.value ?: it.key) })
        }
    }

    fun refundDetails(currency: String, sources: List<RefundSource>) =
        sources.takeIf { it.isNotEmpty() }?.let { PayoutDetails("refund", currency, emptyList(), it) }
}

class WithdrawalFlexRepository(private val details: WithdrawalDetailsRepository) {
    suspend fun payoutDetails(currency: String, methods: List<PayoutMethod>) =
        details.payoutDetails(currency, methods)?.let { FlexDetails(it.category, it.currency, it.methods, it.sources) }

    fun refundDetails(currency: String, sources: List<RefundSource>) =
        sources.takeIf { it.isNotEmpty() }?.let { FlexDetails("refund", currency, emptyList(), it) }
}

/**
 * The details steps by their number: the flexible (17) and the plain one (22), each to get its data under its own key
 * ("withdrawal_flex_details_data", "withdrawal_details_data"); the feature toggle chooses which.
 */
class ScreenFactory(private val data: JavaSerializable, private val which: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = when (which) {
        17 -> WithdrawalFlexDetailsFragment().apply { arguments = bundleOf("withdrawal_flex_details_data" to data) }
        else -> WithdrawalDetailsFragment().apply { arguments = bundleOf("withdrawal_details_data" to data) }
    }
}

suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)

private val methodsEvents = mapOf(
    1 to "withdrawal_details_opened", 2 to "withdrawal_flex_details_opened", 3 to "withdrawal_payout_selected",
    4 to "withdrawal_refund_selected", 5 to "withdrawal_methods_opened",
)

/** The methods step's logged moments by their number (opened, refund or payout chosen, details opened). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun MethodsLaunchBlock(viewModel: WithdrawalMethodsViewModel, continuation: Continuation<*>?, which: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.logger.log(methodsEvents.getValue(which), "currency" to viewModel.inputState.value.data.currency)
}

/** Closing the flow (13) is logged. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun ViewModelLaunchBlock(viewModel: WithdrawalMethodsViewModel, continuation: Continuation<*>?, which: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.logger.log("withdrawal_methods_closed")
}

/** The details step was opened for sources (refund: 1, 2) or payout methods (0, 3) of the given category. */
@Suppress("FunctionName")
internal fun DetailsOpenedCallback(viewModel: WithdrawalMethodsViewModel, which: Int): (String) -> Unit = { category ->
    viewModel.logger.log("withdrawal_details_requested", "category" to category, "refund" to (which == 1 || which == 2))
}

/** The flow's data that another step changed becomes this step's. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun DataCollectBlock(viewModel: WithdrawalMethodsViewModel, continuation: Continuation<*>?, defaults: Int): suspend (WithdrawalData) -> Unit =
    { data -> viewModel.inputState.update { it.copy(data = data) } }

@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun SaveDataBlock(data: WithdrawalData, viewModel: WithdrawalMethodsViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.inputState.update { it.copy(data = data) } }

/** Goes on to the flow's confirmation with the step's data and the part that it withdraws ("Profit", "Back to source"). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun NavigationBlock(viewModel: WithdrawalMethodsViewModel, source: String, continuation: Continuation<*>?, defaults: Int): suspend CoroutineScope.() -> Unit = {
    val data = viewModel.inputState.value.data
    viewModel.router.navigation.navigateTo(FragmentScreen("WithdrawalFlowConfirmation") {
        WithdrawalFlowConfirmationFragment().apply { arguments = bundleOf("calculation" to data, "source" to source) }
    })
}

/** The methods step: its rows, the payout methods to choose from once payout is chosen, and its button. */
@Composable
fun MethodsScreen(@Suppress("UNUSED_PARAMETER") model: WithdrawalData) {
    val viewModel: WithdrawalMethodsViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(state.subtitle)
        for (row in state.methods) {
            val text = when (row) {
                is RefundRow -> resolveString(RefundStrings.refundButton) + " " + formatMethodAmount(row.amount, state.summary.currency)
                is PayoutRow -> state.summary.payout.title + " " + formatMethodAmount(row.amount, state.summary.currency)
            }
            Text((if (row.isSelected()) "● " else "○ ") + text, Modifier.clickable { viewModel.dispatch(SelectItemEvent(row)) }.padding(8.dp))
        }
        if (state.methods.any { it is PayoutRow && it.isSelected() }) {
            for (method in state.summary.payout.methods) {
                Text(
                    (if (method.isSelected) "● " else "○ ") + method.title,
                    Modifier.testTag("method_" + method.id).clickable { viewModel.dispatch(UpdateDetailsEvent(method.id)) }.padding(8.dp),
                )
            }
        }
        Button(onClick = { viewModel.dispatch(ContinueEvent) }, enabled = state.isEnabled && state.button.enabled) { Text(state.button.text) }
        TextButton(onClick = { viewModel.dispatch(BackEvent) }) { Text("Back") }
    }
}

private fun formatMethodAmount(amount: Double, currency: String) = app.checkout.formatAmount(amount, currency)
