/*
 * Holds an authority and a document list as view state, and on Cancel passes the state's
 * profileDocs and documents to accountRepository.warn. reduce returns Unit, so no UI state is
 * produced and the class works only through events.
 */
package com.pelmemex.feature.profile.complete.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import unnamed.AccountRepository
import unnamed.Cancel
import unnamed.Document
import com.pelmemex.feature.profile.domain.models.Authority
import app.viewmodel2.ViewModelScope
import unnamed.WarnCurrencyEvent
import unnamed.WarnCurrencyViewState

internal class WarnCurrencyWalletViewModel(
    hq: ViewModelScope,
    lu: Authority,
    list: List<Document>,
    private val accountRepository: AccountRepository,
) : FxViewModel<Unit, WarnCurrencyViewState, WarnCurrencyEvent>(
    viewModelScope = hq,
    initialState = { WarnCurrencyViewState(lu, list) },
) {
    override fun reduce(vs: WarnCurrencyViewState) {
    }

    override suspend fun handleEvent(event: WarnCurrencyEvent) {
        when (event) {
            is Cancel -> {
                // Values are read from the current state when the event arrives; this class never
                // updates that state.
                val settings = stateFlow.value.profileDocs
                val documents = stateFlow.value.documents
                accountRepository.warn(
                    settings = settings,
                    documents = documents,
                )
            }
        }
    }
}
