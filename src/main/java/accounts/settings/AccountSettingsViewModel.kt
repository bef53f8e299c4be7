/*
 * Keeps the view state of an account-settings form and updates it from the actions passed to
 * reduce. Each action goes to one private method that replaces the view state through setView with
 * a copy. CreateAccount is the exception: it reads the snapshot given to reduce and either flags a
 * missing demo deposit or emits a CreateAccount event. Order matters here: setAccountType uses the
 * platformUi already in state, so SetPlatform should come before SetAccountType.
 */
package accounts.settings

import app.util3.EMPTY
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.presentation.component.ComponentBase
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model.AccountSettingsData
import accounts.settings.mapper.SettingsUiMapper
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject
import app.platform.PlatformChecker
import com.pelmemex.feature.accounts.trading.shared.domain.model.IsRealAccount

class AccountSettingsViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ComponentBase<AccountSettingsData.Action, AccountSettingsData.ModelState, AccountSettingsData.ViewState>(
    { AccountSettingsData.ModelState },
    {
        AccountSettingsData.ViewState(String.EMPTY)
    }
) {

    override fun onInit() {
    }

    override suspend fun reduce(
        action: AccountSettingsData.Action,
        modelState: AccountSettingsData.ModelState,
        viewState: AccountSettingsData.ViewState
    ) {
        when (action) {
            is AccountSettingsData.Action.SetPlatform -> {
                setPlatform(action.platform)
            }

            is AccountSettingsData.Action.SetAccountType -> {
                setAccountType(
                    action.accountType,
                    action.defaultCurrency,
                    action.isRealAccount,
                    action.selectedPartnership,
                    action.isPriorityPartnership
                )
            }

            is AccountSettingsData.Action.SelectCurrency -> {
                selectCurrency(action.currency)
            }

            is AccountSettingsData.Action.SelectLeverage -> {
                selectLeverage(action.leverage)
            }

            is AccountSettingsData.Action.SelectExecutionMethod -> {
                selectExecutionMethod(action.index)
            }

            is AccountSettingsData.Action.OnAmountChanged -> {
                onAmountChanged(action.amount)
            }

            AccountSettingsData.Action.CreateAccount -> {
                // Passes the snapshot given to reduce, so the check and the event use the state as
                // it was when this action arrived.
                createAccount(viewState)
            }

            is AccountSettingsData.Action.ToggleLoading -> {
                // Passes the error from the snapshot, so turning loading off keeps whatever
                // message was showing.
                toggleLoading(action.isLoading, viewState.errorMessage)
            }

            is AccountSettingsData.Action.ShowError -> {
                showError(action.errorMessage)
            }
        }
    }

    private fun selectExecutionMethod(index: Int) {
        setView {
            copy(
                executionSegmentListUi = executionSegmentListUi.copyWithSelected(index)
            )
        }
    }

    private fun selectLeverage(leverage: SelectableDropdownItem) {
        setView {
            // Rebuilds the list from the current state so that only items equal to the argument
            // are selected and all others are cleared; if no item is equal, none stays selected.
            val list = viewState.value.leverageList.map {
                it.copy(
                    isSelected = leverage == it
                )
            }
            copy(leverageList = list.toImmutableList())
        }
    }

    private fun setAccountType(
        accountType: TradingAccount.AccountType,
        defaultCurrency: String?,
        isRealAccount: IsRealAccount,
        selectedPartnership: String?,
        priorityPartnership: Boolean
    ) {
        setView {
            // Reads platformUi from the current state, so the settings follow whichever platform
            // was last set; before any SetPlatform it uses the initial value.
            val accSettings = SettingsUiMapper.toSettingsUi(
                accountType,
                platformUi,
                defaultCurrency,
                resourceProvider
            )
            // Replaces the currency and leverage lists wholesale, dropping any selection made
            // earlier with SelectCurrency or SelectLeverage.
            copy(
                selectedPartnership = selectedPartnership,
                isRealAccount = isRealAccount,
                accountTypeSettingsUi = accSettings.accountTypeSettingsUi,
                currencyList = accSettings.currencyList,
                leverageList = accSettings.leverageList,
                isRemarkable = accSettings.isRemarkable,
                isPromo = accSettings.isPromo,
                isPriorityPartnership = priorityPartnership
            )
        }
    }

    private fun setPlatform(platform: String) {
        setView {
            copy(
                platformUi = SettingsUiMapper.configureAccountInfoInBanner(
                    platform,
                    resourceProvider
                ),
                isCTrader = PlatformChecker.instance.isCTrader(platform)
            )
        }
    }

    private fun showError(errorMessage: String?) {
        setView {
            copy(errorMessage = errorMessage)
        }
    }

    private fun toggleLoading(isLoading: Boolean, errorMessage: String?) {
        setView {
            // Example: toggleLoading(true, "x") clears the error to null, while
            // toggleLoading(false, "x") keeps "x".
            copy(isLoading = isLoading, errorMessage = if (isLoading) null else errorMessage)
        }
    }

    private fun createAccount(
        viewState: AccountSettingsData.ViewState
    ) {
        // A demo account needs a deposit: null or empty sets the error flag and sends no event,
        // while real accounts skip this check.
        if (!viewState.isRealAccount.value && viewState.demoAccountDeposit.isNullOrEmpty()) {
            setView {
                copy(isDepositAmountError = true)
            }
        } else {
            // The cast throws if the selected segment is not an ExecutionMethod.
            val selectedMethod =
                viewState.executionSegmentListUi.selectedSegment as TradingAccount.AccountType.Remarkable.ExecutionMethod
            // first throws when no currency is selected, so a selected currency is required;
            // leverage uses firstOrNull and may be null.
            val accountCurrency = viewState.currencyList.first { it.isSelected }.text
            val leverageRatio =
                viewState.leverageList.firstOrNull { it.isSelected }?.text
            val demoAccountDeposit = viewState.demoAccountDeposit
            val event = AccountSettingsData.Event.CreateAccount(
                selectedMethod,
                accountCurrency,
                leverageRatio,
                demoAccountDeposit
            )
            event(event)
        }
    }

    private fun onAmountChanged(amount: String) {
        setView {
            copy(
                demoAccountDeposit = amount,
                isDepositAmountError = amount.isEmpty()
            )
        }
    }

    private fun selectCurrency(currency: SelectableDropdownItem) {
        setView {
            // Uses the same selection rule as selectLeverage: only items equal to the argument
            // become selected.
            val list = viewState.value.currencyList.map {
                it.copy(
                    isSelected = currency == it
                )
            }
            copy(currencyList = list.toImmutableList())
        }
    }
}
