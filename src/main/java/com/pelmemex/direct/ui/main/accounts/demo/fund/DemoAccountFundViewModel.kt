/*
 * Loads one demo trading account by its login and tops it up with a chosen amount. getAccount must
 * run first, because proceed reads the uuid of the account it stores in accountState. proceed
 * turns on the inherited loading flag and runs the deposit. On success it refreshes the JWT
 * account, then clears loading and posts a true event through topUpResult.
 */
package com.pelmemex.direct.ui.main.accounts.demo.fund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.client.AccountsFlowUseCase
import app.client.ProfileErrorMapper
import app.graphql.types.AccountKind
import app.screen.ScreenKeyResolver
import app.auth5.FailureLogoutHandler
import app.trading.fabricate.ApplyAccountSettingsUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.CacheStrategy
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event2 as Event
import jwt.FetchJwtAccountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class DemoAccountFundViewModel @Inject constructor(
    private val tradingAccountsUseCase: AccountsFlowUseCase,
    private val fetchJwtAccountUseCase: FetchJwtAccountUseCase,
    private val depositDemoAccountUseCase: ApplyAccountSettingsUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    private val accountState = MutableStateFlow<TradingAccount?>(null)
    val account: StateFlow<TradingAccount?> = accountState.asStateFlow()

    /**
     * Holds the top-up outcome; this class only ever posts true here.
     */
    private val topUpResultData = MutableLiveData<Event<Boolean>>()
    val topUpResult: LiveData<Event<Boolean>>
        get() = topUpResultData

    fun getAccount(login: String) {
        viewModelScope.launch {
            // Takes just the first emission with ForceNetwork, bypassing cached data; if no
            // account matches the login, find yields null and clears any stored account.
            tradingAccountsUseCase(AccountKind.demo, CacheStrategy.ForceNetwork).first()
                .suspendEither(
                    ::handleFailure,
                    { it.second.find { it.login == login }.let { accountState.value = it } })
        }
    }

    fun proceed(amount: Double) {
        // With no account loaded, the call returns before touching the loading flag.
        val accountUuid = accountState.value?.uuid ?: return
        mLoading.value = true
        viewModelScope.launch {
            depositDemoAccountUseCase(accountUuid, amount).apply {
                if (this is Outcome.Success) {
                    // The success event waits for the JWT account fetch to succeed too; a failed
                    // fetch goes to handleFailure.
                    fetchJwtAccountUseCase()?.suspendEither(::handleFailure, {
                        mLoading.value = false
                        topUpResultData.value = Event(true)
                    })
                }
                // A failed deposit only clears the loading flag and posts no result event.
                if (this is Outcome.Error) {
                    mLoading.value = false
                }
            }
        }
    }

}
