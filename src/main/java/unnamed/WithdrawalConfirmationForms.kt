package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.BankCodeItem
import com.pelmemex.direct.R
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.WithdrawalConfirmationAction
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRub
import com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel.MonetixRubViewState
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.Action as OpenPaydAction
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.OpenPaydWithdrawalViewState
import com.pelmemex.feature.wallet.withdrawal.paycord.presentation.component.state.PaycordWithdrawalComponentData
import com.pelmemex.feature.payment_providers.data.model.FieldData
import input.CountryCodeField
import input.InputField
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import paycordstate.PaycordWithdrawalView

/*
 * The newer withdrawal confirmation's screen (ui.main.wallet.withdraw.confirmation.WithdrawalConfirmationFragment):
 * its form state, the method list and dropdown, and one form per payout provider, each drawing its view model's
 * view state and sending that view model's own actions.
 */

/** The confirmation's actions: a method picked by its label (or a list found empty), inputs enabled or disabled. */
open class ResultEvent(val label: String = "", val isEmpty: Boolean = false) : WithdrawalConfirmationAction {
    /** The KotaniPay result's back button, under the same name. */
    data object GoBackEvent : ResultEvent()
}
data object ConfirmAction : WithdrawalConfirmationAction

data class FieldError(val message: String?)

/** A payout method or saved account; [fieldErrors] holds each field's error, null when it passes. */
data class WithdrawalMethod(
    val id: String,
    val key: String,
    val label: String,
    val fieldErrors: Map<String, FieldError?> = emptyMap(),
) {
    fun errors(): Map<String, FieldError?> = fieldErrors
}

fun methodLabel(method: WithdrawalMethod?): String = method?.label ?: ""

/**
 * The confirmation's form: [fields] are the chosen account's payout fields as the server asks for them, and
 * [fieldValues] what the shown provider form holds, by field key, when Confirm is tapped.
 */
data class WithdrawalFormState(
    val methodKey: String,
    val providers: List<WithdrawalMethod>,
    val methods: List<WithdrawalMethod>,
    val selectedMethod: WithdrawalMethod?,
    val isLoading: Boolean,
    val fields: List<FieldData> = emptyList(),
    val fieldValues: Map<String, String> = emptyMap(),
)

/** The shown provider form's typed values under the payout field keys that its fields stand for. */
internal fun payoutValues(
    methodKey: String,
    paycord: PaycordWithdrawalView,
    openPayd: OpenPaydWithdrawalViewState,
    monetix: MonetixRubViewState,
    pagsmileMex: PagsmileMexFormState,
    payrock: PayrockWithdrawalState,
) = when {
    methodKey.equals("paycord", ignoreCase = true) -> mapOf(
        "phoneNumber" to paycord.phoneNumberState.value,
        "accountNumber" to paycord.accountNumberState.value,
        "ifscCode" to paycord.ifscCodeState.value,
    )
    methodKey.equals("openPayd", ignoreCase = true) -> mapOf(
        "accountHolderName" to openPayd.accountHolderName.value,
        "iban" to openPayd.iban.value,
        "accountNumber" to openPayd.accountNumber.value,
        "bic" to openPayd.bic.value,
        "bankName" to openPayd.bankName.value,
    )
    methodKey.equals("monetix_rub", ignoreCase = true) -> when (val type = monetix.payoutTypeList.selectedSegment) {
        is MonetixRubViewState.PayoutType.BankPayoutType -> mapOf(
            "phoneNumber" to type.phoneNumber.value,
            "firstName" to type.firstName.value,
            "lastName" to type.lastName.value,
            "middleName" to type.middleName.value,
            "bankName" to (type.bankName.firstOrNull { it.isSelected }?.id ?: ""),
        )
        is MonetixRubViewState.PayoutType.AccountPayoutType -> mapOf("accountNumber" to type.accountNumber.value)
        null -> emptyMap()
    }
    // The Payrock form's values are its model's: the bank chosen, the IBAN and the beneficiary's name typed.
    methodKey.equals("payrock", ignoreCase = true) -> mapOf(
        "bankCode" to payrock.bankCode,
        "iban" to payrock.iban,
        "beneficiaryName" to payrock.beneficiaryName,
    )
    // The document sent is the chosen type, else the one typed; the bank is the chosen one (or the first).
    methodKey.equals("pagsmile_spei", ignoreCase = true) -> {
        val document = pagsmileMex.documents.firstOrNull { it.isSelected }
            ?: pagsmileMex.documents.firstOrNull { it.document?.value?.isNotEmpty() == true }
        mapOf(
            "bankCode" to pagsmileMex.selectedCountry,
            "clabe" to (pagsmileMex.accounts.firstOrNull()?.document?.value ?: ""),
            "documentType" to (document?.id ?: ""),
            (document?.id ?: "") to (document?.document?.value ?: ""),
        )
    }
    else -> emptyMap()
}.filterValues { it.isNotEmpty() }

