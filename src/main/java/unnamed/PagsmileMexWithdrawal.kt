package unnamed

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.Component

/** What the Pagsmile Mexico payout form sends to its view model. */
sealed interface PagsmileMexWithdrawalAction : Component.Action

data class PagsmileMexFormLoaded(val accounts: List<PaymentOption>, val banks: List<PaymentOption>, val documents: List<PaymentOption>) :
    PagsmileMexWithdrawalAction
data class PagsmileMexAccountFilter(val text: String) : PagsmileMexWithdrawalAction
data class PagsmileMexShowError(val message: String) : PagsmileMexWithdrawalAction
data class PagsmileMexDocumentFilter(val text: String) : PagsmileMexWithdrawalAction
data class PagsmileMexAmountError(val message: String) : PagsmileMexWithdrawalAction
data class PagsmileMexErrorDismissed(val message: String) : PagsmileMexWithdrawalAction
data object PagsmileMexReset : PagsmileMexWithdrawalAction

/** The Pagsmile Mexico payout's model: the form keeps all it has in its view state. */
class PagsmileMexWithdrawalState : Component.ModelState {
    companion object {
        fun of(savedStateHandle: SavedStateHandle) = PagsmileMexWithdrawalState()
    }
}

/** What the Pagsmile Mexico payout form shows: accounts, banks and document types with their typed values. */
data class PagsmileMexFormState(
    val accounts: List<PaymentOption> = emptyList(),
    val banks: List<PaymentOption> = emptyList(),
    val documents: List<PaymentOption> = emptyList(),
) : Component.ViewState {
    /** The chosen bank (or the first), and the chosen document type (or the first); "" before the form has loaded. */
    val selectedCountry: String get() = (banks.firstOrNull { it.isSelected } ?: banks.firstOrNull())?.id ?: ""
    val selectedDocument: String get() = (documents.firstOrNull { it.isSelected } ?: documents.firstOrNull())?.id ?: ""
}
