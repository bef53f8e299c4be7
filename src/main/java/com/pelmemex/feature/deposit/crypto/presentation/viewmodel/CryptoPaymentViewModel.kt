/*
 * Drives the crypto deposit screen. The payment provider read from saved state seeds both the
 * model and the view state. The screen then either shows a pre-request network picker built from
 * the provider's fields or loads the wallet list at once. User actions go into reduce, which
 * routes them to loading, selection, clipboard events, bottom-sheet toggling or back navigation.
 * Loaded wallets are kept in the model state, and each screen change is a copy of the view state
 * passed to setView.
 */
package com.pelmemex.feature.deposit.crypto.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.ComponentEvents
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.CryptoPaymentComponentData.Action
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.CryptoPaymentComponentData.Event
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi.PreRequestWalletNumber
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUiMapper
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.router.CryptoPaymentRouter
import com.pelmemex.feature.payment_providers.data.model.CryptoPaymentProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import torrivik.ModelState as CryptoPaymentModelState
import torrivik.ViewState as CryptoPaymentViewState
import walletusecase.GetCryptoWalletListUseCase

/**
 * The two lambdas given to SingleComponent build the initial model and view state from the same
 * saved-state handle, so both need the ARG_PAYMENT_PROVIDER entry.
 */
@HiltViewModel
class CryptoPaymentViewModel @Inject constructor(
    private val getCryptoWalletListUseCase: GetCryptoWalletListUseCase,
    private val cryptoPaymentUiMapper: CryptoPaymentUiMapper,
    private val cryptoPaymentRouter: CryptoPaymentRouter,
    savedStateHandle: SavedStateHandle
) : SingleComponent<CryptoPaymentModelState, CryptoPaymentViewState, Action>(
    savedStateHandle,
    { createModel(it) },
    { createViewState(savedStateHandle, it) }
) {

    // Picks the starting mode once, at creation. If the provider lists fields, for example three
    // entries, they become three key/value pairs that the mapper turns into a pre-request UI with
    // no network call. With no fields the screen enters loading and dispatches a load with null
    // provider info, which later maps to the post-request list.
    init {
        val providerInfoList = currentModel.cryptoPaymentProvider.fieldList
        if (providerInfoList.isNotEmpty()) {
            val providerPair = providerInfoList.map { it.key to it.value }
            val number = cryptoPaymentUiMapper.preRequestMapperOnInit(providerPair)
            setView { withPreRequestWalletNumber(number, this) }
        } else {
            setView { withLoadingState(this) }
            action(Action.LoadCryptoWalletList(null))
        }
    }

    // Single entry point for actions; each branch updates the view state, emits a one-shot event
    // through ComponentEvents, navigates back or starts a load.
    override suspend fun reduce(action: Action, model: CryptoPaymentModelState, view: CryptoPaymentViewState) {
        when (action) {
            is Action.LoadCryptoWalletList -> loadWalletList(action.providerInfo)
            is Action.SelectPostRequestCryptoPaymentUi -> setView { withPostRequestWalletNumber(action, this) }
            is Action.OnBackPressed -> cryptoPaymentRouter.navigateBack()
            is Action.CopyWalletNumberToClipboard -> ComponentEvents.EVENTS.event(this) {
                toWalletNumberEvent(
                    action
                )
            }

            is Action.CopyTagToClipboard -> ComponentEvents.EVENTS.event(this) {
                toTagEvent(
                    action
                )
            }

            is Action.ChangeBottomSheetState -> setView { toggleBottomSheet(viewModel = this@CryptoPaymentViewModel, this) }
            is Action.SelectNetwork -> onProviderInfoSelected(action)
        }
    }

    // Closes the bottom sheet first, then decides whether the picked network can be shown locally
    // or needs a wallet load for its key.
    private fun onProviderInfoSelected(action: Action.SelectNetwork) {
        setView { resetView(this) }
        val view = viewState.value.cryptoPaymentUi
        if (view is CryptoPaymentUi.PreRequestWalletNumber) {
            // A network without a wallet number is reloaded unless it is the one already selected
            val isSameProviderInfo = if (action.providerInfo.walletNumberUi == null) {
                view.selectedProviderInfo?.key == action.providerInfo.key
            } else {
                true
            }
            // If the current UI is not pre-request at all, this check is skipped and every
            // selection triggers a load.
            if (isSameProviderInfo) {
                setView { withSelectedProviderInfo(view, action, this) }
                return
            }
        }
        action(Action.LoadCryptoWalletList(action.providerInfo))
    }

    // Fetches wallets for the provider, narrowed by the picked network's key when one is given,
    // and stores the result in the model state before rebuilding the UI.
    private suspend fun loadWalletList(providerInfo: PreRequestWalletNumber.ProviderInfo?) {
        val cryptoPaymentProvider = modelState.value.cryptoPaymentProvider
        val remote = getCryptoWalletListUseCase(cryptoPaymentProvider.provider, providerInfo?.key)
        if (remote is Outcome.Success) {
            val walletList = remote.data
            setModel { copy(cryptoWalletList = walletList) }
            setView { val state = this
                val cryptoPaymentUi = state.cryptoPaymentUi
                state.copy(
                    isLoading = false,
                    cryptoPaymentUi = if (providerInfo == null) {
                        cryptoPaymentUiMapper.postRequestMap(walletList, cryptoPaymentProvider)
                    } else {
                        if (cryptoPaymentUi is PreRequestWalletNumber) {
                            cryptoPaymentUiMapper.preRequestMapperAfterRequest(
                                walletList,
                                cryptoPaymentUi,
                                providerInfo
                            )
                        } else {
                            cryptoPaymentUi
                        }
                    }
                )
            }
        }
        // Any error clears loading and shows a message: a ResponseError its own, any other cause
        // (e.g. a network failure) none, so the screen shows its generic error.
        if (remote is Outcome.Error) {
            val cause = remote.cause
            if (cause is ResponseError) {
                cause.isHandled = true
                // The cast assumes that a ResponseError from this call carries a GenericError; any
                // other value throws ClassCastException.
                val error = cause.value as GenericError
                setView { copy(isLoading = false) }
                ComponentEvents.EVENTS.event(this) {
                    Event.ShowErrorMessage(error.message)
                }
            } else {
                setView { copy(isLoading = false) }
                ComponentEvents.EVENTS.event(this) {
                    Event.ShowErrorMessage(null)
                }
            }
        }
    }

    private fun withPreRequestWalletNumber(
        number: PreRequestWalletNumber, state: CryptoPaymentViewState
    ): CryptoPaymentViewState = state.copy(isLoading = false, cryptoPaymentUi = number)

    private fun withLoadingState(state: CryptoPaymentViewState): CryptoPaymentViewState {
        return state.copy(isLoading = true)
    }

    private fun withSelectedProviderInfo(
        uiModel: CryptoPaymentUi,
        action: Action.SelectNetwork,
        state: CryptoPaymentViewState
    ): CryptoPaymentViewState {
        // The cast holds because the only caller passes a UI already checked to be
        // PreRequestWalletNumber.
        return state.copy(
            cryptoPaymentUi = (uiModel as PreRequestWalletNumber).copy(
                selectedProviderInfo = action.providerInfo
            )
        )
    }

    private fun resetView(state: CryptoPaymentViewState): CryptoPaymentViewState {
        return state.copy(isBottomSheetOpened = false)
    }

    // Applies a picked wallet only while the post-request list is shown; in any other UI state the
    // view state comes back unchanged.
    private fun withPostRequestWalletNumber(
        action: Action, state: CryptoPaymentViewState
    ): CryptoPaymentViewState {
        val model = state.cryptoPaymentUi
        return if (model is CryptoPaymentUi.PostRequestWalletNumber) {
            state.copy(
                cryptoPaymentUi = model.copy(
                    selectedWalletNumberUi = (action as Action.SelectPostRequestCryptoPaymentUi).cryptoPaymentUi
                )
            )
        } else state
    }

    // Both clipboard actions produce the same CopyToClipboard event and differ only in whether the
    // wallet number or the tag is copied.
    private fun toWalletNumberEvent(action: Action.CopyWalletNumberToClipboard): Component.Event {
        return Event.CopyToClipboard(action.walletNumber)
    }

    private fun toTagEvent(action: Action.CopyTagToClipboard): Component.Event {
        return Event.CopyToClipboard(action.tag)
    }

    // Flips the flag based on the view model's current published view state rather than the passed
    // state, and keeps the passed state's other fields.
    private fun toggleBottomSheet(
        viewModel: CryptoPaymentViewModel,
        state: CryptoPaymentViewState,
    ): CryptoPaymentViewState {
        return state.copy(isBottomSheetOpened = !viewModel.viewState.value.isBottomSheetOpened)
    }

    companion object {

        /**
         * Requires ARG_PAYMENT_PROVIDER in the handle: a missing key throws NullPointerException,
         * and a key holding null throws ClassCastException.
         */
        private fun createModel(handle: SavedStateHandle): CryptoPaymentModelState {
            val arg: CryptoPaymentProvider = if (handle.contains("ARG_PAYMENT_PROVIDER")) {
                handle.get<CryptoPaymentProvider>("ARG_PAYMENT_PROVIDER") ?: throw ClassCastException()
            } else throw NullPointerException()
            return CryptoPaymentModelState(cryptoPaymentProvider = arg)
        }

        /**
         * Reads the same argument under the same failure rules and seeds only the header label and
         * an immutable copy of the provider's icons. All other fields take the view state's
         * constructor defaults.
         */
        private fun createViewState(
            handle: SavedStateHandle,
            modelState: SavedStateHandle
        ): CryptoPaymentViewState {
            val arg: CryptoPaymentProvider = if (handle.contains("ARG_PAYMENT_PROVIDER")) {
                handle.get<CryptoPaymentProvider>("ARG_PAYMENT_PROVIDER") ?: throw ClassCastException()
            } else throw NullPointerException()
            return CryptoPaymentViewState(
                paymentProviderLabel = arg.label,
                paymentProviderIcons = arg.icons.toImmutableList(),
            )
        }
    }
}
