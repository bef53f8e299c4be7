package unnamed

import com.pelmemex.core.presentation.component.Component

/** An entry of the One payout form's lists (a saved account, its number as label; or a bank). */
data class ProviderOption(val id: String, val label: String = "", val isSelected: Boolean = false)

/** A stored field of a saved account, by its key (fullNameInKatakana, branch_code, bankBranch, bankCode, bankName). */
data class FormField(val key: String, val value: String)

/** A typed value and whether its field's check passes. */
data class FieldInput(val value: String = "", val isValid: Boolean = false)

/** The check of one form field. */
fun interface PayoutFieldCheck {
    fun validate(value: String): Boolean
}

/** The One payout as the form will send it: the chosen account and bank, the typed fields and their checks. */
data class WithdrawalState(
    val fieldsByProvider: Map<String, List<FormField>> = emptyMap(),
    val accountId: String = "",
    val bankId: String = "",
    val bankName: String = "",
    val bankBranch: String = "",
    val fullName: FieldInput = FieldInput(),
    val accountNumber: FieldInput = FieldInput(),
    val branchCode: FieldInput = FieldInput(),
    val fullNameValidator: PayoutFieldCheck = PayoutFieldCheck { it.isNotBlank() },
    val accountNumberValidator: PayoutFieldCheck = PayoutFieldCheck { it.isNotBlank() },
    val branchCodeValidator: PayoutFieldCheck = PayoutFieldCheck { it.isNotBlank() },
) : Component.ModelState

/** What the One payout form shows: the banks ([providers]) and saved accounts ([banks]) to pick from, and the typed fields. */
data class OneProviderState(
    val providers: List<ProviderOption> = emptyList(),
    val banks: List<ProviderOption> = emptyList(),
    val bankName: String = "",
    val fullName: FieldInput = FieldInput(),
    val accountNumber: FieldInput = FieldInput(),
    val jaBranchCode: FieldInput = FieldInput(),
) : Component.ViewState
