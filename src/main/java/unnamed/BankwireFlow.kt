package unnamed

import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.client.CompanyAccountDetailsUseCase
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.CompanyAccount
import com.pelmemex.direct.ui.main.payments.deposit.bankwire.BankwireInstructionsFragment
import com.pelmemex.feature.deposit.flexible.custom.bankwire.impl.presentation.instructions.BankwireInstructionsViewModel
import com.pelmemex.feature.deposit.flexible.custom.bankwire.impl.presentation.transfer.BankwireTransferViewModel
import kotlinx.parcelize.Parcelize

/*
 * The bankwire deposit of the flexible flow (BankwireInstructionsViewModel, then BankwireTransferViewModel): after the
 * amount, the user picks a currency and one of the company's bank accounts in it; the transfer step shows that
 * account's details with the wallet number that ties the transfer to the user.
 */

// What the flow carries from the amount form on: the amount, the method's wizard steps and its form items.
@Parcelize
class WizardStep(val title: String, val description: String) : Parcelable

@Parcelize
class BankwireFormItem(val key: String, val value: String?) : Parcelable {
    fun toField() = FieldEntry(key, value)
}

@Parcelize
class BankwireForm(val items: List<BankwireFormItem>) : Parcelable

@Parcelize
class BankwireFlowData(val amount: String?, val wizardStep: List<WizardStep>, val form: BankwireForm) : Parcelable

/** The instructions screen's argument is the flow's data. */
typealias BankwireInstructionsParams = BankwireFlowData

/** Opens the bankwire instructions with [data] ("BankwireInstructions"). */
fun bankwireInstructionsScreen(data: BankwireFlowData) = FragmentScreen("BankwireInstructions") {
    BankwireInstructionsFragment().apply { arguments = bundleOf("data" to data) }
}

/** A field of a form or of a bank account, shown as its label and value. */
class FieldEntry(
    val key: String,
    val label: String,
    val value: String?,
    @Suppress("UNUSED_PARAMETER") kind: FieldKind,
    @Suppress("UNUSED_PARAMETER") isRequired: Boolean,
    val order: Int,
    @Suppress("UNUSED_PARAMETER") options: List<Any>,
    @Suppress("UNUSED_PARAMETER") pattern: String?,
    @Suppress("UNUSED_PARAMETER") hint: String?,
    @Suppress("UNUSED_PARAMETER") validators: List<Any>,
    @Suppress("UNUSED_PARAMETER") placeholder: String?,
    @Suppress("UNUSED_PARAMETER") description: String?,
    @Suppress("UNUSED_PARAMETER") isReadOnly: Boolean,
    @Suppress("UNUSED_PARAMETER") icon: String?,
    @Suppress("UNUSED_PARAMETER") link: String?,
    @Suppress("UNUSED_PARAMETER") isHidden: Boolean,
    @Suppress("UNUSED_PARAMETER") isSecure: Boolean,
    @Suppress("UNUSED_PARAMETER") isCopyable: Boolean,
    @Suppress("UNUSED_PARAMETER") isMultiline: Boolean,
) {
    /** A read-only row: [label] and [value]. */
    constructor(label: String, value: String?) :
        this(label, label, value, FieldKind.String, false, 0, emptyList(), null, null, emptyList(), null, null, true, null, null, false, false, false, false)
}

enum class FieldKind { String }

@Parcelize
class TransferField(val label: String, val value: String?) : Parcelable

fun FieldEntry.toTransferField() = TransferField(label, value)

/** What the transfer step shows: the amount as its title, the wizard steps and the account's fields. */
@Parcelize
class TransferParams(val title: String?, val wizardStep: List<WizardStep>, val fields: List<TransferField>) : Parcelable

// The company's bank accounts.
enum class AccountCategory { BankAccount }

data class AccountField(val name: String, val value: String?) {
    /** [name], as the withdrawal details step keys an account's fields. */
    val key: String get() = name
}

/** One of the company's accounts: its currency and its details; its bank is the beneficiary's bank. */
class CompanyBankAccount(val currency: String, val fields: List<AccountField>) {
    val bank: String? get() = fields.firstOrNull { it.name == CompanyAccount.KEY_BANK_NAME }?.value
}

/** The company's accounts that a deposit is wired to, from the server's company account details. */
class AccountsRepository(private val companyAccounts: CompanyAccountDetailsUseCase) {
    val remote: AccountsRepository get() = this
    val api: AccountsRepository get() = this

