/*
 * Drives the transfer instructions screen: it loads bank account payment details on creation, lets
 * the user pick an account type and then a bank name, and on continue checks a validator before
 * opening the wire transfer screen for the matching account. Events arrive through handleEvent and
 * change TransferInstructionsState via setState, and reduce turns that state into the UI state.
 * One-off failures go out through the effects channel, and navigation goes through the flow
 * router's router.
 */
package com.pelmemex.feature.deposit.legacy.transferinstructions.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.AccountTypeSelectedEvent
import unnamed.BankAccountNotFoundEffect
import unnamed.BankAccountsLoadFailedEffect
import unnamed.BankNameSelectedEvent
import unnamed.CompletedStep
import unnamed.EffectChannel
import unnamed.EmailScreen
import unnamed.FieldValidator2
import unnamed.FlowRouter
import unnamed.HomeScreenArgs
import unnamed.KycDialogDismissedEvent
import unnamed.KycUseCase
import unnamed.PaymentDetailsType
import unnamed.PaymentDetailsUseCase
import unnamed.RequestFailure
import unnamed.RequestSuccess
import unnamed.StartVerificationEvent
import unnamed.TransferInstructionsCloseEvent
import unnamed.TransferInstructionsContinueEvent
import unnamed.TransferInstructionsEvent
import unnamed.TransferInstructionsLoadEvent
import unnamed.TransferInstructionsState
import unnamed.TransferInstructionsUiState
import unnamed.VerificationFlowArgs
import unnamed.VerificationFlowStatus
import unnamed.VerificationMapper
import unnamed.eqw
import unnamed.getBankNames
import unnamed.hq6
import unnamed.ny4

