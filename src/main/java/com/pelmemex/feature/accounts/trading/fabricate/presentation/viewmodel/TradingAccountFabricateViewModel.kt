/*
 * Runs the trading-account creation flow. It loads the partnerships for the real or demo mode,
 * keeps track of the selected partnership, platform, account type and screen, and creates the
 * account through the real or demo use case. Three child components (type selector, configuration,
 * settings) are passed to the base class, and they get their data only through the actions sent
 * here. reduce dispatches each user action to a private helper that updates the model and then
 * notifies the components. Partnerships are loaded once, from init, and account creation needs an
 * account type stored beforehand by ChangeScreenToSettings.
 */
package com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel

import analytics.OpenNewAccountEvent
import analytics.PlatformSettingsOpenedEvent
import analytics.events2.EventParameter
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import fabricate.ExecutionMethodForKeyUseCase
import app.trading.fabricate.FabricateDemoAccountUseCase
import app.trading.fabricate.FabricateRealAccountUseCase
import app.trading.fabricate.PartnershipAccountsLoader
import app.ui.accounts.AccountTypeSelectorViewModel
import accounts.settings.AccountSettingsViewModel
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.presentation.component.CompositeViewModel
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccountFabricateError
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfigurationViewModel
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.AccountFabricateScreen
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.TradingAccountFabricate
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model.AccountSettingsData
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError
import com.pelmemex.feature.accounts.trading.shared.domain.model.IsRealAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * If the "isRealAccount" key is absent, initialState throws NullPointerException. If the key is
 * present but its value is null, it throws ClassCastException, so the model never starts without a
 * mode.
 */
