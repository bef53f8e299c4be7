/*
 * Builds and edits the flexible details step's state and draws it. InitialState6 turns the step's
 * arguments into one FlexPaymentMethod per method or deposit source, each holding sections of
 * payout fields keyed by group and section id. FlexDetailsFields finds, checks and rewrites fields
 * through a FieldKey, always by copying, so every edit yields a new method for the state.
 * WireAccountFields, SaveWireAccountUseCase, WithdrawalDetailsUpdates and PayoutInfoUpdates turn
 * the filled fields into a bank account or saved sections for the draft. The screen only reads the
 * view model's UI state and sends intents back; it keeps no state of its own.
 */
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.withdrawal.detailsflex.impl.presentation.viewmodel.WithdrawalFlexDetailsViewModel
import kotlin.time.Duration.Companion.milliseconds

// The newer withdrawal flow's flexible details step (WithdrawalFlexDetailsViewModel and WithdrawalFlexDetailsFragment),
// opened in place of the plain details step while FeatureWithdrawalFlexibleFields is on: one step per chosen method,
// its sections of server-driven payout fields, their rows, and the screen. What it saves is the plain step's
// (SavedSections), into the same draft (PaymentDraftStore).

typealias FlexDetailsArgs = FlexDetails

/** What the flexible step is opened for (the methods step's DetailsStep). */
typealias DetailsMode = DetailsStep

/**
 * Local names for the plain step's save result, outcomes, saved account, saved sections and
 * account field values, so the flexible step works on the same types it saves.
 */
typealias WireAccountResult = SaveAccountResult
typealias DataSuccess<V> = Success<V>
typealias DataFailure<E> = Failure<E>
typealias SavedAccount = SavedBankAccount
typealias SavedMethod = SavedSection
typealias SavedDetails = SavedSections
typealias AccountFieldValue = AccountField

/** A field's place: its group, its section and its name. */
data class FieldKey(val groupId: String, val sectionId: Int, val name: String)

/** A string resource by its name. */
class StringKey(val value: String)

/** The kinds of payout field, in the order that the step's rows are chosen by. */
enum class PayoutFieldType { String, Select, Checkbox, Dropdown, Hidden, Info, Label, Warning, Pending, Reuse, Gray, Yellow }

enum class DividerPosition { None, Top, Bottom }

data class FlexFieldOption(val value: String, val label: String)

/**
 * One server-driven field: [type] picks the row it becomes, and a null [value] counts as empty in
 * both the mandatory check and validation.
 */
data class PayoutField(
    val name: String,
    val value: String?,
    val type: PayoutFieldType,
    val label: String?,
    val hint: String?,
    val helperText: String?,
    val options: List<FlexFieldOption> = emptyList(),
    val pattern: String? = null,
    val required: Boolean = true,
    val enabled: Boolean = true,
    val accountAdded: Boolean = false,
    val multiline: Boolean = false,
    val icon: String? = null,
    val divider: DividerPosition? = null,
    val requiresValidation: Boolean = false,
) {
    /** The text that the chosen option shows, or the value itself. */
    val displayValue: String get() = options.firstOrNull { it.value == value }?.label ?: value.orEmpty()

    /**
     * Returns [required] as it stands, whatever the section's other fields hold.
     */
    @Suppress("UNUSED_PARAMETER")
    fun isMandatory(fields: List<PayoutField>) = required

    /**
     * Only Hidden fields are invisible, and isComplete skips invisible fields entirely, so a
     * hidden mandatory field never blocks the step.
     */
    @Suppress("UNUSED_PARAMETER")
    fun isVisible(fields: List<PayoutField>) = type != PayoutFieldType.Hidden
}

/**
 * [groupId] and [sectionId] together identify the section, matching a FieldKey; a plain method's
 * section carries no [refundId], while a source's item section carries the item's id there.
 */
data class FlexPayoutSection(val groupId: String, val sectionId: Int, val fields: List<PayoutField>, val currency: String, val refundId: String?, val amount: Double)

/**
 * [title] is the account number or IBAN when known, else the id (see
 * WireAccountFields.accountFor).
 */
data class FlexAccount(val id: String, val title: String, val values: List<AccountFieldValue>, val editable: Boolean)

