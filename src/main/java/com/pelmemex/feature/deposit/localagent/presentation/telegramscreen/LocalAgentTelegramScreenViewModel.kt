/*
 * Drives the local agent Telegram deposit screen. Actions arrive in reduce, which updates a
 * DepositModelState through setModel or emits events through event. A coroutine started in init
 * maps each model emission into DepositViewState; in this class setView is called only by that
 * mapper. A second coroutine fills in the wallet UUID once WalletIdsLoader returns. Contacting the
 * dealer runs createDeposit, and back navigation first dismisses a successful deposit state before
 * leaving through the router.
 */
package com.pelmemex.feature.deposit.localagent.presentation.telegramscreen

import androidx.lifecycle.SavedStateHandle

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import deposit.CreateDepositUseCase

import deposit.util.formatDepositAmountString

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.localagent.DepositModelState
import app.localagent.DepositViewState
import app.localagent.ViewStateDefaults

import app.deposit.DepositViewStateMapper.mapModelStateToViewState

import app.util3.orZero
import app.util3.toDouble

import app.wallet.WalletIdsLoader

@HiltViewModel
class LocalAgentTelegramScreenViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val createDepositUseCase: CreateDepositUseCase,
        private val getWalletIdsUseCase: WalletIdsLoader,
        private val router: LocalAgentTelegramRouter,
    ) : SingleComponent<DepositModelState, DepositViewState, LocalAgentTelegramScreen.Action>(
            savedStateHandle,
            {
                // Reads the local agent argument, so a missing or mistyped argument throws when
                // this lambda runs.
                initialModel(savedStateHandle)
            },
            { initialViewState(it) },
        ) {
        init {
            // Keeps the view state derived from the latest model state.
            scope.launch {
                modelState.collect { model -> setView { mapModelStateToViewState(model) } }
            }

            scope.launch {
                // Runs alongside the mapper; until this returns, walletUuid stays the empty string
                // set in initialModel.
                val uuid = getWalletIdsUseCase().uuid
                setModel { copy(walletUuid = uuid) }
            }
        }

        override suspend fun reduce(
            action: LocalAgentTelegramScreen.Action,
            model: DepositModelState,
            view: DepositViewState,
        ) {
            when (action) {
                is LocalAgentTelegramScreen.Action.OnDepositAmountChanged ->
                    setModel {
                        // model is the state reduce received, while this is the state setModel
                        // supplies; the previous amount is read from the former and the result is
                        // copied onto the latter.
                        applyDepositAmount(action, model, this)
                    }

                LocalAgentTelegramScreen.Action.OnContactDealerClicked -> {
                    // view and model are the snapshots reduce received, so the request uses the
                    // amount and currency from when the click was handled.
                    createDeposit(view, model)
                }

                LocalAgentTelegramScreen.Action.OnDownloadTelegramClicked -> {
                    // Both links come from view state, so they are whatever the mapper produced
                    // from the model.
                    event(LocalAgentTelegramScreen.Event.BrowseUrl(view.telegramAppLink))
                }

                LocalAgentTelegramScreen.Action.OnMessageViaTelegramClicked -> {
                    event(LocalAgentTelegramScreen.Event.BrowseUrl(view.dealerLink))
                }

                LocalAgentTelegramScreen.Action.OnNavigateBackClicked -> {
                    // Example: after a successful deposit, the first back press only resets
                    // wasDepositApiCallSuccessful to false, and a second press then reaches
                    // router.navigateBack().
                    if (model.wasDepositApiCallSuccessful) {
                        setModel {
                            clearDepositSuccess(this)
                        }
                    } else {
                        router.navigateBack()
                    }
                }
            }
        }

        private suspend fun createDeposit(
            view: DepositViewState,
            model: DepositModelState,
        ) {
            // Marks the request as in progress before the suspend call; both outcome branches
            // below reset isCreatingDeposit to false.
            setModel { showLoading(this) }
            val response =
                createDepositUseCase(
                    paymentProvider = model.localAgentInfo?.paymentProvider.orEmpty(),
                    currency = view.currency,
                    amount = model.depositAmount.toDouble().orZero(),
                    fields =
                        mapOf(
                            "dealerLink" to model.localAgentInfo?.dealerLink.orEmpty(),
                        ),
                    accountId = null,
                )

            when (response) {
                is Outcome.Success -> {
                    setModel { copy(wasDepositApiCallSuccessful = true, isCreatingDeposit = false) }
                }

                is Outcome.Error -> {
                    // The failure is stored in the model before the error event is emitted.
                    setModel { copy(wasDepositApiCallSuccessful = false, isCreatingDeposit = false) }
                    event(LocalAgentTelegramScreen.Event.ShowDepositErrorMessage)
                }
            }
        }

        companion object {
            private fun initialModel(savedStateHandle: SavedStateHandle): DepositModelState {
                // The local agent argument is required to open this screen.
                if (!savedStateHandle.contains("ARGUMENT_LOCAL_AGENT_INFO")) {
                    throw NullPointerException()
                }
                // A present key with a null value throws ClassCastException, and a value of
                // another type fails the cast the same way.
                val localAgentInfo =
                    (savedStateHandle.get<Any>("ARGUMENT_LOCAL_AGENT_INFO") ?: throw ClassCastException()) as LocalAgentInfo
                return DepositModelState(
                    localAgentInfo = localAgentInfo,
                    depositAmount = "",
                    wasDepositApiCallSuccessful = false,
                    isCreatingDeposit = false,
                    walletUuid = "",
                )
            }

            /**
             * The handle is unused; the screen starts from the default empty view state until the
             * mapper in init replaces it.
             */
            private fun initialViewState(savedStateHandle: SavedStateHandle): DepositViewState =
                ViewStateDefaults.getEmptyViewState()

            /**
             * Sets only the loading flag; createDeposit clears it after the response.
             */
            private fun showLoading(a: DepositModelState) = a.copy(isCreatingDeposit = true)

            /**
             * Leaves the amount untouched, so it stays filled in after a success is dismissed.
             */
            private fun clearDepositSuccess(a: DepositModelState) = a.copy(wasDepositApiCallSuccessful = false)

            /**
             * a supplies the previous amount and a1 is the state that receives the formatted one.
             */
            private fun applyDepositAmount(
                action: LocalAgentTelegramScreen.Action.OnDepositAmountChanged,
                a: DepositModelState,
                a1: DepositModelState,
            ) = a1.copy(
                depositAmount = action.amount.formatDepositAmountString(a.depositAmount),
            )
        }
    }
