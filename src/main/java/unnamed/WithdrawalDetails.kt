package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import app.client.SaveBankPaymentAccount
import app.client.WithdrawalVariantsUseCase
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.ui.withdrawal.confirmation.WithdrawalFlowConfirmationFragment
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.withdrawal.details.impl.presentation.viewmodel.WithdrawalDetailsViewModel
import java.io.Serializable as JavaSerializable
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// The newer withdrawal flow's details step (WithdrawalDetailsViewModel and WithdrawalDetailsFragment): one section per
// chosen payout method (or refund source), its fields as the server asks for them (WithdrawalPayoutDetails), what the
// user typed, the sections saved into the flow's data, and the screen.

typealias WithdrawalDetailsArgs = PayoutDetails

/** What the details step is opened for (the methods step's DetailsStep, by the same order). */
typealias ChangeAction = DetailsStep

/** A field's place: its group, the group's index and its key. */
data class FieldRef(val groupId: String, val index: Int, val key: String)

data class SelectOption(val id: String, val title: String) : JavaSerializable

/** Whether a typed value may be sent: a required field needs one, and a pattern must match it. */
data class FieldValidation(val pattern: String?, val required: Boolean, val isValid: Boolean) {
    fun check(value: String?) = copy(isValid = if (value.isNullOrEmpty()) !required else pattern == null || Regex(pattern).matches(value))
}

/** A field of a section's group. */
sealed class Field {
    abstract val key: String
    abstract val value: String?
    abstract val name: String
    open val isVisible: Boolean get() = true
    abstract fun isComplete(): Boolean
    abstract fun withValue(value: String): Field
    abstract fun cleared(): Field
    open fun withSelectedIndex(index: Int): Field = this
    open fun withoutOptions(): Field = this
}

data class TextField(
    override val key: String,
    val type: String,
    override val value: String?,
    val format: String?,
    val label: String,
    val validation: FieldValidation,
) : Field() {
    override val name get() = label
    override fun isComplete() = validation.isValid
    override fun withValue(value: String) = copy(value = value, validation = validation.check(value))
    override fun cleared() = copy(value = "", validation = validation.check(""))
}

data class SelectField(
    override val key: String,
    val type: String,
    override val value: String,
    val format: String?,
    val isValid: Boolean,
    val label: String,
    val options: List<SelectOption>,
    val selectedOptions: List<SelectOption>,
    val errorText: String?,
    val isEditable: Boolean,
    val dependentFields: List<FieldRef> = emptyList(),
) : Field() {
    override val name get() = label
    override fun isComplete() = isValid
    override fun withValue(value: String) = copy(value = value, isValid = options.isEmpty() || options.any { it.id == value })
    override fun cleared() = copy(value = "", isValid = false)
    override fun withSelectedIndex(index: Int) = options.getOrNull(index)?.let { withValue(it.id) } ?: this
    override fun withoutOptions() = copy(options = emptyList())
}

data class RadioField(override val key: String, override val value: String, override val name: String, val options: List<SelectOption>) : Field() {
    override fun isComplete() = options.any { it.id == value }
    override fun withValue(value: String) = copy(value = value)
    override fun cleared() = copy(value = "")
    override fun withSelectedIndex(index: Int) = options.getOrNull(index)?.let { copy(value = it.id) } ?: this
}

data class CheckboxField(override val key: String, val checked: Boolean, override val name: String, val required: Boolean) : Field() {
    override val value get() = checked.toString()
    override fun isComplete() = checked || !required
    override fun withValue(value: String) = copy(checked = value.toBoolean())
    override fun cleared() = copy(checked = false)
}

/** A group of fields that one provider asks for, with the amount that goes to it. */
data class FieldGroup(val id: String, val index: Int, val provider: String?, val amount: Double, val currency: String, val fields: List<Field>)

data class SectionOption(val title: String, val value: String)

data class SectionState(
    val id: String,
    val title: String,
    val options: List<SectionOption>,
    val groups: List<FieldGroup>,
    val accounts: List<BankAccount>,
    val selectedKey: String?,
)