/** A payout field as a provider form's input: the server's value if any, its name as the hint. */
private fun FieldData?.toInput() =
    InputField(this?.defaultValue ?: "", this?.required != true, this?.required == true, this?.name ?: "")

private fun FieldData?.regex() = Regex(this?.pattern ?: ".*")

data class PaymentMethodsState(val message: String?, val methods: List<WithdrawalMethod>)

data class PaymentMethodsUiState(val result: PaymentMethodsState, val methodKey: String?, val keepOnEmpty: Boolean)

/** What the method list draws with: the context's inflater. */
class MethodUiConfig(context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
}

/** The method list's rows: each shows its label and, on a tap, hands its method on. */
class PaymentAdapter(
    private val key: String,
    private val config: MethodUiConfig,
    private val onClick: (WithdrawalMethod) -> Unit,
) : RecyclerView.Adapter<PaymentAdapter.Holder>() {
    val items = mutableListOf<WithdrawalMethod>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(config.inflater.inflate(R.layout.item_simple_dropdown, parent, false) as TextView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val method = items[position]
        holder.text.text = methodLabel(method)
        holder.text.setOnClickListener { onClick(method) }
    }

    /** Redraws the rows from [items]. */
    fun b() = notifyDataSetChanged()

    /** Redraws the rows once the list is attached again. */
    fun d() = notifyItemRangeChanged(0, items.size)
}

fun createPaymentAdapter(key: String, config: MethodUiConfig, onClick: (WithdrawalMethod) -> Unit) =
    PaymentAdapter(key, config, onClick)

@Composable
fun PaymentMethodsView(factory: (Context) -> RecyclerView, modifier: Modifier, update: (RecyclerView) -> Unit) {
    AndroidView(
        factory = { context ->
            factory(context).apply {
                id = R.id.wd_scr_payment_list
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            }
        },
        modifier = modifier,
        update = update,
    )
}

@Composable
fun PaymentMethodDropdown(
    selectedLabel: String,
    items: List<String>,
    testTag: String,
    onSelected: (Int, String) -> Unit,
    modifier: Modifier,
    label: String,
) {
    var expanded by remember { mutableStateOf(false) }
    Column(modifier.testTag(testTag)) {
        Text(label)
        Text(selectedLabel, Modifier.clickable { expanded = !expanded }.padding(vertical = 8.dp))
        if (expanded) {
            items.forEachIndexed { index, item ->
                Text(item, Modifier.clickable { expanded = false; onSelected(index, item) }.padding(8.dp))
            }
        }
    }
}

/** Hands each event of [events] to [handle] while the screen is shown. */
@Composable
fun CollectEvents(events: Flow<Component.Event>, handle: (Component.Event) -> Unit) {
    LaunchedEffect(events) { events.collect { handle(it) } }
}

/** The screen's one-time effects; this screen starts none beyond its event collection. */
@Composable
fun ScreenEffects() {
}

/** A text field of a payout form, with its label and its error shown when [isError]. */
@Composable
private fun PayoutField(label: String, value: String, isError: Boolean, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        isError = isError,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).testTag(label),
    )
}