    @Suppress("UNUSED_PARAMETER")
    suspend fun getAccounts(category: AccountCategory): SuccessOrFailure<List<CompanyBankAccount>, Any> =
        when (val result = companyAccounts()) {
            is Either.Right -> Success(result.b.map { account ->
                CompanyBankAccount(account.currency, account.details.map { (name, value) -> AccountField(name, value) })
            })
            is Either.Left -> Failure(result.a)
        }
}

/** Account fields in the order that the app lists bank details (CompanyAccount.availableDetailKeys); others last. */
object PaymentAccountComparator : Comparator<AccountField> {
    private fun rank(field: AccountField) = CompanyAccount.availableDetailKeys.indexOf(field.name).let { if (it < 0) Int.MAX_VALUE else it }
    override fun compare(a: AccountField, b: AccountField) = rank(a).compareTo(rank(b))
}

object TextMasks {
    const val walletNumber = "%s"
}

object MaskFormatter {
    fun format(mask: String, value: String): String = String.format(mask, value)
}

/** Whether the user may not be shown the bank details: no list of the tree names such users, so none is. */
class EligibilityChecker {
    fun isGrayListedInBankwire(): Boolean = false
}

/** Currency options carry no icon of their own here. */
class CurrencyIconMapper {
    @Suppress("UNUSED_PARAMETER")
    fun iconFor(currency: String): String? = null
}

/** The instructions' mappers (the view model maps its state itself). */
object BankwireMapper

object DisclaimerMapper {
    fun map(field: FieldEntry): String? = field.value
}

// The instructions' state.
enum class FieldType { Currency, Bank }

class DropdownOption(val name: String, val icon: String?)

class DropdownState(val fieldType: FieldType, val title: String, val options: List<DropdownOption>)

data class BankwireInstructionsState(
    val flowData: BankwireFlowData,
    val accounts: List<CompanyBankAccount> = emptyList(),
    val selectedCurrency: String? = null,
    val selectedBank: String? = null,
    val dropdown: DropdownState? = null,
    val isLoading: Boolean = false,
    val completed: Boolean = false,
) {
    val currencies: List<String> get() = accounts.map { it.currency }.distinct()

    fun banksForSelectedCurrency(currency: String?): List<String> =
        accounts.filter { it.currency == currency }.mapNotNull { it.bank }.distinct()

    val selectedAccount: CompanyBankAccount?
        get() = accounts.firstOrNull { it.currency == selectedCurrency && it.bank == selectedBank && selectedBank != null }
}

// What the instructions screen shows.
class WizardStepItem(val title: String, val description: String)

sealed interface CardExpiry {
    data object Shown : CardExpiry
    data object Hidden : CardExpiry
}

sealed interface DropdownUi
data object DropdownHidden : DropdownUi
class DropdownShown(val fieldType: FieldType, val title: String, val options: List<DropdownOption>, val selected: String?) : DropdownUi

sealed interface InstructionsItem
class SelectableField(val fieldType: FieldType, val selectedValue: String?, val options: List<String>, val hasOptions: Boolean) : InstructionsItem
class DisclaimerItem(val text: String) : InstructionsItem

class BankwireInstructionsUiState(
    val instructions: BankwireDetails<WizardStepItem>,
    val isLoading: Boolean,
    val isBankSelected: Boolean,
    val cardExpiry: CardExpiry,
    val dropdown: DropdownUi,
    val selectableFields: List<InstructionsItem>,
)

sealed interface BankwireInstructionsEvent {
    data object Init : BankwireInstructionsEvent
    data object Proceed : BankwireInstructionsEvent
    data object Back : BankwireInstructionsEvent
    data object Dismiss : BankwireInstructionsEvent
    data object Retry : BankwireInstructionsEvent
    data object ResetBankSelection : BankwireInstructionsEvent
    class CurrencySelected(val currency: String) : BankwireInstructionsEvent
    class BankSelected(val bank: String) : BankwireInstructionsEvent
    class DropdownOpened(val fieldType: FieldType, val title: String) : BankwireInstructionsEvent
}

enum class BankwireInstructionsEffect { ShowError }

// The transfer step.
data class BankwireTransferState(val params: TransferParams, val messages: List<String>)