data class FlexInfoRow(val title: String, val value: String)

data class FlexPaymentMethod(
    val id: String,
    val title: String,
    val info: List<FlexInfoRow>,
    val sections: List<FlexPayoutSection>,
    val accounts: List<FlexAccount>,
    val selectedAccountId: String?,
) {
    /**
     * One entry per section, in section order and with duplicates kept; a plain method has a
     * single section, so its list is just its own id.
     */
    fun analyticsParams(): List<String> = sections.map { it.groupId }
}

/**
 * [invalidFields] and [validatingField] address fields by their FieldKey; [failed] marks that the
 * server check itself failed, which the screen answers with Retry.
 */
data class FlexValidation(val invalidFields: Set<FieldKey>, val validatingField: FieldKey?, val failed: Boolean)

data class WireAccountState(val pendingAccount: FlexAccount?, val saveFailed: Boolean)

data class PickerState(val field: FieldKey, val query: String)

/**
 * [currentIndex] indexes [methods]; [initialCurrency] is the first method's currency when the step
 * opened, or empty when there are no methods.
 */
data class FlexDetailsState(
    val methods: List<FlexPaymentMethod>,
    val currentIndex: Int,
    val mode: DetailsMode,
    val validation: FlexValidation,
    val wireAccount: WireAccountState,
    val picker: PickerState?,
    val initialCurrency: String,
)

/**
 * A field with options becomes Select, one without becomes String; the label falls back to the
 * key, and option ids and titles become values and labels. For example, key "iban" with no name
 * and no options becomes a String field labelled "iban".
 */
fun DetailField.toPayoutField() = PayoutField(
    key, value, if (options.isEmpty()) PayoutFieldType.String else PayoutFieldType.Select, name ?: key, null, null,
    options.map { FlexFieldOption(it.id, it.title) }, pattern, required,
)

/** The step's start: a step per method or source, a section per group of fields that the server asks for. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun InitialState6(args: FlexDetailsArgs, defaults: Int): () -> FlexDetailsState = {
    val methods = args.methods.map { method ->
        FlexPaymentMethod(method.id, method.title, emptyList(), listOf(
            FlexPayoutSection(method.id, 0, method.details?.fields.orEmpty().map { it.toPayoutField() }, args.currency, null, method.limit),
        ), emptyList(), null)
    } + args.sources.map { source ->
        FlexPaymentMethod(source.id, source.title, emptyList(), source.sections.flatMap { it.items }.mapIndexed { index, item ->
            FlexPayoutSection(item.id, index, item.details?.fields.orEmpty().map { it.toPayoutField() }, args.currency, item.id, source.amount)
        }, emptyList(), null)
    }
    val mode = args.action as? DetailsStep ?: DetailsStep.SET_DETAILS_PAYOUT
    FlexDetailsState(methods, 0, mode, FlexValidation(emptySet(), null, false), WireAccountState(null, false), null,
        methods.firstOrNull()?.let { FlexDetailsFields.selectedCurrency(it) }.orEmpty())
}

/** One method of the state replaced ([kind] 0: typed by the user, 1: as the server validated it). */
data class MethodChange(val method: FlexPaymentMethod, val kind: Int)

/**
 * Names the field to check on the server and the method it belongs to.
 */
data class FieldValidationRequest(val field: FieldKey, val methodId: String)

/** A field's new value as typed or chosen ([defaults] is the caller's mask of the arguments it left out). */
class FieldUpdater(val value: String, @Suppress("unused") val defaults: Int)

/** Fields in the order that the server lists them: visible ones first. */
class FieldOrderComparator(@Suppress("unused") private val defaults: Int) : Comparator<PayoutField> {
    /**
     * Booleans order false before true, so non-Hidden fields come first. Two fields of the same
     * kind compare equal, so a stable sort keeps the server's order within each kind.
     */
    override fun compare(a: PayoutField, b: PayoutField) = (a.type == PayoutFieldType.Hidden).compareTo(b.type == PayoutFieldType.Hidden)
}

/** The rules of the flexible step's fields. */
object FlexDetailsFields {
    val validationDebounce = 800.milliseconds

