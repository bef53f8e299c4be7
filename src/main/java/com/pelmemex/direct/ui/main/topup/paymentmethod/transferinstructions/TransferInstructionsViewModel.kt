/*
 * Loads company bank accounts, groups their bank names by currency, and lets the user pick a
 * currency and then a bank to see one account's transfer details. Reading currency starts the load
 * only while no accounts are held, and publishes the currency set when it finishes. currencyChosen
 * sets chosenCurrency and the bank list, and bankChosen sets bankInput. chosenBank and
 * chosenAccount are LiveData chains derived from those inputs.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.CompanyAccountDetailsUseCase
import app.client.ProfileErrorMapper
import app.screen.ScreenKeyResolver
import app.ui.mapNotNull
import app.ui.zip
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.CompanyAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TransferInstructionsViewModel @Inject constructor(
    private val getCompanyAccountsUseCase: CompanyAccountDetailsUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Holds the last loaded accounts; while it is empty, each read of currency triggers a load.
     */
    private val companyAccounts: MutableList<CompanyAccount> = mutableListOf()
    /**
     * Maps each currency code to its bank names in account order. A name may be null, and it
     * repeats when several accounts share a bank.
     */
    private val accountsByCurrency: MutableMap<String, MutableList<String?>> = mutableMapOf()
    private val currencies = MutableLiveData<Set<String>>()
    private val _banks = MutableLiveData<List<String?>>()
    val banks: LiveData<List<String?>>
        get() = _banks


    val chosenCurrency = MutableLiveData<String>()
    /**
     * Re-filtered from companyAccounts each time chosenCurrency changes.
     */
    private val accountsForCurrency =
        chosenCurrency.switchMap { getAccountsForCurrency(it) }
    private val bankInput = MutableLiveData<String?>()
    /**
     * If the entered bank is not offered for the current currency, this resets bankInput to that
     * currency's first bank and yields it. For example, switching to a currency whose banks are
     * [B, C] while bank A is entered yields B.
     */
    val chosenBank: LiveData<String> = bankInput.zip(chosenCurrency).mapNotNull { (bank, currency) ->
        val bankForCurrency = accountsByCurrency[currency]
        // The == true check treats a currency with no bank list as not containing the bank.
        if (bankForCurrency?.contains(bank) == true) {
            bank
        } else {
            bankInput.value = accountsByCurrency[currency]?.firstOrNull()
            accountsByCurrency[currency]?.firstOrNull()
        }
    }
    /**
     * Picks the first account of the currency whose beneficiaryBankName equals the chosen bank,
     * and wraps its details with the currency. It also refreshes _banks for that currency.
     */
    val chosenAccount: LiveData<CompanyAccount> =
        accountsForCurrency.zip(chosenBank).mapNotNull { it ->
            it.first.find { account -> account["beneficiaryBankName"] == it.second }
        }.zip(chosenCurrency).map {
            accountsByCurrency[it.second]?.let { _banks.value = it }
            CompanyAccount(
                currency = it.second,
                details = it.first
            )
        }

    val currency: LiveData<Set<String>>
        get() {
            // After a load that returns accounts, later reads reuse currencies. An empty result
            // leaves the cache empty, so the next read loads again.
            if (companyAccounts.isEmpty()) {
                mLoading.value = true
                viewModelScope.launch {
                    getCompanyAccountsUseCase().suspendEither(::handleFailure, {
                        mLoading.value = false
                        companyAccounts.clear()
                        companyAccounts.addAll(it)
                        accountsByCurrency.clear()
                        companyAccounts.forEach { account ->
                            val bankName: String? =
                                account.details["beneficiaryBankName"]?.let { it as String }
                            val currency = account.currency
                            // The first bank seen for a currency creates its list; later banks are
                            // appended to it.
                            if (accountsByCurrency.get(currency) == null) {
                                accountsByCurrency[account.currency] = mutableListOf()
                                accountsByCurrency[account.currency]?.add(bankName)
                            } else {
                                accountsByCurrency.getValue(currency).add(bankName)
                            }
                        }
                        // Published once the banks are mapped, so an observer that chooses a
                        // currency at once finds its banks. toSet keeps first-seen order, and
                        // currencyChosen(position) relies on that order for its indices.
                        currencies.value = companyAccounts.map { it.currency }.toSet()
                    })
                }
            }
            return currencies
        }

    /**
     * Takes a one-time snapshot into new LiveData, so accounts loaded after a currency was chosen
     * show up only when chosenCurrency changes again.
     */
    private fun getAccountsForCurrency(currency: String): LiveData<List<Map<String, String?>>> {
        return MutableLiveData<List<Map<String, String?>>>().apply {
            value =
                companyAccounts.asSequence().filter { it.currency == currency }.map { it.details }
                    .toList()
        }
    }

    fun currencyChosen(position: Int) {
        // Out-of-range positions do nothing. Position 1 of the set {X, Y, Z} picks Y.
        val selectedCurrency = currencies.value?.elementAtOrNull(position) ?: return
        chosenCurrency.value = selectedCurrency
        _banks.value = accountsByCurrency[selectedCurrency] ?: emptyList()
    }

    fun currencyChosen(text: String?) {
        val selectedCurrency =
            currencies.value?.firstOrNull { it.contains(text.toString(), true) } ?: return
        chosenCurrency.value = selectedCurrency
        _banks.value = accountsByCurrency[selectedCurrency] ?: emptyList()
    }

    fun bankChosen(bank: String?) {
        if (bank == null) return
        // Needs a chosen currency and skips null bank names. It matches the first name containing
        // the text, ignoring case; with no match, bankInput stays unchanged.
        val selectedBank =
            chosenCurrency.value?.let { accountsByCurrency[it] }
                ?.firstOrNull { it?.contains(bank, true) == true } ?: return
        bankInput.value = selectedBank
    }
}
