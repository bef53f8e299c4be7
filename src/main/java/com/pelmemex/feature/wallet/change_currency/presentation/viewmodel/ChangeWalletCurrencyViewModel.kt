/*
 * Drives a screen where the user picks a wallet currency from a dropdown and saves it. Each action
 * goes through reduce to a private handler, and each handler updates two pieces of state: the
 * model keeps the loaded wallet info, and the view state holds the dropdown items, the loading
 * flag and the error message. Loading has to succeed before saving can work, because saving reads
 * both the selected view item and the stored model info. After a save, or when the currency is
 * left unchanged, the router opens payment methods; closing the screen emits a one-off event
 * instead.
 */
package com.pelmemex.feature.wallet.change_currency.presentation.viewmodel

import analytics.events.WalletCurrencyChanged
import analytics.events.WalletCurrencyEvent
import analytics.events.WalletDefaultCurrencyContinue
import analytics.events2.EventParameter
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import app.ui.dropdown.SimpleDropdownItem
import app.util3.EMPTY
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import walletusecase.GetChangeWalletCurrencyInfoUseCase
import walletusecase.SaveWalletCurrencyUseCase
import com.pelmemex.feature.wallet.change_currency.presentation.router.ChangeWalletCurrencyRouter
import walletstate.ChangeWalletCurrencyModel
import wallet.change_currency.model.ChangeWalletCurrencyState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
class ChangeWalletCurrencyViewModel @Inject constructor(
    private val getChangeWalletCurrencyInfoUseCase: GetChangeWalletCurrencyInfoUseCase,
    private val saveWalletCurrencyUseCase: SaveWalletCurrencyUseCase,
    private val changeWalletCurrencyRouter: ChangeWalletCurrencyRouter,
    state: SavedStateHandle
) : SingleComponent<ChangeWalletCurrencyModel, ChangeWalletCurrencyState, ChangeWalletCurrencyComponent.Action>(
    state, { ChangeWalletCurrencyModel() }, { ChangeWalletCurrencyState() }
) {

    // Loading starts as soon as the view model is built, so the screen needs no separate first
    // action.
    init {
        action(ChangeWalletCurrencyComponent.Action.LoadChangeWalletCurrencyInfoAction)
    }

    override suspend fun reduce(
        action: ChangeWalletCurrencyComponent.Action,
        model: ChangeWalletCurrencyModel,
        view: ChangeWalletCurrencyState
    ) {
        when (action) {
            is ChangeWalletCurrencyComponent.Action.LoadChangeWalletCurrencyInfoAction -> {
                loadWalletCurrencyInfo()
            }

            is ChangeWalletCurrencyComponent.Action.NavigateToHomeScreenAction -> onCloseRequested()

            is ChangeWalletCurrencyComponent.Action.OnCurrencySelectedAction -> {
                onCurrencySelected(action.currency)
            }

            is ChangeWalletCurrencyComponent.Action.OnSaveClickAction -> {
                saveSelectedCurrency()
            }
        }
    }

    // Shows the loader while the use case runs, and turns it off again on both success and error.
    private suspend fun loadWalletCurrencyInfo() {
        setView { copy(isLoading = true) }
        when (val result = getChangeWalletCurrencyInfoUseCase()) {
            is Outcome.Success -> {
                val currency = result.data

                // Reports the wallet's current currency as soon as the info arrives.
                sendEvent(
                    WalletCurrencyEvent(),
                    listOf(
                        EventParameter("default_currency", currency.walletCurrency)
                    )
                )

                // The saved info is kept in the model so that saveSelectedCurrency can later read
                // the wallet id and compare against the original currency.
                setModel {
                    copy(changeWalletCurrencyInfo = currency)
                }

                setView {
                    copy(
                        currencyList = currency.availableCurrencyList.map {
                            // Each currency string is used as both id and label, and only the
                            // wallet's current currency starts selected; for example, with [USD,
                            // EUR] and wallet currency EUR, only EUR is marked.
                            SimpleDropdownItem(
                                id = it,
                                text = it,
                                isSelected = it == currency.walletCurrency
                            )
                        }.toImmutableList(),
                        isLoading = false
                    )
                }
            }

            is Outcome.Error -> {
                setView {
                    copy(isLoading = false, errorMessage = result.cause.message)
                }
            }
        }
    }

    // Exactly the items equal to the chosen item become selected, and any earlier error is
    // cleared.
    private fun onCurrencySelected(selectedCurrency: SelectableDropdownItem) {
        setView {
            // The selection is rebuilt from the current view state's list
            copy(
                currencyList = viewState.value.currencyList.map { item ->
                    item.copy(isSelected = selectedCurrency == item)
                }.toImmutableList(),
                errorMessage = null
            )
        }
    }

    private suspend fun saveSelectedCurrency() {
        // Nothing is saved when no item in the view list is selected;
        // the list is filled only after a successful load.
        val newWalletCurrency =
            viewState.value.currencyList.firstOrNull { it.isSelected }?.text ?: return

        setView {
            copy(errorMessage = null)
        }

        // If the model has no loaded info, the view error is set to String.EMPTY and nothing is
        // saved.
        val modelState = modelState.value

        val currency = modelState.changeWalletCurrencyInfo ?: run {
            setView {
                copy(
                    isLoading = false, errorMessage = String.EMPTY
                )
            }
            return
        }

        // Picking the currency the wallet already has skips the save call and goes on to payment
        // methods with a "continue" analytics event.
        if (newWalletCurrency == currency.walletCurrency) {
            setView { copy(isLoading = false, errorMessage = null) }
            sendEvent(
                WalletDefaultCurrencyContinue(),
                listOf(
                    EventParameter("default_currency", newWalletCurrency)
                )
            )
            changeWalletCurrencyRouter.navigateToPaymentMethods()
            return
        }

        setView {
            copy(isLoading = true)
        }

        // For example, with a wallet in USD and EUR selected, this saves EUR for the wallet id,
        // and on success reports currency_from USD and currency_to EUR before navigating.
        val result = saveWalletCurrencyUseCase(
            walletId = currency.walletId,
            newCurrency = newWalletCurrency
        )

        when (result) {
            is Outcome.Success -> {
                setView { copy(isLoading = false, errorMessage = null) }

                sendEvent(
                    WalletCurrencyChanged(), listOf(
                        EventParameter("currency_from", currency.walletCurrency),
                        EventParameter("currency_to", newWalletCurrency)
                    )
                )
                changeWalletCurrencyRouter.navigateToPaymentMethods()
            }

            is Outcome.Error -> {
                // On failure the user stays on the screen and sees the cause's message.
                setView { copy(isLoading = false, errorMessage = result.cause.message) }
            }
        }
    }

    // Unlike the save paths, which call the router directly, closing emits an event for the
    // component to handle.
    private fun onCloseRequested() {
        setView { copy(isLoading = false) }
        event(
            ChangeWalletCurrencyComponent.Event.NavigateToHomeScreenEvent
        )
    }
}