    /** A field whose row shows together with another's (the phone number with its country code). */
    val linkedFields = mapOf("phoneCode" to "phoneNumber")

    /** The fields that a chosen account empties when it holds no value for them. */
    val resettableTypes = setOf(PayoutFieldType.String, PayoutFieldType.Select, PayoutFieldType.Dropdown)

    /**
     * Both the group and the section id must match; the field name is not compared here.
     */
    fun isSectionOf(section: FlexPayoutSection, key: FieldKey) = section.groupId == key.groupId && section.sectionId == key.sectionId

    /**
     * The first matching section, or null when the key names no section of this method.
     */
    fun findSection(method: FlexPaymentMethod, key: FieldKey) = method.sections.firstOrNull { isSectionOf(it, key) }

    /**
     * Null both when the section is missing and when it has no field of that name.
     */
    fun findField(method: FlexPaymentMethod, key: FieldKey) = findSection(method, key)?.fields?.firstOrNull { it.name == key.name }

    /**
     * An empty value is not an error here; missing mandatory values are caught by isComplete
     * instead.
     */
    fun validationError(field: PayoutField): String? {
        val value = field.value
        // The pattern must match the whole value: with pattern "[0-9]{4}", "1234" passes and
        // "12345" fails. A field without a pattern always passes. The Regex is compiled afresh on
        // each call.
        if (value.isNullOrEmpty() || field.pattern == null || Regex(field.pattern).matches(value)) return null
        // The message names the field by its label, or by its name when it has none.
        return StringResolver.resolve(WithdrawalStrings.fieldInvalid, field.label ?: field.name)
    }

    /**
     * Every visible field of every section must be valid, and a mandatory one must also be
     * non-empty. A method without sections, or with only hidden fields, counts as complete.
     */
    fun isComplete(method: FlexPaymentMethod) = method.sections.all { section ->
        section.fields.filter { it.isVisible(section.fields) }.all { field ->
            (!field.isMandatory(section.fields) || !field.value.isNullOrEmpty()) && validationError(field) == null
        }
    }

    /**
     * A "currency" field's value wins, even an empty string; when that field is absent or its
     * value is null, the first section's currency is used, and an empty string when there are no
     * sections.
     */
    fun selectedCurrency(method: FlexPaymentMethod) =
        method.sections.flatMap { it.fields }.firstOrNull { it.name == "currency" }?.value ?: method.sections.firstOrNull()?.currency.orEmpty()

    fun selectValue(field: PayoutField, value: String) = field.copy(value = value)

    /**
     * Only sections matching the key are rebuilt, and within them every field with the key's name
     * gets the new value. An unknown key returns a copy with unchanged content.
     */
    fun updateField(method: FlexPaymentMethod, key: FieldKey, updater: FieldUpdater) = method.copy(sections = method.sections.map { section ->
        if (!isSectionOf(section, key)) section else section.copy(fields = section.fields.map { if (it.name == key.name) it.copy(value = updater.value) else it })
    })
}

/** A wire transfer's bank account from the method's fields. */
object WireAccountFields {
    /**
     * Takes every field, hidden ones and null values included, in section then field order.
     */
    fun collectValues(method: FlexPaymentMethod): List<AccountFieldValue> =
        method.sections.flatMap { it.fields }.map { AccountFieldValue(it.name, it.value) }

    /**
     * The first entry with the name wins; an empty value counts as absent.
     */
    fun valueOf(name: String, values: List<AccountFieldValue>) = values.firstOrNull { it.name == name }?.value?.takeIf { it.isNotEmpty() }

    /**
     * Empty and null values are dropped before the account is built. The title falls back to the
     * id when there is no "accountNumberOrIban", and the account is always built as editable.
     */
    fun accountFor(method: FlexPaymentMethod, accountId: String): FlexAccount {
        val values = collectValues(method).filter { !it.value.isNullOrEmpty() }
        return FlexAccount(accountId, valueOf("accountNumberOrIban", values) ?: accountId, values, true)
    }
}

data class WireAccountRequest(
    val accountName: String, val accountNumber: String, val bankAddress: String, val bankName: String, val currency: String,
    val swift: String, val accountId: String?, val editable: Boolean,
)