@Composable
private fun PayoutField(label: String, field: InputField, onChange: (String) -> Unit) =
    PayoutField(label, field.value, field.isError, onChange)

/** A field whose typed text the view state does not keep: the form keeps it while shown. */
@Composable
private fun PayoutField(label: String, onChange: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    PayoutField(label, text, false) { text = it; onChange(it) }
}

@Composable
internal fun PaycordWithdrawalForm(state: PaycordWithdrawalView, onAction: (Component.Action) -> Unit, modifier: Modifier) {
    Column(modifier) {
        PayoutField("Phone number", state.phoneNumberState) { onAction(PaycordWithdrawalComponentData.Action.SetPhoneNumber(it)) }
        PayoutField("Account number", state.accountNumberState) { onAction(PaycordWithdrawalComponentData.Action.SetAccountNumber(it)) }
        PayoutField("IFSC code", state.ifscCodeState) { onAction(PaycordWithdrawalComponentData.Action.SetIfscCode(it)) }
    }
}

@Composable
fun ChippayWithdrawalForm(modifier: Modifier, state: ChippayWithdrawalParams, onAction: (Component.Action) -> Unit) {
    Column(modifier) {
        Text(state.title)
        PayoutField("Card number") { onAction(ChippayCardNumberChanged(it)) }
        PayoutField("Holder name") { onAction(ChippayHolderNameChanged(it)) }
        PayoutField("Bank name") { onAction(ChippayBankNameChanged(it)) }
        PayoutField("Branch name") { onAction(ChippayBranchNameChanged(it)) }
        PayoutField("Account number") { onAction(ChippayAccountNumberChanged(it)) }
        Text("${state.minAmount} – ${state.maxAmount}")
    }
}

@Composable
fun SuyoolWithdrawalForm(modifier: Modifier, state: SuyoolState, onAction: (Component.Action) -> Unit) {
    Column(modifier) {
        PayoutField("Amount") { onAction(SuyoolAction.AmountChanged(it)) }
        Text("${state.sum} (${state.fee})")
    }
}

@Composable
fun PagsmilePixWithdrawalForm(state: PagsmilePixState, onAction: (Component.Action) -> Unit, modifier: Modifier) {
    Column(modifier) {
        state.phoneFields.forEach { field ->
            PayoutField(field.id, field.document?.value ?: "", field.document?.valid == false) { onAction(PagsmilePixPhoneChanged(it)) }
        }
        state.emailFields.forEach { field ->
            PayoutField(field.id, field.document?.value ?: "", field.document?.valid == false) { onAction(PagsmilePixEmailChanged(it)) }
        }
    }
}

/** Marks the option [id] as the one that the next typed text goes to. */
private fun List<PaymentOption>.choose(id: String) = map { it.copy(isSelected = it.id == id) }

/**
 * The Pagsmile Mexico form: the bank and document type to choose, the CLABE and the chosen document's number. The view
 * model puts a typed text into the chosen option only, so each edit chooses its option first.
 */
@Composable
fun PagsmileMexWithdrawalForm(state: PagsmileMexFormState, onAction: (Component.Action) -> Unit, modifier: Modifier) {
    Column(modifier) {
        state.banks.forEach { bank ->
            Text(if (bank.id == state.selectedCountry) "${bank.id} ✓" else bank.id, Modifier.clickable {
                onAction(PagsmileMexFormLoaded(state.accounts, state.banks.choose(bank.id), state.documents))
            }.padding(8.dp))
        }
        state.accounts.forEach { account ->
            PayoutField(account.id, account.document?.value ?: "", account.document?.valid == false) {
                onAction(PagsmileMexFormLoaded(state.accounts.choose(account.id), state.banks, state.documents))
                onAction(PagsmileMexAccountFilter(it))
            }
        }
        // Choosing another document type drops the number typed for the former one.
        state.documents.forEach { type ->
            Text(type.id.uppercase(), Modifier.clickable {
                onAction(PagsmileMexFormLoaded(state.accounts, state.banks, state.documents.choose(type.id).map {
                    if (it.id == type.id) it else it.copy(document = it.document?.copy(value = "", valid = false))
                }))
            }.padding(8.dp))
        }
        val document = state.documents.firstOrNull { it.isSelected } ?: state.documents.firstOrNull { it.document?.value?.isNotEmpty() == true }
        if (document != null) {
            PayoutField(document.id, document.document?.value ?: "", document.document?.valid == false) {
                onAction(PagsmileMexFormLoaded(state.accounts, state.banks, state.documents.choose(document.id)))
                onAction(PagsmileMexDocumentFilter(it))
            }
        }
    }
}