class TransferViewState(val details: BankwireDetails<FieldEntry>, val messages: List<String>)

/** Builds the transfer step's start state: what to do next are the wizard steps' descriptions. */
class Dependencies2 {
    fun initialState(params: TransferParams) = BankwireTransferState(params, params.wizardStep.map { it.description })
}

sealed interface TransferIntent
data object CloseIntent : TransferIntent
data object SubmitIntent : TransferIntent
class ShowLinesAction(val lines: List<Any>) : TransferIntent
class ShowMessageIntent(val message: String) : TransferIntent

/** Asks the user to confirm that the transfer is made: its [title], the button's [submitTitle] and [messages]. */
class SubmitRequestEffect(val title: String?, val submitTitle: String, val messages: List<String>)

/**
 * The instructions: the amount, the wizard steps, a currency and a bank to pick (each from a list), the disclaimer
 * and Proceed, which opens the transfer step once a bank is picked; a gray-listed user sees the card-expiry notice.
 */
@Composable
fun BankwireInstructionsScreen(data: BankwireInstructionsParams) {
    val viewModel: BankwireInstructionsViewModel = viewModelWithArgs("data" to data)
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { snackbarHostState.showSnackbar(StringResolver.getString(CommonStrings.genericError)) }
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        state.instructions.title?.let { Text(it) }
        state.instructions.fields.forEach { Text("${it.title}: ${it.description}") }
        state.selectableFields.forEach { item ->
            when (item) {
                is SelectableField -> OutlinedButton(
                    onClick = { viewModel.dispatch(BankwireInstructionsEvent.DropdownOpened(item.fieldType, item.fieldType.name)) },
                    enabled = item.hasOptions,
                ) { Text(item.selectedValue?.let { "${item.fieldType.name}: $it" } ?: item.fieldType.name) }
                is DisclaimerItem -> Text(item.text)
            }
        }
        if (state.isLoading) CircularProgressIndicator()
        if (state.cardExpiry == CardExpiry.Shown) {
            Text(StringResolver.getString("bankwireCardExpiry"))
            TextButton(onClick = { viewModel.dispatch(BankwireInstructionsEvent.Retry) }) { Text(StringResolver.getString("retry")) }
        }
        Button(onClick = { viewModel.dispatch(BankwireInstructionsEvent.Proceed) }, enabled = state.isBankSelected && !state.isLoading) {
            Text(StringResolver.getString("next"))
        }
        SnackbarHost(snackbarHostState)
    }
    (state.dropdown as? DropdownShown)?.let { dropdown ->
        AlertDialog(
            onDismissRequest = { viewModel.dispatch(BankwireInstructionsEvent.Dismiss) },
            confirmButton = {},
            title = { Text(dropdown.title) },
            text = {
                Column {
                    dropdown.options.forEach { option ->
                        Text(option.name, Modifier.fillMaxWidth().clickable {
                            viewModel.dispatch(
                                if (dropdown.fieldType == FieldType.Currency) BankwireInstructionsEvent.CurrencySelected(option.name)
                                else BankwireInstructionsEvent.BankSelected(option.name),
                            )
                        }.padding(vertical = 8.dp))
                    }
                }
            },
        )
    }
}

/** The transfer step: the amount, the account's details to wire to, and the confirmation that the transfer is made. */
@Composable
fun BankwireTransferScreen(data: TransferParams) {
    val viewModel: BankwireTransferViewModel = viewModelWithArgs("data" to data)
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    var submit by remember { mutableStateOf<SubmitRequestEffect?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is SubmitRequestEffect -> submit = effect
                is ShowErrorEffect -> effect.message?.let { snackbarHostState.showSnackbar(it) }
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        state.details.title?.let { Text(it) }
        state.details.fields.forEach { Text("${it.label}: ${it.value.orEmpty()}") }
        Button(onClick = { viewModel.dispatch(SubmitIntent) }) { Text(StringResolver.getString(BankFields.submitTitle)) }
        SnackbarHost(snackbarHostState)
    }
    submit?.let { shown ->
        AlertDialog(
            onDismissRequest = { submit = null },
            confirmButton = { TextButton(onClick = { submit = null; viewModel.dispatch(CloseIntent) }) { Text(shown.submitTitle) } },
            title = { shown.title?.let { Text(it) } },
            text = { Text(shown.messages.joinToString("\n")) },
        )
    }
}