/** The section with [ref]'s field set to [value]. */
fun SectionState.withFieldValue(ref: FieldRef, value: String) = copy(groups = groups.map { group ->
    if (group.id != ref.groupId) group else group.copy(fields = group.fields.map { if (it.key == ref.key) it.withValue(value) else it })
})

data class BankAccount(val id: String, val number: String, val fields: List<AccountField>, val isSaved: Boolean)

data class FieldSearch(val field: FieldRef, val query: String)

data class WithdrawalDetailsState(
    val sections: List<SectionState>,
    val index: Int,
    val countryCode: String,
    val currency: String,
    val action: ChangeAction,
    val search: FieldSearch?,
    val selectedAccount: BankAccount?,
    val isError: Boolean,
) {
    /** The step's start: a section per method or source that it is opened with, each field as the server asks for it. */
    constructor(args: WithdrawalDetailsArgs) : this(
        args.methods.map { method ->
            val fields = method.details?.fields.orEmpty().map { it.toField() }
            SectionState(method.id, method.title, emptyList(), listOf(FieldGroup(method.id, 0, method.id, method.limit, args.currency, fields)), emptyList(), null)
        } + args.sources.map { source ->
            SectionState(source.id, source.title, emptyList(), source.sections.flatMap { it.items }.mapIndexed { index, item ->
                FieldGroup(item.id, index, source.id, source.amount, args.currency, item.details?.fields.orEmpty().map { it.toField() })
            }, emptyList(), null)
        },
        0, "", args.currency, args.action as? DetailsStep ?: DetailsStep.SET_DETAILS_PAYOUT, null, null, false,
    )

    /** The account chosen in the payment account field: its number shown, and the section's selected account. */
    fun withSelectedAccount(ref: FieldRef, id: String): WithdrawalDetailsState {
        val sections = sections.mapIndexed { position, section ->
            if (position != index) section else section.withFieldValue(ref, id).copy(selectedKey = id)
        }
        return copy(sections = sections, search = null, selectedAccount = sections.getOrNull(index)?.accounts?.firstOrNull { it.id == id })
    }

    /** [updated] with the fields that depend on [ref]'s field emptied in the current section. */
    fun withResetDependents(updated: List<SectionState>, current: SectionState?, ref: FieldRef, dependentKeys: List<String>): WithdrawalDetailsState {
        if (current == null || dependentKeys.isEmpty()) return copy(sections = updated)
        return copy(sections = updated.map { section ->
            if (section.id != current.id) section else section.copy(groups = section.groups.map { group ->
                if (group.id != ref.groupId) group else group.copy(fields = group.fields.map { if (it.key in dependentKeys) it.cleared() else it })
            })
        })
    }
}

private fun DetailField.toField(): Field = if (options.isNotEmpty()) {
    SelectField(key, "select", value.orEmpty(), null, options.any { it.id == value }, name ?: key, options, emptyList(), null, true)
} else {
    TextField(key, "string", value, null, name ?: key, FieldValidation(pattern, required, false).check(value))
}

sealed interface WithdrawalDetailsAction
data object CloseSelectorAction : WithdrawalDetailsAction
data class ValueSelectedAction(val field: FieldRef, val value: String) : WithdrawalDetailsAction
data class ClearFieldAction(val field: FieldRef) : WithdrawalDetailsAction
data class FieldIndexChangedAction(val field: FieldRef, val index: Int) : WithdrawalDetailsAction
data class OpenSelectorAction(val field: FieldRef) : WithdrawalDetailsAction
data class TextChangedAction(val field: FieldRef, val value: String) : WithdrawalDetailsAction
data class SelectorQueryChangedAction(val query: String) : WithdrawalDetailsAction

/** A typed value that may fill other fields (its method's autofill keys). */
data class FieldRequest(val key: String, val value: String, val index: Int)

// The rows of the details list.
sealed interface DetailsItem
data object SpacerItem : DetailsItem
data object LargeSpacerItem : DetailsItem
data object DividerItem : DetailsItem
data class LimitItem(val amount: Double, val label: String, val currency: String) : DetailsItem
data class FootnoteItem(val text: String) : DetailsItem
data class NoticeItem(val title: String, val text: String) : DetailsItem
data class DetailsFieldItem(val field: Field, val ref: FieldRef, val error: String?) : DetailsItem

