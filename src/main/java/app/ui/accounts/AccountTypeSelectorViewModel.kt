/*
 * Turns account-type selector actions into copies of the view state and into one-time events. It
 * reads the real/demo flag, the selected platform and the partnership list from the shared model,
 * which is cast to TradingAccountFabricate.ModelState at every read. Each reduce branch calls a
 * private helper, and that helper calls setView with a companion extension that returns a copy of
 * the view state with a few fields changed. When an account list arrives, duplicate types are
 * removed, the app bar title is rebuilt from the selected platform, and the page and loading flag
 * are reset. Proceeding first sends an analytics event and then emits a navigation event carrying
 * the matching account type found in the shared model.
 */
package app.ui.accounts

import accounttype.toTradingAccountTypeUi
import analytics.AccountsContinueEvent
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import app.platform.PlatformChecker
import app.resources2.ResourceIds
import app.util3.SPACE
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.presentation.component.ComponentBase
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model.TradingAccountFabricate
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The two lambdas build the starting model and view state from the SavedStateHandle. The view
 * state starts with the real-account title, and onInit then recomputes the title from the shared
 * real/demo flag.
 */
class AccountTypeSelectorViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ComponentBase<AccountTypeSelector.Action, AccountTypeSelector.ModelState, AccountTypeSelector.ViewState>(
    { initialModelState(it) },
    { initialViewState(resourceProvider, it) }
) {

    // The `as` cast throws ClassCastException if the shared model is not a
    // TradingAccountFabricate.ModelState.
    override fun onInit() = updateTitle((currentSharedModel as TradingAccountFabricate.ModelState).isRealAccount.value)

    override suspend fun reduce(
        action: AccountTypeSelector.Action,
        state: AccountTypeSelector.ModelState,
        viewState: AccountTypeSelector.ViewState
    ) {

        // The flag is read once per action, so every branch below sees the same value even if the
        // shared model changes during the reduce.
        val isRealAccount = (currentSharedModel as TradingAccountFabricate.ModelState).isRealAccount.value

        when (action) {
            is AccountTypeSelector.Action.ToggleLoading -> setLoading(action.isLoading)
            is AccountTypeSelector.Action.ShowError -> showError(action.errorMessage)
            is AccountTypeSelector.Action.SetTradingAccountList -> {
                setTradingAccountList(isRealAccount, action.accountTypeList)
            }
            is AccountTypeSelector.Action.SelectPage -> selectPage(action.page)
            is AccountTypeSelector.Action.ExpandInfo -> setInfoExpanded(!viewState.isInfoExpanded)
            AccountTypeSelector.Action.NavigateBack -> event(AccountTypeSelector.Event.NavigateBack)
            is AccountTypeSelector.Action.OnProceedWithAccountCreation -> proceedWithAccountCreation(isRealAccount, action)
            is AccountTypeSelector.Action.ClickHintBottomSheet -> showHintBottomSheet(action.bottomSheet)
            AccountTypeSelector.Action.CloseHintBottomSheet -> closeHintBottomSheet()
        }

    }

    // Only the page index changes and it is not range-checked here. A new account list resets it
    // to 0 through withTradingAccounts.
    private fun selectPage(page: Int) {
        setView {
            withPage(page)
        }
    }

    // A null message falls back to the default error string, so the event always carries text.
    private fun showError(message: String?) {
        event(
            event = AccountTypeSelector.Event.ShowError(
                message ?: resourceProvider.getString(ResourceIds.defaultErrorMessage)
            )
        )
    }

    private fun updateTitle(
        isRealAccount: Boolean
    ) = setView {
        buildTitle(isRealAccount, this@AccountTypeSelectorViewModel)
    }

    private fun closeHintBottomSheet() = setView {
        withoutBottomSheet()
    }

    private fun showHintBottomSheet(bottomSheet: AccountTypeSelector.ViewState.BottomSheet) = setView {
        withBottomSheet(bottomSheet)
    }

    private fun setLoading(isLoading: Boolean) = setView {
        withLoading(isLoading)
    }

    private fun setTradingAccountList(
        isRealAccount: Boolean,
        tradingAccountTypeList: List<TradingAccount.AccountType>
    ) = setView {
        withTradingAccounts(
            viewModel = this@AccountTypeSelectorViewModel,
            isRealAccount = isRealAccount,
            tradingAccountList = tradingAccountTypeList
        )
    }

    private fun setInfoExpanded(isExpanded: Boolean) = setView { withInfoExpanded(isExpanded) }

    // MT labels always name the mode. For example, a demo account with the MT5 name gives the
    // lowercased demo label, a space, and then the MT5 platform name.
    private fun buildMtAccountLabel(platformResId: Int, isRealAccount: Boolean): String =
        buildString {
            append(resourceProvider.getString(if (isRealAccount) ResourceIds.realAccountLabel else ResourceIds.demoAccountLabel).lowercase())
            append(String.SPACE)
            append(resourceProvider.getString(platformResId))
        }

    // Unlike MT labels, a real account gets only the platform name, and a demo account gets the
    // lowercased demo label and a space as a prefix.
    private fun buildPlatformAccountLabel(platformResId: Int, isRealAccount: Boolean): String =
        buildString {
            if (!isRealAccount) {
                append(resourceProvider.getString(ResourceIds.demoAccountLabel).lowercase())
                append(String.SPACE)
            }
            append(resourceProvider.getString(platformResId))
        }

    // The checks run in the order MT5, MT4, cTrader, Edge, so the first match wins. A key matching
    // none of them is used as the label unchanged.
    private fun platformLabel(isRealAccount: Boolean, key: String): String =
        when {
            PlatformChecker.instance.isMT5(key) -> buildMtAccountLabel(ResourceIds.mt5PlatformName, isRealAccount)
            PlatformChecker.instance.isMT4(key) -> buildMtAccountLabel(ResourceIds.mt4PlatformName, isRealAccount)
            PlatformChecker.instance.isCTrader(key) -> buildPlatformAccountLabel(ResourceIds.cTraderPlatformName, isRealAccount)
            PlatformChecker.instance.isEdge(key) -> buildPlatformAccountLabel(ResourceIds.edgePlatformName, isRealAccount)
            else -> key
        }

    // There are two passes, and distinctBy keeps the first item for each key. For example, [mt5,
    // mt5hedging, raw] becomes [mt5, raw] in the first pass, because both MT5 keys share the key
    // "basic". The second pass runs after conversion to UI models.
    private fun distinctAccountTypes(
        list: List<TradingAccount.AccountType>,
        isRealAccount: Boolean
    ): ImmutableList<AccountTypeSelector.ViewState.TradingAccountTypeUi> =
        list
            // mt5 and mt5hedging are shown as a single basic type
            .distinctBy { if (it.key in arrayOf("mt5", "mt5hedging")) "basic" else it.key }
            .map { toTradingAccountTypeUi(it, resourceProvider, isRealAccount) }
            .distinctBy {
                // Raw, Elite and Promo items are keyed by their subtype, so each appears at most
                // once even if several account keys map to it. Other subtypes are keyed by their
                // account key.
                when (it) {
                    is AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw -> "raw"
                    is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite -> "elite"
                    is AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo -> "promo"
                    else -> it.accountType.key
                }
            }
            .toImmutableList()

    private fun proceedWithAccountCreation(
        isRealAccount: Boolean,
        action: AccountTypeSelector.Action.OnProceedWithAccountCreation
    ) {
        // Analytics is sent before navigation. Account mode is recorded as "real" or "demo", and
        // the chosen key is recorded as the account type.
        sendEvent(
            event = AccountsContinueEvent(),
            params = paramsOf(
                "Account mode" to if (isRealAccount) "real" else "demo",
                "Account type" to action.key
            )
        )
        // This searches every platform of every partnership, in order, for the first account type
        // whose key equals the action key. `first` throws NoSuchElementException when nothing
        // matches.
        event(
            event = AccountTypeSelector.Event.ShowFabricationScreen(
                accountType = (currentSharedModel as TradingAccountFabricate.ModelState)
                    .tradingAccountPartnershipList
                    .flatMap { it.platformList }
                    .flatMap { it.accountTypeList }
                    .first { it.key == action.key }
            )
        )
    }

    private companion object {

        fun initialModelState(handle: SavedStateHandle) = AccountTypeSelector.ModelState

        fun initialViewState(resourceProvider: ResourceProvider, handle: SavedStateHandle) =
            AccountTypeSelector.ViewState(
                appBarTitle = resourceProvider.getString(ResourceIds.realAccountTypeTitle)
            )

        /**
         * Picks the real or demo title from the flag alone. Unlike withTradingAccounts, it ignores
         * the selected platform.
         */
        fun AccountTypeSelector.ViewState.buildTitle(
            isRealAccount: Boolean,
            viewModel: AccountTypeSelectorViewModel
        ) = copy(
            appBarTitle = if (isRealAccount) viewModel.resourceProvider.getString(ResourceIds.realAccountTypeTitle)
            else viewModel.resourceProvider.getString(ResourceIds.demoAccountTypeTitle)
        )

        fun AccountTypeSelector.ViewState.withPage(page: Int) = copy(
            selectedPage = page
        )

        fun AccountTypeSelector.ViewState.withoutBottomSheet() = copy(
            bottomSheetHint = AccountTypeSelector.ViewState.BottomSheet.None
        )

        fun AccountTypeSelector.ViewState.withBottomSheet(bottomSheet: AccountTypeSelector.ViewState.BottomSheet) = copy(
            bottomSheetHint = bottomSheet
        )

        fun AccountTypeSelector.ViewState.withLoading(isLoading: Boolean) = copy(
            isLoading = isLoading
        )

        /**
         * Loading a list also returns the pager to page 0 and turns loading off. Both branches put
         * the platform label into the platformAccountTypeTitle format when a platform key exists.
         * Without one, they fall back to the plain real or demo title.
         */
        fun AccountTypeSelector.ViewState.withTradingAccounts(
            viewModel: AccountTypeSelectorViewModel,
            isRealAccount: Boolean,
            tradingAccountList: List<TradingAccount.AccountType>
        ) = copy(
            selectedPage = 0,
            appBarTitle = if (isRealAccount)
                (viewModel.currentSharedModel as TradingAccountFabricate.ModelState)
                    .selectedPlatform?.key
                    ?.let {
                        // For example, a demo account whose key passes isCTrader gets the
                        // lowercased demo label, a space and the cTrader name, formatted into the
                        // platform title.
                        viewModel.resourceProvider.getString(
                            ResourceIds.platformAccountTypeTitle,
                            viewModel.platformLabel(isRealAccount, it)
                        )
                    }
                    ?: viewModel.resourceProvider.getString(ResourceIds.realAccountTypeTitle)
            else
                (viewModel.currentSharedModel as TradingAccountFabricate.ModelState)
                    .selectedPlatform?.key
                    ?.let {
                        viewModel.resourceProvider.getString(
                            ResourceIds.platformAccountTypeTitle,
                            viewModel.platformLabel(isRealAccount, it)
                        )
                    }
                    ?: viewModel.resourceProvider.getString(ResourceIds.demoAccountTypeTitle),
            tradingAccountList = viewModel.distinctAccountTypes(
                list = tradingAccountList,
                isRealAccount = isRealAccount
            ),
            isLoading = false
        )

        /**
         * Sets the flag to the given value; the toggling itself happens in reduce.
         */
        fun AccountTypeSelector.ViewState.withInfoExpanded(isExpanded: Boolean) = copy(
            isInfoExpanded = isExpanded
        )
    }
}