@HiltViewModel
internal class TradingAccountFabricateViewModel @Inject constructor(
    private val getTradingAccountUseCase: PartnershipAccountsLoader,
    private val fabricateRealTradingAccountUseCase: FabricateRealAccountUseCase,
    private val fabricateDemoTradingAccountUseCase: FabricateDemoAccountUseCase,
    private val executionMethodForKeyUseCase: ExecutionMethodForKeyUseCase,
    accountTypeSelectorComponent: AccountTypeSelectorViewModel,
    accountConfigurationComponent: AccountConfigurationViewModel,
    accountSettingsComponent: AccountSettingsViewModel,
    savedStateHandle: SavedStateHandle,
) : CompositeViewModel<TradingAccountFabricate.ModelState, TradingAccountFabricate.Action>(
    savedStateHandle = savedStateHandle,
    initialState = { handle ->
        // The account mode argument is required to build the screen
        if (!handle.contains("isRealAccount")) throw NullPointerException()
        TradingAccountFabricate.ModelState(
            isRealAccount = IsRealAccount(handle.get<Boolean>("isRealAccount") ?: throw ClassCastException())
        )
    },
    components = arrayOf(
        accountTypeSelectorComponent,
        accountConfigurationComponent,
        accountSettingsComponent,
    )
) {

    // The selector is put into loading before the load starts. loadPartnerships clears it on
    // success and in its ResponseError branch.
    init {
        action(AccountTypeSelector.Action.ToggleLoading(
            isLoading = true
        ))
        // Launching in viewModelScope ties the load to this view model's lifetime.
        viewModelScope.launch { loadPartnerships() }
    }

    // Every action is handled inside this when, so the model passed in is unused and the helpers
    // read currentModel instead.
    override suspend fun reduce(
        action: TradingAccountFabricate.Action,
        model: TradingAccountFabricate.ModelState
    ) {
        when (action) {
            TradingAccountFabricate.Action.ChangeScreenToConfiguration -> {
                changeScreen(AccountFabricateScreen.Configuration)
            }
            is TradingAccountFabricate.Action.CreateAccount -> {
                createAccount(
                    executionMethod = action.executionMethod,
                    currency = action.currency,
                    leverage = action.leverage,
                    demoDepositAmount = action.demoDepositAmount
                )
            }
            is TradingAccountFabricate.Action.ChangeSelectedPlatform -> {
                selectPlatform(action.platformKey)
            }
            is TradingAccountFabricate.Action.ChangeSelectedPartnership -> {
                selectPartnership(action.partnershipNumber)
            }
            is TradingAccountFabricate.Action.ChangeScreenToSettings -> {
                // The type is stored and forwarded to settings before the screen switches, so the
                // Settings screen opens with the type already set.
                applyAccountType(action.selectedAccountType)
                changeScreen(AccountFabricateScreen.Settings)
            }
            TradingAccountFabricate.Action.ChangeScreenToSelector -> {
                changeScreen(AccountFabricateScreen.Selector)
            }
        }
    }

    // Writes the type into the model, then builds the settings action from currentModel. If the
    // selected partnership is not Presented, or is null, the settings component gets a null number
    // and isPriorityPartnership false. The default currency comes from the selected partnership's
    // configuration, if there is one.
    private fun applyAccountType(accountType: TradingAccount.AccountType) {
        setModel {
            copy(selectedAccountType = accountType)
        }
        action(
            AccountSettingsData.Action.SetAccountType(
                accountType = accountType,
                defaultCurrency = currentModel.selectedPartnership?.configuration?.currency,
                isRealAccount = currentModel.isRealAccount,
                selectedPartnership = (currentModel.selectedPartnership as? TradingAccount.Partnership.Presented)?.number,
                isPriorityPartnership = (currentModel.selectedPartnership as? TradingAccount.Partnership.Presented)?.isPriority ?: false
            )
        )
    }

    // Returns before touching loading when no account type is stored. Otherwise it derives the
    // account key and leverage, calls the real or demo use case, and reports the result to the
    // settings component and as an event.
    private suspend fun createAccount(
        executionMethod: TradingAccount.AccountType.Remarkable.ExecutionMethod?,
        currency: String,
        leverage: String?,
        demoDepositAmount: String?
    ) {
        val selectedAccountType = currentModel.selectedAccountType ?: return
        val partnershipNumber = (currentModel.selectedPartnership as? TradingAccount.Partnership.Presented)?.number

        val baseKey = selectedAccountType.key
        // Only a Remarkable type with a non-null execution method goes through
        // executionMethodForKeyUseCase. Netting passes "n" with a lambda returning baseKey, and
        // Hedging passes "h" with a lambda returning "mt5hedging". Every other type uses baseKey
        // unchanged.
        val key = if (selectedAccountType is TradingAccount.AccountType.Remarkable && executionMethod != null) {
            when (executionMethod) {
                TradingAccount.AccountType.Remarkable.ExecutionMethod.Netting -> executionMethodForKeyUseCase(baseKey, "n") { baseKey }
                TradingAccount.AccountType.Remarkable.ExecutionMethod.Hedging -> executionMethodForKeyUseCase(baseKey, "h") { "mt5hedging" }
            }
        } else baseKey

        // Leverage is checked against the base key, not the derived key. For "1:500" with a key
        // lacking "spbet" this gives 500, and with an "spbet" key it gives null.
        val preparedLeverage = leverage?.preparedLeverage(selectedAccountType.key)

        // Settings loading is cleared in sendCreationSuccess on success, in the error branch on
        // failure, and when no demo deposit amount is given.
        action(AccountSettingsData.Action.ToggleLoading(isLoading = true))

        val isRealAccount = currentModel.isRealAccount.value
        val accountMode = if (isRealAccount) REAL_ACCOUNT else DEMO_ACCOUNT

        // In demo mode, commas are stripped before parsing, so "10,000" becomes 10000.0. A null
        // amount clears loading and returns without calling any use case.
        val uuid = if (!isRealAccount) {
            val deposit = demoDepositAmount?.replace(",", "")?.toDouble() ?: run {
                action(AccountSettingsData.Action.ToggleLoading(isLoading = false))
                return
            }
            fabricateDemoTradingAccountUseCase(
                name = key,
                leverage = preparedLeverage,
                currency = currency,
                balance = deposit
            )
        } else {
            // In real mode, the partnership number is sent as code, and it is null when the
            // selected partnership is not Presented.
            fabricateRealTradingAccountUseCase(
                name = key,
                leverage = preparedLeverage,
                currency = currency,
                code = partnershipNumber
            )
        }

        // Analytics get the derived key, not the base key. The uuid from the response is passed on
        // to the success event.
        if (uuid is Outcome.Success) {
            sendCreationSuccess(
                accountMode = accountMode,
                selectedAccountType = key,
                currency = currency,
                preparedLeverage = preparedLeverage,
                uuid = uuid.data.uuid
            )
        }
        if (uuid is Outcome.Error) {
            val cause = uuid.cause
            // A ResponseError is marked handled and its value is cast to TradingAccountError,
            // which throws ClassCastException for any other value type; any other cause only
            // clears loading.
            if (cause is ResponseError) {
                cause.isHandled = true
                val customError = cause.value as TradingAccountError
                action(AccountSettingsData.Action.ToggleLoading(isLoading = false))
                action(AccountSettingsData.Action.ShowError(errorMessage = customError.message))
            } else {
                action(AccountSettingsData.Action.ToggleLoading(isLoading = false))
            }
        }
    }

    // Sends the analytics event, clears settings loading, then emits the success event with the
    // new account's uuid. The platform parameter is added only when a platform is selected.
    // Leverage is sent with the ratio prefix again, so 500 is reported as "1:500".
    private fun sendCreationSuccess(
        accountMode: String,
        selectedAccountType: String,
        currency: String,
        preparedLeverage: Int?,
        uuid: String,
    ) {
        sendEvent(
            OpenNewAccountEvent(),
            buildList {
                add(EventParameter("Account type", selectedAccountType))
                add(EventParameter("Account mode", accountMode))
                currentModel.selectedPlatform?.key?.let {
                    add(EventParameter("Trading platform", it))
                }
                add(EventParameter("Currency", currency))
                preparedLeverage?.let { add(EventParameter("Leverage", "$RATIO_PREFIX$it")) }
            }
        )
        action(AccountSettingsData.Action.ToggleLoading(isLoading = false))
        event(TradingAccountFabricate.Event.OnAccountCreationSuccess(uuid = uuid))
    }

    // Selects the first partnership flagged default, or else the first in the list, and then that
    // partnership's first platform. Both calls use first(), so a successful result must hold at
    // least one partnership and the chosen one at least one platform.
    private suspend fun loadPartnerships() {
        val outcome = getTradingAccountUseCase(currentModel.isRealAccount.value)
        if (outcome is Outcome.Success) {
            val tradingAccountPartnershipList = outcome.data
            val selectedPartnership = tradingAccountPartnershipList.firstOrNull { it.default }
                ?: tradingAccountPartnershipList.first()
            val selectedPlatform = selectedPartnership.platformList.first()

            setModel {
                copy(
                    selectedPartnership = selectedPartnership,
                    selectedPlatform = selectedPlatform,
                    tradingAccountPartnershipList = tradingAccountPartnershipList
                )
            }

            // After the model is set, each component gets its share: the selector gets the
            // platform's account types, configuration gets the partnership list and the default,
            // and settings gets the platform key.
            action(AccountTypeSelector.Action.ToggleLoading(isLoading = false))
            action(AccountTypeSelector.Action.SetTradingAccountList(
                accountTypeList = selectedPlatform.accountTypeList
            ))
            action(AccountConfiguration.Action.SetPartnershipList(
                partnershipList = tradingAccountPartnershipList,
                defaultPartnership = selectedPartnership
            ))
            action(
                AccountSettingsData.Action.SetPlatform(
                    platform = selectedPlatform.key
                )
            )
        }
        // A ResponseError is marked handled, and its value is cast to TradingAccountFabricateError
        // for the message shown by the selector.
        if (outcome is Outcome.Error) {
            val cause = outcome.cause
            if (cause is ResponseError) {
                cause.isHandled = true
                val customError = cause.value as TradingAccountFabricateError
                action(AccountTypeSelector.Action.ToggleLoading(isLoading = false))
                action(AccountTypeSelector.Action.ShowError(errorMessage = customError.message))
            }
        }
    }

    // Returns null for any account key containing "spbet" and for text that is not an integer once
    // "1:" is removed. For example, "1:100" gives 100 and "max" gives null.
    private fun String.preparedLeverage(selectedAccountTypeKey: String): Int? {
        return this
            .takeIf { !selectedAccountTypeKey.contains("spbet") }
            ?.removePrefix("$RATIO_PREFIX")
            ?.toIntOrNull()
    }

    // The platform-settings analytics event is sent only when moving to Configuration, and it is
    // sent before the model changes.
    private fun changeScreen(screen: AccountFabricateScreen) {
        if (screen == AccountFabricateScreen.Configuration) sendEvent(PlatformSettingsOpenedEvent())
        setModel {
            copy(currentScreen = screen)
        }
    }

    // Only Presented partnerships can match on number. A non-Presented entry yields a null number,
    // so a null argument matches the first such entry. An unknown number changes nothing. A match
    // resets the platform to that partnership's first platform and refreshes the selector's
    // account types.
    private fun selectPartnership(partnershipNumber: String?) {
        val selectedPartnership = currentModel.tradingAccountPartnershipList.firstOrNull {
            (it as? TradingAccount.Partnership.Presented)?.number == partnershipNumber
        } ?: return
        val selectedPlatform = selectedPartnership.platformList.first()
        setModel {
            copy(
                selectedPartnership = selectedPartnership,
                selectedPlatform = selectedPlatform
            )
        }
        action(AccountTypeSelector.Action.SetTradingAccountList(
            accountTypeList = selectedPlatform.accountTypeList
        ))
    }

    // Does nothing when no partnership is selected or when no platform has the given key.
    // Otherwise it updates the selector's account types and the settings platform, then returns to
    // the Selector screen.
    private fun selectPlatform(platformKey: String) {
        val selectedPartnership = currentModel.selectedPartnership ?: return
        val selectedPlatform = selectedPartnership.platformList?.firstOrNull {
            it.key == platformKey
        } ?: return

        setModel {
            copy(selectedPlatform = selectedPlatform)
        }
        action(AccountTypeSelector.Action.SetTradingAccountList(
            accountTypeList = selectedPlatform.accountTypeList
        ))
        action(
            AccountSettingsData.Action.SetPlatform(
                platform = selectedPlatform.key
            )
        )
        changeScreen(AccountFabricateScreen.Selector)
    }

    // REAL_ACCOUNT and DEMO_ACCOUNT are the "Account mode" analytics values. RATIO_PREFIX is
    // stripped when parsing leverage and added back for analytics.
    companion object {
        private const val REAL_ACCOUNT = "real"
        private const val DEMO_ACCOUNT = "demo"
        private const val RATIO_PREFIX = "1:"
    }
}