data class SearchOption(val id: String, val title: String, val isSelected: Boolean, val icon: String?)

data class FieldSearchViewState(
    val field: FieldRef, val title: String, val isCrypto: Boolean, val options: List<SearchOption>, val visibleItems: List<SearchOption>,
    val canAddAccount: Boolean, val query: String,
)

data class WithdrawalDetailsViewState(
    val index: Int, val counter: String, val items: List<DetailsItem>, val button: ButtonState, val popup: FieldSearchViewState?, val error: String?,
)

/** Whether the screen shows the section ids beside their titles (debug builds). */
data class DetailsSettings(val showIds: Boolean)

class NoticeFactory {
    fun defaultNotice(): DetailsItem = notice(WithdrawalStrings.defaultNoticeText, PaymentProviderStrings.providerNoticeTitle)
    fun notice(text: String, title: String): DetailsItem = NoticeItem(resolveString(title), resolveString(text))
}

/** Turns a group's fields into rows: each field its own row, with its message while a typed value is not valid. */
class DetailsItemFactory(val settings: DetailsSettings = DetailsSettings(false), val noticeFactory: NoticeFactory = NoticeFactory()) {
    @Suppress("UNUSED_PARAMETER")
    fun createItem(field: Field, groupId: String, groupIndex: Int, countryCode: String): DetailsItem =
        DetailsFieldItem(field, FieldRef(groupId, groupIndex, field.key), if (field.value.isNullOrEmpty() || field.isComplete()) null else resolveString(WithdrawalStrings.fieldInvalid, field.name))

    /** No two fields of the payout details share a row. */
    @Suppress("UNUSED_PARAMETER")
    fun createPairedItem(first: Field, second: Field, groupId: String, groupIndex: Int): DetailsItem? = null
}

class PaymentDetailsHelper(val itemFactory: DetailsItemFactory = DetailsItemFactory()) {
    fun isGroupComplete(group: FieldGroup) = visibleFields(group.fields).all { it.isComplete() }

    /** A single section needs no counter. */
    fun hideCounter(size: Int) = size <= 1
}

fun visibleFields(fields: List<Field>) = fields.filter { it.isVisible }

fun fieldValue(key: String, fields: List<Field>): String? = fields.firstOrNull { it.key == key }?.value?.takeIf { it.isNotEmpty() }

fun findSelectField(section: SectionState, ref: FieldRef): SelectField? =
    section.groups.flatMap { it.fields }.firstOrNull { it.key == ref.key } as? SelectField

/** The title of a field's selector, for the fields that have their own. */
fun titleForField(key: String): String? = when (key) {
    "currency" -> WithdrawalStrings.selectCurrencyTitle
    "paymentAccount" -> WithdrawalStrings.selectAccountTitle
    else -> null
}

/** The sections of [state] with each field of its current section passed through [transform]. */
fun updateFields(state: WithdrawalDetailsState, transform: (Field) -> Field): List<SectionState> = state.sections.mapIndexed { position, section ->
    if (position != state.index) section else section.copy(groups = section.groups.map { group -> group.copy(fields = group.fields.map(transform)) })
}

// What a section's save leaves in the flow's data.
data class SavedOption(val id: String, val title: String) : JavaSerializable
data class SavedField(val groupId: String, val index: Int, val key: String, val value: String?, val name: String, val options: List<SavedOption>) : JavaSerializable
data class SavedAccountField(val key: String, val value: String?) : JavaSerializable
data class SavedBankAccount(val id: String, val number: String, val fields: List<SavedAccountField>, val isSaved: Boolean) : JavaSerializable
data class SavedSection(val id: String, val selectedKey: String?, val accounts: List<SavedBankAccount>, val fields: List<SavedField>) : JavaSerializable
data class SavedSections(val sections: List<SavedSection>) : JavaSerializable

private fun SavedSection.toDetails() = AccountDetails(true, fields.map { DetailField(it.key, it.value, true, it.name) })

