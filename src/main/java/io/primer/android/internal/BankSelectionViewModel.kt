/*
 * Backs a bank picker for a payment method type. loadBanks fills banks from the repository or
 * posts the failure message to confirm. selectBank rewrites that list so the chosen bank shows its
 * selected display, and records a click analytics event for it.
 */
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout.AnalyticsEvent
import core.BankItem
import core.BankRepository
import core.BankSelectedPayload
import app.checkout.DataSourceFlow
import app.checkout.ElementType2
import app.checkout.PaymentScreen
import core.State2
import app.checkout.UserActionType
import kotlinx.coroutines.launch

internal open class BankSelectionViewModel(
    private val repository: BankRepository,
    dataSourceFlow: DataSourceFlow
) : AsyncPaymentActions(dataSourceFlow), ViewModelContract {

    val banksSource = MutableLiveData<List<BankItem>>()
    val banks: MutableLiveData<List<BankItem>> = banksSource

    private val selectionSource = MutableLiveData<String>()
    val selection: MutableLiveData<String> = selectionSource

    private val confirmSource = MutableLiveData<String>()
    val confirm: MutableLiveData<String> = confirmSource

    /**
     * A failure leaves banks untouched; only the throwable's message, which may be null, reaches
     * confirm.
     */
    fun loadBanks(paymentMethodType: State2) {
        viewModelScope.launch {
            repository.getIssuingBanks(paymentMethodType)
                .onSuccess { banksSource.postValue(it) }
                .onFailure { confirmSource.postValue(it.message) }
        }
    }

    /**
     * Builds from the current banksSource.value; if no value is set yet, orEmpty makes it post an
     * empty list.
     */
    fun selectBank(bankId: String) {
        // marks the chosen bank as selected and every other one as unselected
        banksSource.postValue(
            banksSource.value
                .orEmpty()
                .filterIsInstance<BankItem>()
                .map { if (it.id == bankId) it.selectedDisplay else it.display }
        )

        // The payload carries only the chosen bank id, and the event is sent even when no listed
        // bank has that id.
        trackEvent(
            AnalyticsEvent(
                UserActionType.CLICK,
                ElementType2.LIST_ITEM,
                PaymentScreen.BANK_SELECTION_LIST,
                10,
                BankSelectedPayload(bankId)
            )
        )
    }
}