/** Saves a wire transfer's account as the plain details step does. */
class SaveWireAccountUseCase(private val save: SavePayoutDetailsUseCase) {
    /**
     * The last flag is true only for an existing account (non-null id) that is not editable; a new
     * account always passes false.
     */
    suspend fun save(request: WireAccountRequest) = with(request) {
        save.save(WireAccountDetails(accountName, accountNumber, bankAddress, bankName, currency, swift, accountId, accountId != null && !editable))
    }
}

/** What the draft's data takes from the flexible step: the plain step's saved sections. */
object WithdrawalDetailsUpdates {
    /**
     * Adds the saved sections to the draft's details, whereas the next line replaces them with the
     * saved ones.
     */
    fun mergeSavedDetails(details: WithdrawalData, saved: SavedDetails) = details.withAddedDetails(saved)
    fun replaceSavedDetails(details: WithdrawalData, saved: SavedDetails) = details.withUpdatedDetails(saved)
    /**
     * The bank account's last flag is the inverse of the flex account's [editable].
     */
    fun withAccount(details: WithdrawalData, methodId: String, account: FlexAccount) =
        details.withWireAccount(methodId, BankAccount(account.id, account.title, account.values, !account.editable))
}

object PayoutInfoUpdates {
    /** The payout's methods take their saved details; the ones in [selectedIds] stay selected. */
    fun merge(payout: PayoutData, saved: SavedDetails, selectedIds: List<String>): PayoutData {
        // Wraps the payout in a temporary WithdrawalData so it can reuse withAddedDetails, then
        // takes its payout back out; if that comes back null, the original payout is kept.
        val withDetails = WithdrawalData(null, payout.amount, "", true, null, null, true, null, payout).withAddedDetails(saved).payout ?: payout
        // With no ids, selection stays as the saved details left it; otherwise a method is
        // selected exactly when its id is listed, so all other methods are deselected.
        return if (selectedIds.isEmpty()) withDetails else withDetails.copy(methods = withDetails.methods.map { it.copy(isSelected = it.id in selectedIds) })
    }
}

enum class PayoutType { REFUND, PAYOUT }

data class PayoutFieldValue(val name: String, val value: String?)

/**
 * [refundId] links the check to a source's item and stays null for a plain payout method.
 */
data class PayoutValidationRequest(
    val methodId: String, val currency: String, val amount: Double, val type: PayoutType, val refundId: String?, val values: List<PayoutFieldValue>,
)

/** The holder of the payout details repository that validates a section's fields. */
class PayoutRepositoryHolder(val repository: Any)

/** Whether the build shows the methods' ids beside their titles. */
data class DebugBuildInfo(val showMethodIds: Boolean)

class DetailsBuildSettings(val buildInfo: Any)

/** The flexible step's events for analytics. */
class FlexDetailsEvent(val values: Map<String, Any?>) {
    /**
     * The Back event, with the method and its section group ids (analyticsParams).
     */
    constructor(method: String, params: List<String>) : this(mapOf("event" to "withdrawal_flex_details_back", "method" to method, "groups" to params))
    /**
     * The currency change event, recording the currency before and after.
     */
    constructor(method: String, from: String, to: String, params: List<String>) :
        this(mapOf("event" to "withdrawal_flex_details_currency", "method" to method, "from" to from, "to" to to, "groups" to params))
}

sealed interface FlexDetailsIntent
data object PickerDismissed : FlexDetailsIntent
data class PickerOpened(val field: FieldKey) : FlexDetailsIntent
data class OptionSelected(val field: FieldKey, val value: String) : FlexDetailsIntent
/**
 * The screen sends this from text and linked fields, ValueChanged from a dropdown option, and
 * OptionSelected from the picker's list.
 */
data class TextChanged(val field: FieldKey, val value: String) : FlexDetailsIntent
data class CheckedChanged(val field: FieldKey, val checked: Boolean) : FlexDetailsIntent
data class ValueChanged(val field: FieldKey, val value: String) : FlexDetailsIntent

// The rows of the flexible step.
sealed interface FlexDetailsItem
enum class SpacerSize { Large, Small }
data class FlexSpacerItem(val size: SpacerSize) : FlexDetailsItem
/**
 * [key] is the field's place in the state, which the screen passes back in intents; the UI model's
 * own key is only a string.
 */
