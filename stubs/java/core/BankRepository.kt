// Part of the card-checkout SDK that the tree does not hold (not served), written from the tree's bank-selection view
// model (io.primer.android.internal.BankSelectionViewModel): the issuing banks of a bank-redirect payment method, each
// shown as chosen or not; the event of a bank chosen.
package core

interface BankRepository {
    suspend fun getIssuingBanks(paymentMethodType: State2): Result<List<BankItem>>
}

/** A bank-redirect payment method, by its type. */
class State2(val type: String)

/** An issuing bank as the list shows it. */
data class BankItem(val id: String, val name: String, val selected: Boolean = false) {
    val display: BankItem get() = copy(selected = false)
    val selectedDisplay: BankItem get() = copy(selected = true)
}

/** The analytics context of a bank chosen in the list. */
data class BankSelectedPayload(val bankId: String)
