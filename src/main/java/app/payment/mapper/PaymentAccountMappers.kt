/*
 * Converts a PaymentAccount into dropdown items and a withdrawal UI model. A null id, reference or
 * currency becomes an empty string, so none of these outputs holds null for those fields.
 */
package app.payment.mapper

import app.ui.dropdown.CardCurrencyDropdownItem
import app.ui.dropdown.CardDropdownItem
import app.ui.dropdown.SimpleDropdownItem
import app.withdrawal.state.PaymentAccountUi
import com.pelmemex.direct.data.PaymentAccount
import kotlinx.collections.immutable.toImmutableList

fun PaymentAccount.toReferenceSelectableDropdownItem(
    isSelected: Boolean
): SimpleDropdownItem {
    val account = this
    // Accounts with a null id all get the id "", so they can't be told apart by id in the
    // dropdown.
    return SimpleDropdownItem(
        id = account.id.orEmpty(),
        text = account.reference.orEmpty(),
        isSelected = isSelected
    )
}

fun PaymentAccount.toCardSelectableDropdownItem(
    isSelected: Boolean
): CardDropdownItem {
    val account = this
    return CardDropdownItem(
        id = account.id.orEmpty(),
        cardNumber = "**** ${account.reference.orEmpty()}",
        isSelected = isSelected
    )
}

fun PaymentAccount.toCardSelectableIqDropdownItem(
    isSelected: Boolean
): CardCurrencyDropdownItem {
    val account = this
    // Same masking as the card item, with the account currency added; a null currency becomes "".
    return CardCurrencyDropdownItem(
        id = account.id.orEmpty(),
        cardNumber = "**** ${account.reference.orEmpty()}",
        isSelected = isSelected,
        currency = account.currency.orEmpty()
    )
}

// Fields belonging to the "paymentsiq" provider are not shown
internal fun PaymentAccount.toPaymentAccountUi(): PaymentAccountUi {
    val account = this
    // The provider match is exact and case-sensitive, so only "paymentsiq" is dropped; other
    // fields keep their order.
    return PaymentAccountUi(
        title = account.format(),
        provider = account.provider,
        fields = account
            .fieldData
            .filterNot { it.paymentProvider == "paymentsiq" }
            .map { it.toFieldUi() }
            .toImmutableList()
    )
}