data class FlexFieldItem(val key: FieldKey, val field: FormFieldUi) : FlexDetailsItem

sealed interface FormFieldUi {
    val key: String
    val visible: Boolean
    /**
     * Returns the [visible] value the row was built with.
     */
    fun isVisible() = visible
}

data class TextFieldUi(
    override val key: String, val label: String, val hint: String, val value: String?, val error: String?, val helperText: String?,
    val multiline: Boolean, val mandatory: Boolean, val enabled: Boolean, override val visible: Boolean,
) : FormFieldUi

data class LinkedFieldUi(
    override val key: String, val linkedKey: String, val linkedValue: String, val value: String, val label: String, val hint: String,
    val error: String?, val mandatory: Boolean, val enabled: Boolean, override val visible: Boolean,
) : FormFieldUi

data class SelectOptionUi(val value: String, val label: String, val icon: String?)

data class SelectFieldUi(
    override val key: String, val label: String, val options: List<SelectOptionUi>, val selected: SelectOptionUi?, val error: String?,
    val helperText: String?, val mandatory: Boolean, val enabled: Boolean, override val visible: Boolean,
) : FormFieldUi

data class CheckboxFieldUi(
    override val key: String, val label: String, val checked: Boolean, val error: String?, val mandatory: Boolean, val enabled: Boolean,
    override val visible: Boolean,
) : FormFieldUi

data class DropdownOptionUi(val value: String, val label: String)

data class DropdownFieldUi(
    override val key: String, val label: String?, val options: List<DropdownOptionUi>, val selected: DropdownOptionUi?, val error: String?,
    val helperText: String?, val mandatory: Boolean, val enabled: Boolean, override val visible: Boolean, val icon: String?,
) : FormFieldUi

data class InfoFieldUi(val icon: String?, override val key: String, val helperText: String, val value: String, val mandatory: Boolean, override val visible: Boolean) : FormFieldUi

data class LabelFieldUi(val icon: String?, override val key: String, val label: String, val helperText: String?, val mandatory: Boolean, override val visible: Boolean) : FormFieldUi

enum class BannerStyle { Warning, Pending, Reuse, Gray, Yellow }

data class BannerFieldUi(override val key: String, val label: String?, val helperText: String?, val style: BannerStyle, override val visible: Boolean) : FormFieldUi

data class DividerFieldUi(override val key: String, override val visible: Boolean) : FormFieldUi

object FieldIcons {
    /**
     * Only crypto options get an icon, built from the value in lower case; all other options get
     * none.
     */
    fun optionIcon(value: String, isCrypto: Boolean): String? =
        if (isCrypto) "https://cdn.example/repo/direct-web/configs/payment-currency-icons/${value.lowercase()}.svg" else null

    /**
     * Passes the field's own icon through unchanged.
     */
    fun iconFor(icon: String?): String? = icon
}

data class HeaderUi(val title: String, val rows: List<InfoRowUi>)
data class InfoRowUi(val title: String, val value: String)
data class ContinueButtonUi(val enabled: Boolean, val label: String)
data class PickerOptionUi(val value: String, val label: String, val isSelected: Boolean, val icon: String?)
data class PickerUi(
    val field: FieldKey, val title: String, val isCrypto: Boolean, val options: List<PickerOptionUi>, val filtered: List<PickerOptionUi>,
    val canAddAccount: Boolean, val query: String,
)

/**
 * [index] is the current method's position; [validationFailed] shows Retry, and [error] is shown
 * under the fields.
 */
data class FlexDetailsUiState(
    val index: Int, val stepLabel: String, val header: HeaderUi, val items: List<FlexDetailsItem>, val continueButton: ContinueButtonUi,
    val picker: PickerUi?, val validationFailed: Boolean, val error: String?,
)

object FieldStrings {
    /**
     * "swiftOrBic" gets its own message key and every other name gets the generic invalid-field
     * key, whatever the currency.
     */
    @Suppress("UNUSED_PARAMETER")
    fun errorFor(name: String, currency: String) = if (name == "swiftOrBic") "withdrawalSwiftInvalid" else WithdrawalStrings.fieldInvalid

