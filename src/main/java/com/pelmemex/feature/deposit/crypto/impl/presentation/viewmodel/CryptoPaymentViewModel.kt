/*
 * Drives the crypto deposit screen. It keeps params and loaded wallets in stateFlow, and content,
 * picker visibility and loading flags in viewStateFlow. At creation it either launches
 * LoadWalletTask, when params carry no currencies, or builds a CurrencyPickerContent from them.
 * requestWallet fetches wallets from a repository chosen by params.currency, stores them and hands
 * off to WalletsLoadedCallback, or on failure clears the selection and emits ShowErrorEffect.
 * onAction handles user actions. Every state change goes through a compareAndSet retry loop, so
 * concurrent writers do not overwrite each other.
 */
package com.pelmemex.feature.deposit.crypto.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import unnamed.ActionContext
import unnamed.AppRouter
import unnamed.CloseAction
import unnamed.ComponentContext
import unnamed.CopyAddressAction
import unnamed.CopyDetailsAction
import unnamed.CopyToClipboardEffect
import unnamed.CoroutineLauncher
import unnamed.CryptoCurrencyItem
import unnamed.CryptoPaymentAction
import unnamed.CryptoPaymentParams
import unnamed.CryptoPaymentState
import unnamed.CryptoPaymentTracker
import unnamed.CryptoPaymentViewState
import unnamed.CurrencyPickerContent
import unnamed.DepositResources
import unnamed.ExchangeComponent
import unnamed.Failure
import unnamed.InputResources
import unnamed.LoadWalletTask
import unnamed.PaymentCurrency
import unnamed.SelectCurrencyAction
import unnamed.SelectCurrencyTask
import unnamed.SelectOptionAction
import unnamed.ShowErrorEffect
import unnamed.StablecoinComponent
import unnamed.StateFactory
import unnamed.StringResolver
import unnamed.Success
import unnamed.TogglePickerAction
import unnamed.UtilityResources
import unnamed.ViewModelScopes
import unnamed.ViewStateFactory
import unnamed.WalletContent
import unnamed.WalletsLoadedCallback

/**
 * requestWallet uses defaultRepository for PaymentCurrency.DEFAULT and alternateRepository for
 * USDT and USDC.
 */