/** The payout methods whose sections were filled take their details; the refund sources' items likewise. */
fun WithdrawalData.withAddedDetails(details: SavedSections): WithdrawalData {
    val byId = details.sections.associateBy { it.id }
    return copy(
        payout = payout?.let { p -> p.copy(methods = p.methods.map { m -> byId[m.id]?.let { m.copy(details = it.toDetails()) } ?: m }) },
        refund = refund?.let { r ->
            r.copy(sources = r.sources.map { s ->
                val section = byId[s.id] ?: return@map s
                s.copy(sections = s.sections.map { o ->
                    o.copy(items = o.items.map { item ->
                        val fields = section.fields.filter { it.groupId == item.id }
                        item.copy(details = AccountDetails(true, fields.map { DetailField(it.key, it.value, true, it.name) }))
                    })
                })
            })
        },
    )
}

/** A change of details replaces the ones given before, as adding them does. */
fun WithdrawalData.withUpdatedDetails(details: SavedSections) = withAddedDetails(details)

/** The wire transfer's chosen account becomes that method's details. */
fun WithdrawalData.withWireAccount(sectionId: String, account: BankAccount) = copy(payout = payout?.let { p ->
    p.copy(methods = p.methods.map { m ->
        if (m.id != sectionId) m else m.copy(details = AccountDetails(true, account.fields.map { DetailField(it.key, it.value, true) } + DetailField("paymentAccountId", account.id, true)))
    })
})

/** The refund source that the details were asked for takes them on its chosen items. */
fun RefundSource.withPayoutDetails(details: SavedSections, selectedIds: List<String>): RefundSource {
    val section = details.sections.firstOrNull { it.id == id } ?: return this
    return copy(sections = sections.map { o -> o.copy(items = o.items.map { item -> if (item.id in selectedIds) item.copy(details = section.copy(fields = section.fields.filter { it.groupId == item.id }).toDetails()) else item }) })
}

/** The flow's draft while the details step runs: the flow's data (shared with the methods step) and what was saved. */
class PaymentDraftStore(private val settings: WithdrawalSettings) {
    val withdrawalData: StateFlow<WithdrawalData?> get() = settings.current
    val savedSectionIds = MutableStateFlow(emptySet<String>())
    val selectedPayoutIds = MutableStateFlow(emptySet<String>())
    val fieldCache = MutableStateFlow(emptyMap<String, Field>())
    private val accountIds = MutableStateFlow(emptyMap<String, String>())
    val savedAccountIds: StateFlow<Map<String, String>> = accountIds

    fun saveAccountId(hash: String, id: String) = accountIds.update { it + (hash to id) }
    fun setWithdrawalData(data: WithdrawalData) = settings.updateData(data)
    fun confirmSection(id: String) = settings.rememberMethod(id)

    // The same draft under the names that the flexible details step reads.
    val withdrawalDetails get() = withdrawalData
    val editedMethodIds get() = savedSectionIds
    val savedMethodIds get() = selectedPayoutIds
    val cachedAccountIds get() = savedAccountIds
    fun cacheAccountId(hash: String, id: String) = saveAccountId(hash, id)
    fun resetMethod(id: String) = confirmSection(id)
    fun updateWithdrawalDetails(data: WithdrawalData) = setWithdrawalData(data)
}

/** Leaves the details step: on to the flow's confirmation of the payout, or back. */
class SectionNavigator(private val router: Router) {
    fun openSummary(data: WithdrawalData) = router.navigateTo(FragmentScreen("WithdrawalFlowConfirmation") {
        WithdrawalFlowConfirmationFragment().apply { arguments = bundleOf("calculation" to data, "source" to "Profit") }
    })

    fun close() = router.exit()
}

/** A section left or its currency changed. */
class PaymentDetailsAnalyticsEvent(val values: Map<String, Any?>) {
    constructor(section: String, providers: List<String>) : this(mapOf("event" to "withdrawal_details_back", "section" to section, "providers" to providers))
    constructor(section: String, from: String, to: String, providers: List<String>) :
        this(mapOf("event" to "withdrawal_details_currency", "section" to section, "from" to from, "to" to to, "providers" to providers))
}