@Composable
internal fun MonetixRubWithdrawalForm(state: MonetixRubViewState, onAction: (Component.Action) -> Unit, modifier: Modifier) {
    Column(modifier) {
        state.payoutTypeList.items.forEachIndexed { index, segment ->
            Text(segment.id, Modifier.clickable { onAction(MonetixRub.Action.ChangePayoutTypeSegment(index)) }.padding(8.dp))
        }
        when (val type = state.payoutTypeList.selectedSegment) {
            is MonetixRubViewState.PayoutType.BankPayoutType -> {
                type.bankName.forEach { bank ->
                    Text(if (bank.isSelected) "${bank.id} ✓" else bank.id, Modifier.clickable { onAction(MonetixRub.Action.SetBankName(bank)) }.padding(8.dp))
                }
                PayoutField("Phone number", type.phoneNumber) { onAction(MonetixRub.Action.SetPhoneNumber(it)) }
                PayoutField("First name", type.firstName) { onAction(MonetixRub.Action.SetFirstName(it)) }
                PayoutField("Last name", type.lastName) { onAction(MonetixRub.Action.SetLastName(it)) }
                PayoutField("Middle name", type.middleName) { onAction(MonetixRub.Action.SetMiddleName(it)) }
            }
            is MonetixRubViewState.PayoutType.AccountPayoutType ->
                PayoutField("Account number", type.accountNumber) { onAction(MonetixRub.Action.SetAccountNumber(it)) }
            null -> Unit
        }
    }
}

@Composable
internal fun OpenPaydWithdrawalForm(state: OpenPaydWithdrawalViewState, onAction: (Component.Action) -> Unit, modifier: Modifier) {
    Column(modifier) {
        PayoutField("Account holder", state.accountHolderName) { onAction(OpenPaydAction.SetAccountHolderName(it)) }
        PayoutField("IBAN", state.iban) { onAction(OpenPaydAction.SetIban(it)) }
        PayoutField("Account number", state.accountNumber) { onAction(OpenPaydAction.SetAccountNumber(it)) }
        PayoutField("BIC", state.bic) { onAction(OpenPaydAction.SetBic(it)) }
        PayoutField("Bank name", state.bankName) { onAction(OpenPaydAction.SetBankName(it)) }
    }
}

@Composable
fun OneProviderWithdrawalForm(state: OneProviderState, onAction: (Component.Action) -> Unit) {
    Column {
        state.providers.forEach { account ->
            Text(account.label, Modifier.clickable { onAction(AccountSelected(account.id)) }.padding(8.dp))
        }
        PayoutField("Full name", state.fullName.value, !state.fullName.isValid) { onAction(FullNameChanged(it)) }
        PayoutField("Account number", state.accountNumber.value, !state.accountNumber.isValid) { onAction(AccountNumberChanged(it)) }
    }
}

@Composable
fun PayrockWithdrawalForm(state: PayrockState, onAction: (Component.Action) -> Unit, modifier: Modifier) {
    Column(modifier) {
        state.bankCodes?.items?.forEach { bank ->
            Text(bank.name, Modifier.clickable { onAction(BankCodeChanged(bank.code)) }.padding(8.dp))
        }
        // What the chosen bank loaded (its branches), each entry tagged with its dictionary.
        state.dictionaries.forEach { (dataUid, dictionary) ->
            dictionary.items.forEach { Text(it.name, Modifier.testTag(dataUid).padding(8.dp)) }
        }
        PayoutField("IBAN") { onAction(IbanChanged(it)) }
        PayoutField("Beneficiary name") { onAction(BeneficiaryNameChanged(it)) }
    }
}