class CryptoPaymentViewModel(
    val defaultRepository: ExchangeComponent,
    val alternateRepository: StablecoinComponent,
    val tracker: CryptoPaymentTracker,
    val router: AppRouter,
    componentContext: ComponentContext,
    initialParams: CryptoPaymentParams,
) : SingleComponent<CryptoPaymentState, CryptoPaymentViewState, CryptoPaymentAction>(
    StateFactory(initialParams, 27),
    ViewStateFactory(componentContext, 0),
) {

    init {
        val currencies = currentState().params.currencies
        // With no preset currencies, loading is left to LoadWalletTask, and no picker content is
        // built here.
        if (currencies.isEmpty()) {
            CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, LoadWalletTask(this, null, 4), 3)
        } else {

            // The initial selection is read from the current view state before the picker content
            // is built.
            val selectedCurrency = viewStateHolder.flow.value.currencyName
            val paymentCurrency = currentState().params.currency

            // The picker is shown only for USDT and USDC, not for DEFAULT.
            val showCurrencyPicker = paymentCurrency != PaymentCurrency.DEFAULT
            val bottomSheetTitle = when (paymentCurrency) {
                PaymentCurrency.DEFAULT -> StringResolver.resolve(UtilityResources.Paymentsheader)
                else -> StringResolver.resolve(UtilityResources.Cryptowarningheader)
            }

            // Currencies without a shortName are skipped, so [A(shortName = null), B] yields one
            // item.
            val items = currencies.mapNotNull { method ->
                val shortName = method.shortName ?: return@mapNotNull null
                val name = method.name

                // badgeUrl is null for every item built here, so the badge shortcut in
                // SelectCurrencyAction never applies to these items.
                CryptoCurrencyItem(
                    name = name,
                    shortName = shortName,
                    iconUrl = buildString {
                        // The icon URL depends on the payment currency: USDT with name "TRON"
                        // gives ".../usdt_tron.svg", and DEFAULT with "BTC" gives ".../btc.svg".
                        append("https://cdn.example/repo/direct-web/configs/payment-currency-icons/")
                        when (paymentCurrency) {
                            PaymentCurrency.DEFAULT -> Unit
                            PaymentCurrency.USDT -> append("usdt_")
                            PaymentCurrency.USDC -> append("usdc_")
                        }
                        append(name.lowercase())
                        append(".svg")
                    },
                    badgeUrl = null,
                )
            }

            // The label and error texts switch between a DEFAULT pair and a pair shared by USDT
            // and USDC.
            val currencyLabel = when (paymentCurrency) {
                PaymentCurrency.DEFAULT -> StringResolver.resolve(DepositResources.Depositphonenumberlabel)
                PaymentCurrency.USDT, PaymentCurrency.USDC -> StringResolver.resolve(DepositResources.Yourmobilenumbertopup)
            }
            val currencyError = when (paymentCurrency) {
                PaymentCurrency.DEFAULT -> StringResolver.resolve(InputResources.Inputfieldserror)
                PaymentCurrency.USDT, PaymentCurrency.USDC -> StringResolver.resolve(InputResources.Anamountmoreintopup)
            }

            val pickerState = CurrencyPickerContent(
                selectedCurrency,
                bottomSheetTitle,
                showCurrencyPicker,
                items,
                null,
                false,
                currencyLabel,
                currencyError,
            )

            // Retry loop: copy the latest value and publish it only if no other writer changed it
            // in between, otherwise read again.
            do {
                val current = viewStateFlow.value
                val next = current.copy(content = pickerState)
            } while (!viewStateFlow.compareAndSet(current, next))
        }
    }

    /**
     * content is captured once here, so both the success callback and the failure reset work from
     * this snapshot taken before the loading flag was set.
     */
    suspend fun requestWallet(currency: CryptoCurrencyItem?) {
        val params = stateHolder.flow.value.params
        val content = viewStateHolder.flow.value.content
        // The loading flag is set only when the picker is showing. Other content is left
        // untouched.
        if (content is CurrencyPickerContent) {
            do {
                val current = viewStateFlow.value
                val next = current.copy(content = content.copy(isLoading = true))
            } while (!viewStateFlow.compareAndSet(current, next))
        }

        val paymentCurrency = params.currency
        val methodName = params.methodName
        // A null currency passes a null name to either repository call.
        val result = if (paymentCurrency == PaymentCurrency.DEFAULT) {
            defaultRepository.walletRepository.getWallets(methodName, currency?.name)
        } else {
            alternateRepository.walletRepository.getStablecoinWallets(methodName, currency?.name)
        }

        // Wallets are stored in stateFlow before WalletsLoadedCallback runs, so the callback sees
        // them in state. It also receives the params and content snapshots.
        if (result is Success) {
            val wallets = result.value
            do {
                val current = stateFlow.value
                val next = current.copy(wallets = wallets)
            } while (!stateFlow.compareAndSet(current, next))
            execute(WalletsLoadedCallback(0, currency, this, params, content, wallets))
        }

        // On failure, the top-level loading flag and the picker's loading flag are cleared and its
        // selection is reset to null. Non-picker content is restored from the snapshot, and then
        // the error message is sent as an effect.
        if (result is Failure) {
            val error = result.error
            do {
                val current = viewStateFlow.value
                val picker = content as? CurrencyPickerContent
                val next = current.copy(
                    isLoading = false,
                    content = picker?.copy(selectedCurrency = null, isLoading = false) ?: content,
                )
            } while (!viewStateFlow.compareAndSet(current, next))
            sendEffect(ShowErrorEffect(error.message))
        }
    }

    /**
     * Each handled action returns Unit. A null or unlisted action reaches the else branch and
     * throws NoWhenBranchMatchedException.
     */
    override fun onAction(
        action: CryptoPaymentAction?,
        state: CryptoPaymentState?,
        viewState: CryptoPaymentViewState?,
        context: ActionContext?,
    ): Any {
        val viewStates = viewStateHolder.flow
        return when (action) {
            is CloseAction -> {
                router.navigator.exit()
                Unit
            }

            is TogglePickerAction -> {
                do {
                    val current = viewStateFlow.value
                    // Flips the picker's visibility.
                    val next = current.copy(isPickerVisible = !viewStates.value.isPickerVisible)
                } while (!viewStateFlow.compareAndSet(current, next))
                Unit
            }

            is SelectOptionAction -> {
                do {
                    val current = viewStateFlow.value
                    val content = current.content
                    // The option is applied only to WalletContent. Otherwise the unchanged value
                    // is written back, which ends the loop.
                    val next = if (content is WalletContent) {
                        current.copy(content = content.copy(option = action.option))
                    } else {
                        current
                    }
                } while (!viewStateFlow.compareAndSet(current, next))
                Unit
            }

            is CopyAddressAction -> {
                // Copying an address and copying details both emit the same clipboard effect with
                // the action's text.
                sendEffect(CopyToClipboardEffect(action.text))
                Unit
            }

            is CopyDetailsAction -> {
                sendEffect(CopyToClipboardEffect(action.text))
                Unit
            }

            is SelectCurrencyAction -> {
                val currency = action.currency
                // The picker is hidden before the choice is handled, whichever branch follows.
                do {
                    val current = viewStateFlow.value
                    val next = current.copy(isPickerVisible = false)
                } while (!viewStateFlow.compareAndSet(current, next))

                val content = viewStates.value.content
                // Items with a badge, or the one already selected, are only marked as selected without a new request
                if (content is CurrencyPickerContent &&
                    (currency.badgeUrl != null || content.selectedCurrency?.name == currency.name)
                ) {
                    // For example, tapping the currently selected "BTC" again only re-marks it and
                    // clears loading, with no network call.
                    do {
                        val current = viewStateFlow.value
                        val next = current.copy(content = content.copy(selectedCurrency = currency, isLoading = false))
                    } while (!viewStateFlow.compareAndSet(current, next))
                } else {
                    // Any other choice launches SelectCurrencyTask in the view model's scope, with
                    // the action passed along.
                    CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, SelectCurrencyTask(this, action, null, 23), 3)
                }
                Unit
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