class PaymentAnalytics(private val tracker: AnalyticsTracker) {
    fun track(event: PaymentDetailsAnalyticsEvent) = tracker.track(event.values)
}

/** A method's fields that depend on others and the ones that fill others as they are typed. */
data class MethodConfig(val methodId: String, val dependencies: Map<String, List<String>>, val autofillKeys: Set<String>)

/** What a typed value fills in: the fields named in [values] take their value. */
class AutofillResult(private val values: Map<String, String>) {
    fun applyTo(field: Field) = values[field.key]?.let { field.withValue(it) } ?: field
}

/**
 * The methods' field configs (the server's payout details name no dependencies or autofill keys, so none fills another),
 * and the check of a section's fields: the server's payout details of the method, with the values typed.
 */
class PayoutDetailsRepository(val configs: List<MethodConfig> = emptyList(), private val details: WithdrawalDetailsRepository? = null) {
    suspend fun validate(request: PayoutValidationRequest): SuccessOrFailure<List<DetailField>, PayoutValidationError> {
        val given = request.values.associate { it.name to it.value }
        val fields = details?.askedFields(request.methodId, request.amount, given) ?: return Failure(ValidationRequestFailed())
        return Success(fields)
    }

    @Suppress("UNUSED_PARAMETER")
    fun fetchAutofill(sectionId: String, key: String, value: String, fields: List<Field>, countryCode: String): AutofillResult? =
        configs.firstOrNull { it.methodId == sectionId }?.let { AutofillResult(emptyMap()) }
}

/** The options of a field that depends on another's value: the server's payout dictionary of that field. */
class PayoutOptionsRepository(private val api: PayoutApi) {
    suspend fun loadOptions(key: String, parents: Map<String, String>): SuccessOrFailure<List<SelectOption>, Exception> =
        when (val result = api.request(key, parents)) {
            is Success -> Success(result.value.items.map { SelectOption(it.code, it.name) })
            is Failure -> result
        }
}

class FindFieldByKeyUseCase(val repository: PayoutOptionsRepository)

sealed interface SaveAccountResult
data class AccountCreated(val accountId: String) : SaveAccountResult
data class AccountUpdated(val accountId: String) : SaveAccountResult
data object AccountUnchanged : SaveAccountResult

data class WireAccountDetails(
    val accountName: String, val accountNumber: String, val bankAddress: String, val bankName: String, val currency: String,
    val swift: String, val id: String?, val isSaved: Boolean,
)

/** Saves a wire transfer's bank account: a saved one stays as it is; a new one is created on the server and known by its number. */
class SavePayoutDetailsUseCase(private val repository: DirectRepository) {
    suspend fun save(details: WireAccountDetails): SuccessOrFailure<SaveAccountResult, Any> {
        if (details.id != null && details.isSaved) return Success(AccountUnchanged)
        val params = SaveBankPaymentAccount.BankPaymentAccountParams(
            details.bankName, details.bankAddress, details.accountName, details.accountNumber, details.currency, details.swift, null,
        )
        return when (val result = repository.createBankPaymentAccount(params)) {
            is Either.Right -> Success(AccountCreated(details.accountNumber))
            is Either.Left -> Failure(result.a)
        }
    }
}

data class DetailsProfile(val countryCode: String)

/** The user's country, which the step's rows read. */
class WithdrawalProcessUseCase(private val profiles: ProfileRepository) {
    suspend fun execute(remote: Boolean): SuccessOrFailure<DetailsProfile, Any> = when (val profile = profiles.getProfile(remote)) {
        is Outcome.Success -> Success(DetailsProfile(profile.data.country.orEmpty()))
        is Outcome.Error -> Failure(profile.cause)
    }
}

object ButtonStrings {
    const val continueText = "continueButton"
    const val saveText = "saveButton"
    val continueLabel = StringKey(continueText)
    val saveLabel = StringKey(saveText)
}

