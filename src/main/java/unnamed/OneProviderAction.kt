package unnamed

import com.pelmemex.core.presentation.component.Component

/** What the One payout form sends to its view model: the saved accounts and banks loaded, a field typed, an entry picked. */
sealed interface OneProviderAction : Component.Action

/** The saved accounts ([options]), each account's stored fields by its id, and the banks to pick from. */
data class ProvidersLoaded(
    val options: List<ProviderOption>,
    val fieldsByProvider: Map<String, List<FormField>>,
    val banks: List<ProviderOption>,
) : OneProviderAction

data class FullNameChanged(val value: String) : OneProviderAction
data class BankSelected(val value: String) : OneProviderAction
data class AccountNumberChanged(val value: String) : OneProviderAction, PayrockAction {
    /** The typed value under the name that the Payrock payout form reads. */
    val currency get() = value
}
data class BranchCodeChanged(val value: String) : OneProviderAction
data class AccountSelected(val value: String) : OneProviderAction
data class BankNameSelected(val value: String) : OneProviderAction

/** Sent once the fields of the account with this id stand in the form. */
data class FieldsLoaded(val accountId: String) : Component.Event