internal class TransferInstructionsViewModel(
    private val accountRepository: PaymentDetailsUseCase,
    private val transferService: KycUseCase,
    private val transferVerifier: FieldValidator2,
    private val router: FlowRouter,
    viewModelScope: hq6
) : FxViewModel<TransferInstructionsUiState, TransferInstructionsState, TransferInstructionsEvent>(
    viewModelScope = viewModelScope,
    initialState = eqw(24.toByte())
) {
    /**
     * Carries one-off effects, load failure and missing account, which are sent rather than stored
     * in state.
     */
    private val effects = EffectChannel<Any>(viewModelScope)


    init {
        // Loading starts as soon as the view model is created, with no event from the screen.
        dispatch(TransferInstructionsLoadEvent)

    }

    /**
     * Account types are listed once each in first-seen order, so accounts typed A, B, A give [A,
     * B]. Bank names are computed only when a type is selected and are otherwise empty, and the
     * account list is enabled only for a non-blank type.
     */
    override fun reduce(state: TransferInstructionsState): TransferInstructionsUiState {
        val typedAccounts = state.accounts
        val selectedTypedAccount = state.selectedAccountType
        val availableBanks = typedAccounts.map { it.accountType }.distinct()
        return TransferInstructionsUiState(
            availableAccountTypes = availableBanks,
            accountIds = selectedTypedAccount?.let { getBankNames(it, typedAccounts) } ?: emptyList(),
            selectedAccountType = selectedTypedAccount.orEmpty(),
            selectedBankName = state.selectedBankName.orEmpty(),
            isAccountsSelectionEnabled = !selectedTypedAccount.isNullOrBlank(),
            isLoading = state.isLoading,
            isPendingKyc = state.isPendingKyc,
        )
    }

    override suspend fun handleEvent(event: TransferInstructionsEvent) {
        when (event) {
            TransferInstructionsCloseEvent -> router.router.exit()

            TransferInstructionsLoadEvent -> loadBankAccounts()

            is AccountTypeSelectedEvent -> {
                setState {
                    // Keeps the earlier bank if the new type still offers it, and otherwise falls
                    // back to the first offered bank or null. For example, with bank X selected
                    // and the new type offering [Y, Z], the result is Y.
                    val bankNames = getBankNames(event.accountType, accounts)
                    copy(
                        selectedAccountType = event.accountType,
                        selectedBankName = selectedBankName?.takeIf { bankNames.contains(it) } ?: bankNames.firstOrNull(),
                    )
                }
            }

            is BankNameSelectedEvent -> {
                setState {
                    copy(selectedBankName = event.bankName)
                }
            }

            TransferInstructionsContinueEvent -> continueWithSelectedAccount()

            KycDialogDismissedEvent -> {
                // The pending flag is cleared before leaving the screen.
                setState {
                    copy(isPendingKyc = false)
                }
                router.router.exit()
            }

            StartVerificationEvent -> startVerification()
        }
    }

    private suspend fun loadBankAccounts() {
        setState {
            copy(isLoading = true)
        }

        val result = accountRepository.repository.remoteSource.getPaymentDetails(PaymentDetailsType.BankAccount)
        // On success the data goes to updateState, while only the failure path resets isLoading
        // here and emits an effect.
        if (result is RequestSuccess) {
            updateState(ny4(result.data, 26.toByte()))
        }
        if (result is RequestFailure) {
            setState {
                copy(isLoading = false)
            }
            effects.send(BankAccountsLoadFailedEffect)
        }

    }

    private suspend fun continueWithSelectedAccount() {
        val viewModelState = stateFlow.value


        // Both selections must be non-null, and the first account with that type whose details map
        // has beneficiaryBankName equal to the chosen bank is used.
        val selectedAccount = viewModelState.selectedAccountType?.let { accountType ->
            viewModelState.selectedBankName?.let { bankName ->
                viewModelState.accounts.find {
                    it.accountType == accountType && it.details["beneficiaryBankName"] == bankName
                }
            }
        }

        if (selectedAccount == null) {
            effects.send(BankAccountNotFoundEffect)
            return
        }

        setState {
            copy(isLoading = true)
        }

        // The validator's answer becomes isPendingKyc: true keeps the user on this screen with the
        // flag set, and false opens the wire transfer screen for the found account.
        val canUseInstructions = transferVerifier.validate()

        setState {
            copy(isLoading = false, isPendingKyc = canUseInstructions)
        }

        if (!canUseInstructions) {
            router.router.navigateTo(
                FragmentScreen(
                    key = "WireTransfer",
                    fragmentCreator = EmailScreen(selectedAccount, 10.toByte()),
                )
            )
        }
    }

    private suspend fun startVerification() {
        setState {
            copy(isLoading = true, isPendingKyc = false)
        }
        // A failed status result gives null from getOrNull and ends with only the loading flag
        // reset. CompletedStep opens the verification complete screen, and a
        // VerificationFlowStatus is mapped into verification flow arguments.
        val verificationResult = transferService.getVerificationStatus()
        val navigationEffectOrNull = verificationResult.getOrNull()
        setState {
            copy(isLoading = false)
        }
        when (val navigationEffect = navigationEffectOrNull) {
            null -> Unit
            CompletedStep -> {
                router.router.navigateTo(
                    FragmentScreen(
                        key = "VerificationComplete",
                        fragmentCreator = HomeScreenArgs(23.toByte()),
                    )
                )
            }

            is VerificationFlowStatus -> {
                router.router.navigateTo(
                    FragmentScreen(
                        key = "VerificationFlow",
                        fragmentCreator = VerificationFlowArgs(
                            VerificationMapper.toVerificationData(navigationEffect),
                            false,
                            null,
                        ),
                    )
                )
            }
        }
    }

    // Applies the transform to the current state, retrying until no concurrent update intervenes.
    private inline fun setState(transform: TransferInstructionsState.() -> TransferInstructionsState) {
        while (true) {
            val current = stateFlow.value
            // transform runs again on each retry, so it may be evaluated more than once per
            // setState call.
            if (stateFlow.k(current, current.transform())) return
        }
    }
}