    fun pickerTitleFor(name: String) = titleForField(name)
}

object PickerStrings {
    val selectField = StringKey(WithdrawalStrings.selectFieldTitle)
}

object AccountStrings {
    val newAccount = StringKey("withdrawalNewAccount")
}

/** The flexible details step: the step's counter, header and rows, a field's options while its picker is open, Continue. */
@Composable
fun WithdrawalFlexDetailsScreen(@Suppress("UNUSED_PARAMETER") flexDetails: FlexDetails) {
    val viewModel: WithdrawalFlexDetailsViewModel = viewModel()
    // Each new UI state the view model emits recomposes the whole column.
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        // An empty step label hides the step counter.
        if (state.stepLabel.isNotEmpty()) Text(state.stepLabel)
        Text(state.header.title)
        val picker = state.picker
        // While a picker is open, it replaces the whole step: the early return skips the rows, the
        // error, Retry, Continue and Back.
        if (picker != null) {
            Text(picker.title)
            OutlinedTextField(picker.query, { viewModel.dispatch(SearchQueryChanged(it)) })
            // Only the options that match the typed query are listed.
            for (option in picker.filtered) {
                // A filled dot marks the currently chosen option and a hollow one marks the rest.
                Text((if (option.isSelected) "● " else "○ ") + option.label,
                    Modifier.testTag("option_" + option.value).clickable { viewModel.dispatch(OptionSelected(picker.field, option.value)) }.padding(8.dp))
            }
            TextButton(onClick = { viewModel.dispatch(PickerDismissed) }) { Text("Close") }
            return@Column
        }
        for (item in state.items) {
            // Spacer rows draw nothing here.
            if (item !is FlexFieldItem) continue
            val key = item.key
            // The when covers every FormFieldUi subtype; it sends the row's FieldKey, not its
            // string key, in each intent.
            when (val row = item.field) {
                is TextFieldUi -> {
                    OutlinedTextField(row.value.orEmpty(), { viewModel.dispatch(TextChanged(key, it)) }, Modifier.testTag("field_" + row.key),
                        enabled = row.enabled, label = { Text(row.label) })
                    // Only plain text fields show an error line; other row kinds carry an error
                    // that is not drawn.
                    row.error?.let { Text(it, Modifier.testTag("fieldError_" + row.key)) }
                }
                is LinkedFieldUi -> OutlinedTextField(row.value, { viewModel.dispatch(TextChanged(key, it)) }, Modifier.testTag("field_" + row.key),
                    enabled = row.enabled, label = { Text(row.label) })
                is SelectFieldUi -> Text(row.label + ": " + (row.selected?.label ?: ""),
                    Modifier.testTag("field_" + row.key).clickable(enabled = row.enabled) { viewModel.dispatch(PickerOpened(key)) }.padding(8.dp))
                is DropdownFieldUi -> row.options.forEach { option ->
                    Text((if (option == row.selected) "● " else "○ ") + option.label,
                        Modifier.clickable(enabled = row.enabled) { viewModel.dispatch(ValueChanged(key, option.value)) }.padding(8.dp))
                }
                is CheckboxFieldUi -> Checkbox(row.checked, { viewModel.dispatch(CheckedChanged(key, it)) }, enabled = row.enabled)
                is InfoFieldUi -> Text(row.value + " " + row.helperText)
                is LabelFieldUi -> Text(row.label)
                is BannerFieldUi -> Text(row.label.orEmpty() + " " + row.helperText.orEmpty())
                is DividerFieldUi -> Unit
            }
        }
        state.error?.let { Text(it, Modifier.testTag("detailsError")) }
        // Retry appears only after the server check has failed.
        if (state.validationFailed) TextButton(onClick = { viewModel.dispatch(RetryClicked) }) { Text("Retry") }
        // Whether Continue can be pressed comes entirely from the view model's state.
        Button(onClick = { viewModel.dispatch(ContinueClicked) }, enabled = state.continueButton.enabled) { Text(state.continueButton.label) }
        TextButton(onClick = { viewModel.dispatch(BackClicked) }) { Text("Back") }
    }
}