object WithdrawalStrings {
    const val suyoolNoticeText = "withdrawalSuyoolNoticeText"
    const val suyoolNoticeTitle = "withdrawalSuyoolNoticeTitle"
    const val chippayNoticeText = "withdrawalChippayNoticeText"
    const val chippayNoticeTitle = "withdrawalChippayNoticeTitle"
    const val oneNoticeText = "withdrawalOneNoticeText"
    const val oneNoticeTitle = "withdrawalOneNoticeTitle"
    const val defaultNoticeText = "withdrawalProviderNoticeText"
    const val detailsFootnote = "withdrawalDetailsFootnote"
    const val limitLabel = "withdrawalLimitLabel"
    const val selectFieldTitle = "withdrawalSelectFieldTitle"
    const val selectCurrencyTitle = "withdrawalSelectCurrencyTitle"
    const val selectAccountTitle = "withdrawalSelectAccountTitle"
    const val fieldInvalid = "withdrawalFieldInvalid"
}

object PaymentProviderStrings {
    const val inwizoTurkeyNoticeText = "inwizoTurkeyNoticeText"
    const val inwizoNoticeText = "inwizoNoticeText"
    const val providerNoticeTitle = "providerNoticeTitle"
    const val luqapayNoticeText = "luqapayNoticeText"
    const val limepayNoticeText = "limepayNoticeText"
    const val limepayNoticeTitle = "limepayNoticeTitle"
}

/** The details step: the section's counter and rows, a field's options while its selector is open, the error and Continue. */
@Composable
fun WithdrawalDetailsScreen(@Suppress("UNUSED_PARAMETER") details: PayoutDetails) {
    val viewModel: WithdrawalDetailsViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        if (state.counter.isNotEmpty()) Text(state.counter)
        val popup = state.popup
        if (popup != null) {
            Text(popup.title)
            OutlinedTextField(popup.query, { viewModel.dispatch(SelectorQueryChangedAction(it)) }, Modifier.testTag("selectorQuery"))
            for (option in popup.visibleItems) {
                Text((if (option.isSelected) "● " else "○ ") + option.title,
                    Modifier.testTag("option_" + option.id).clickable { viewModel.dispatch(ValueSelectedAction(popup.field, option.id)) }.padding(8.dp))
            }
            TextButton(onClick = { viewModel.dispatch(CloseSelectorAction) }) { Text("Close") }
            return@Column
        }
        for (item in state.items) {
            when (item) {
                is HeaderItem -> Text(item.label)
                is LimitItem -> Text(item.label + " " + app.checkout.formatAmount(item.amount, item.currency))
                is FootnoteItem -> Text(item.text)
                is NoticeItem -> { Text(item.title); Text(item.text) }
                is DetailsFieldItem -> when (val field = item.field) {
                    is TextField -> {
                        OutlinedTextField(field.value.orEmpty(), { viewModel.dispatch(TextChangedAction(item.ref, it)) },
                            Modifier.testTag("field_" + field.key), label = { Text(field.label) })
                        item.error?.let { Text(it, Modifier.testTag("fieldError_" + field.key)) }
                    }
                    is SelectField -> Text(field.label + ": " + (field.options.firstOrNull { it.id == field.value }?.title ?: field.value),
                        Modifier.testTag("field_" + field.key).clickable(enabled = field.isEditable) { viewModel.dispatch(OpenSelectorAction(item.ref)) }.padding(8.dp))
                    is RadioField -> field.options.forEachIndexed { index, option ->
                        Text((if (option.id == field.value) "● " else "○ ") + option.title,
                            Modifier.clickable { viewModel.dispatch(FieldIndexChangedAction(item.ref, index)) }.padding(8.dp))
                    }
                    is CheckboxField -> Checkbox(field.checked, { viewModel.dispatch(TextChangedAction(item.ref, it.toString())) })
                }
                else -> Unit
            }
        }
        state.error?.let { Text(it, Modifier.testTag("detailsError")) }
        Button(onClick = { viewModel.dispatch(ContinueAction) }, enabled = state.button.enabled) { Text(state.button.text) }
        TextButton(onClick = { viewModel.dispatch(BackAction) }) { Text("Back") }
    }
}
