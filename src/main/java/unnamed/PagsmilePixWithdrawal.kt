package unnamed

import com.pelmemex.core.presentation.component.Component

/** What the Pagsmile Pix payout form sends to its view model. */
sealed interface PagsmilePixWithdrawalAction : Component.Action

data class PagsmilePixFormLoaded(val emailFields: List<PaymentOption>, val phoneFields: List<PaymentOption>) : PagsmilePixWithdrawalAction
data class PagsmilePixPhoneChanged(val text: String) : PagsmilePixWithdrawalAction
data class PagsmilePixShowError(val message: String) : PagsmilePixWithdrawalAction
data class PagsmilePixEmailChanged(val text: String) : PagsmilePixWithdrawalAction
data class PagsmilePixHideError(val message: String) : PagsmilePixWithdrawalAction
data object PagsmilePixReset : PagsmilePixWithdrawalAction

/** The Pagsmile Pix payout's model: the form keeps all it has in its view state. */
class PagsmilePixWithdrawalState : Component.ModelState

/** What the Pagsmile Pix payout form shows: the key types and phone fields, and whether the chosen key is a phone, EVP or e-mail. */
data class PagsmilePixState(
    val emailFields: List<PaymentOption> = emptyList(),
    val phoneFields: List<PaymentOption> = emptyList(),
    val isPhoneOrEmailField: Boolean = false,
) : Component.ViewState {
    /** The chosen key type (or the first), and the chosen field of it (or the first); "" before the form has loaded. */
    val selectedCountry: String get() = (emailFields.firstOrNull { it.isSelected } ?: emailFields.firstOrNull())?.id ?: ""
    val selectedDocument: String get() = (phoneFields.firstOrNull { it.isSelected } ?: phoneFields.firstOrNull())?.id ?: ""

    companion object {
        fun of(emailFields: List<PaymentOption>, phoneFields: List<PaymentOption>, isPhoneOrEmailField: Boolean) =
            PagsmilePixState(emailFields, phoneFields, isPhoneOrEmailField)
    }
}
