/*
 * Fetches the bank payment accounts and publishes them as LiveData for observers. Each update call
 * launches a coroutine in viewModelScope, raises the base class loading count, awaits the use
 * case, and on success lowers the count and sets the list.
 */
package com.pelmemex.direct.ui.main.wallet.bankaccount.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.BankPaymentAccountsUseCase
import app.client.ProfileErrorMapper
import app.screen.ScreenKeyResolver
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.BankPaymentAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BankAccountListViewModel @Inject constructor(
    private val bankPaymentAccountsListUseCase: BankPaymentAccountsUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    private val mutableAccounts = MutableLiveData<List<BankPaymentAccount>>()
    /**
     * Read-only view of mutableAccounts; its value is null until the first successful update.
     */
    val accounts: LiveData<List<BankPaymentAccount>> get() = mutableAccounts

    fun update() {
        viewModelScope.launch {
            incrementLoading()
            // Failures go to the base class decrementFailure, so the list keeps its previous
            // value.
            bankPaymentAccountsListUseCase().suspendEither(::decrementFailure) {
                decrementLoading()
                mutableAccounts.value = it
            }
        }
    }

}