/**
 * The confirmation screen: [content] (the method dropdown and the chosen provider's form), then the change-method
 * and confirm buttons.
 */
@Composable
internal fun WithdrawalConfirmationScreen(
    state: WithdrawalFormState,
    pagsmilePixState: PagsmilePixState,
    pagsmileMexState: PagsmileMexFormState,
    paycordState: PaycordWithdrawalView?,
    monetixState: MonetixRubViewState?,
    chippayState: ChippayWithdrawalParams?,
    suyoolState: SuyoolState?,
    openPaydState: OpenPaydWithdrawalViewState?,
    oneState: OneProviderState?,
    payrockState: PayrockState?,
    uiConfig: MethodUiConfig,
    onChangeMethod: () -> Unit,
    onConfirm: () -> Unit,
    onListShown: (Int, Int) -> Unit,
    pagsmilePixAction: (Component.Action) -> Unit,
    pagsmileMexAction: (Component.Action) -> Unit,
    paycordAction: (Component.Action) -> Unit,
    monetixAction: (Component.Action) -> Unit,
    openPaydAction: (Component.Action) -> Unit,
    chippayAction: (Component.Action) -> Unit,
    suyoolAction: (Component.Action) -> Unit,
    oneAction: (Component.Action) -> Unit,
    payrockAction: (Component.Action) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The Paycord form gets its fields and patterns from the chosen account's payout fields once they are loaded.
    LaunchedEffect(state.methodKey, state.fields) {
        if (state.methodKey.equals("paycord", ignoreCase = true) && state.fields.isNotEmpty()) {
            fun field(key: String) = state.fields.firstOrNull { it.key == key }
            paycordAction(
                PaycordWithdrawalComponentData.Action.SetFields(
                    field("phoneNumber").toInput(), field("accountNumber").toInput(), field("ifscCode").toInput(),
                    CountryCodeField("", ""),
                    field("phoneNumber").regex(), field("accountNumber").regex(), field("ifscCode").regex(),
                )
            )
        }
        // So do the MonetixRub form (its bank list is the bank field's options) and the Pagsmile Mexico form (its banks,
        // CLABE and document types).
        fun field(key: String) = state.fields.firstOrNull { it.key == key }
        if (state.methodKey.equals("monetix_rub", ignoreCase = true) && state.fields.isNotEmpty()) {
            monetixAction(
                MonetixRub.Action.SetMonetixRubData(
                    field("accountNumber").toInput(), CountryCodeField("", ""), field("phoneNumber").toInput(),
                    field("firstName").toInput(), field("lastName").toInput(), field("middleName").toInput(),
                    field("bankName")?.options.orEmpty().map { BankCodeItem(it.key) }.toImmutableList(),
                    field("accountNumber").regex(), field("phoneNumber").regex(), field("firstName").regex(),
                    field("lastName").regex(), field("middleName").regex(),
                )
            )
        }
        if (state.methodKey.equals("pagsmile_spei", ignoreCase = true) && state.fields.isNotEmpty()) {
            fun option(key: String, isSelected: Boolean) = PaymentOption(key, isSelected, PaymentOption.Document(regex = field(key).regex()))
            pagsmileMexAction(
                PagsmileMexFormLoaded(
                    listOf(option("clabe", false)),
                    field("bankCode")?.options.orEmpty().map { PaymentOption(it.key) },
                    field("documentType")?.options.orEmpty().mapIndexed { index, o -> option(o.key, index == 0) },
                )
            )
        }
    }
    Column(modifier) {
        Text(state.methodKey, Modifier.padding(16.dp))
        content()
        Button(onClick = onChangeMethod, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Change method") }
        Button(onClick = onConfirm, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("confirm")) {
            Text("Confirm")
        }
    }
}
