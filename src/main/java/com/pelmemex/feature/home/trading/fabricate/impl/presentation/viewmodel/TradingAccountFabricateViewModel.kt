/*
 * Drives the screen for choosing and fabricating a demo or real trading account. On creation it
 * shows one of two dialogs chosen by isDemo and launches fabricate(), which loads account groups,
 * picks a group and account, stores them in the view state and announces them through
 * balanceSource. User actions arrive through handleAction and effects through handleEffect. Both
 * read currentState(), update stateFlow or navigationFlow, and send follow-up events to
 * balanceSource and analyticsTracker. Screen changes only replace the Destination in
 * navigationFlow, except navigator.close(), which ends the flow after a submission or a cancelled
 * load.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountChosen
import unnamed.AccountFetcher
import unnamed.AccountGroup
import unnamed.AccountIdEvent
import unnamed.AccountSelected
import unnamed.AccountTypeChangedEvent
import unnamed.AccountValidator
import unnamed.AnalyticsTracker
import unnamed.ApiException
import unnamed.BackPressed
import unnamed.BackToAccounts
import unnamed.BalanceSource
import unnamed.CancelledMarker
import unnamed.CancelledSignal
import unnamed.ConfigurationOpened
import unnamed.ConfirmEffect
import unnamed.ContactSupportEvent
import unnamed.CustomAccountGroup
import unnamed.DemoAccountTrackingEvent
import unnamed.Destination
import unnamed.DispatcherProvider
import unnamed.Effect
import unnamed.EffectChannel
import unnamed.ErrorMessageEffect
import unnamed.ErrorStrings
import unnamed.ErrorToast
import unnamed.FabricateAction
import unnamed.FabricateConfirmed
import unnamed.FabricateCoordinator
import unnamed.FabricateErrorEvent
import unnamed.FabricateRequest
import unnamed.FabricateViewState
import unnamed.Failure
import unnamed.FailureResult
import unnamed.LeverageFormatter
import unnamed.LoadAccountsIntent
import unnamed.LoadingState
import unnamed.LoadingTracker
import unnamed.MessageStrings
import unnamed.NavigationState
import unnamed.Navigator
import unnamed.OpenConfiguration
import unnamed.PrimaryDialogState
import unnamed.ProgressEffect
import unnamed.RealAccountTrackingEvent
import unnamed.SearchEffect
import unnamed.SecondaryDialogState
import unnamed.SessionIdProvider
import unnamed.StringNormalizer
import unnamed.StringResolver
import unnamed.Success
import unnamed.SymbolTapped
import unnamed.SymbolsLoaded
import unnamed.toSessionTag

/**
 * The initial state stores accountId as preferredAccountId and groupId as preferredSymbol, which
 * fabricate() uses when it picks an account; navigation starts at Destination.Selector.
 */
class TradingAccountFabricateViewModel(
    isDemo: Boolean,
    accountId: String,
    groupId: String,
    private val balanceSource: BalanceSource,
    private val effectChannel: EffectChannel,
    private val accountFetcher: AccountFetcher,
    private val accountValidator: AccountValidator,
    private val stringResolver: StringResolver,
    private val leverageFormatter: LeverageFormatter,
    private val loadingTracker: LoadingTracker,
    private val primaryDialog: PrimaryDialogState,
    private val secondaryDialog: SecondaryDialogState,
    private val analyticsTracker: AnalyticsTracker,
    private val fabricateCoordinator: FabricateCoordinator,
    private val sessionIdProvider: SessionIdProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: Navigator,
) : SingleComponent<FabricateViewState, NavigationState, FabricateAction>(
    { FabricateViewState(isDemo = isDemo, preferredAccountId = accountId, preferredSymbol = groupId) },
    { NavigationState(Destination.Selector) }
) {
    init {
        // The dialog is shown before loading starts so it is visible during fabricate(), which
        // either hides it on success or clears its handle on failure; isDemo decides which of the
        // two dialogs is used here and everywhere else.
        if (currentState().isDemo) primaryDialog.show() else secondaryDialog.show()
        bindEffectSource(balanceSource)
        // Loading runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { fabricate() }
    }

    override suspend fun handleAction(
        action: FabricateAction,
        fabricateState: FabricateViewState,
        navigationState: NavigationState
    ) {
        when (action) {
            is OpenConfiguration -> navigate(Destination.Configuration) // Команда для открытия конфигурации
            is SymbolTapped -> {
                // Reads the live state rather than the fabricateState argument, so the search uses
                // the groups stored by the latest fabricate().
                val isDemo = currentState().isDemo
                val accountGroups = currentState().accountGroups
                search(action.query, accountGroups, isDemo)
            }
        }
    }

    override suspend fun handleEffect(effect: Effect) {
        when (effect) {
            is AccountChosen -> // Обработка выбора аккаунта
                selectAccount(effect.accountId)

            is BackToAccounts -> // Команда для возврата к выбору аккаунтов
                navigate(Destination.Selector)

            is AccountTypeChangedEvent -> {
                // A missing or non-integer leverage, for example "1:100", becomes null, so the
                // formatter is skipped and the event carries a null leverage; "100" is formatted
                // from 100.
                val leverageValue = effect.leverage?.toIntOrNull()
                val leverageString = leverageValue?.let(leverageFormatter::format)
                with(effect) {
                    val isDemo = currentState().isDemo
                    val accountId = currentState().selectedAccount?.id()
                    // isReal only chooses the event type; both types get the same fields, and demo
                    // comes from the screen state, not from the effect.
                    val event = if (isReal) {
                        RealAccountTrackingEvent(
                            accountType = accountType,
                            accountId = accountId,
                            leverage = leverageString,
                            source = source,
                            demo = isDemo
                        )
                    } else {
                        DemoAccountTrackingEvent(
                            accountType = accountType,
                            accountId = accountId,
                            leverage = leverageString,
                            source = source,
                            demo = isDemo
                        )
                    }
                    analyticsTracker.track(event)
                }
            }

            is BackPressed -> // Обработка нажатия кнопки "Back"
                navigate(Destination.Selector)

            is AccountSelected -> {
                val accountId = effect.accountId
                // The effect's accountId is matched against group ids, and only CustomAccountGroup
                // instances can match; with no match the effect is dropped silently.
                val group = currentState().accountGroups.find {
                    (it as? CustomAccountGroup)?.id == accountId
                } ?: return
                // The first account of the found group becomes selected; a group with no accounts
                // stops here without changing state.
                val selectedAccount = group.accounts()!!.firstOrNull() ?: return
                stateFlow.update {
                    it.copy(
                        selectedGroup = group,
                        selectedAccount = selectedAccount
                    )
                }
                // Read after the update, so this is the group just stored above.
                val selectedGroup = currentState().selectedGroup
                val groupNameToSend = (selectedGroup as? CustomAccountGroup)?.id
                val groupCodeToSend = selectedGroup?.details()?.code
                balanceSource.send(
                    LoadAccountsIntent(
                        account = selectedAccount,
                        groupName = groupNameToSend,
                        groupCode = groupCodeToSend
                    )
                )
            }

            is ContactSupportEvent -> {
                val email = effect.email
                val subject = effect.subject
                val body = effect.body
                val phone = effect.phone
                val attachment = effect.attachment
                // Launched separately so handleEffect returns without waiting for the
                // coordinator's response.
                viewModelScope.launch {
                    try {
                        val confirmed = fabricateCoordinator.submit(body, email, subject, phone, attachment)
                        // email, subject and phone fill submit's symbol, orderType and volume
                        // parameters by position; the coordinator's result becomes isConfirmed.
                        submit(email, subject, confirmed, phone)
                    } catch (e: Exception) {
                        // Any Exception from either the coordinator or submit ends up here, so a
                        // failure after tracking still reports an error.
                        handleError(e, email, subject, phone)
                    }
                }
            }

            else -> Unit
        }
    }

    // Only opening Configuration is tracked; every call replaces the whole NavigationState.
    private fun navigate(destination: Destination) {
        if (destination == Destination.Configuration) {
            analyticsTracker.track(ConfigurationOpened)
        }
        navigationFlow.update {
            NavigationState(destination)
        }
    }

    // Stores the query, then finds the first account holding an entry whose symbolName equals the
    // query exactly, and sends every entry of that account sharing that entry's normalized name;
    // with no match an empty list is sent.
    private suspend fun search(query: String, groups: List<AccountGroup>, isDemo: Boolean) {
        stateFlow.update {
            it.copy(searchQuery = query)
        }
        analyticsTracker.track(SearchEffect(isDemo = isDemo, query = query))
        val allAccounts = groups.flatMap { it.accounts()!! }
        // The sequence is lazy, so accounts after the first match are never grouped.
        val filtered = allAccounts.asSequence()
            .mapNotNull { account ->
                val entries = account.entries()
                val grouped = entries.groupBy { StringNormalizer.normalize(it.symbolName()) }
                // The test uses the raw symbolName, so the match is exact even though the buckets
                // are keyed by normalized names.
                val exactKey = grouped.values.firstOrNull { it.any { e -> e.symbolName() == query } }
                exactKey
            }
            .firstOrNull() ?: emptyList()
        val groupNameToSend = (currentState().selectedGroup as? CustomAccountGroup)?.id
        val groupCodeToSend = currentState().selectedGroup?.details()?.code
        balanceSource.send(
            SymbolsLoaded(
                entries = filtered,
                groupName = groupNameToSend,
                groupCode = groupCodeToSend
            )
        )
        // The Settings screen is opened after SymbolsLoaded has been sent, whether or not anything
        // matched.
        navigate(Destination.Settings)
    }

    // Works only inside the currently selected group; with no group, or no account with that id,
    // it returns without state change, events or navigation.
    private suspend fun selectAccount(accountId: String) {
        val group = currentState().selectedGroup ?: return
        val selectedAccount = group.accounts()?.firstOrNull { it.id() == accountId } ?: return
        stateFlow.update {
            it.copy(
                selectedAccount = selectedAccount
            )
        }
        val selectedGroup = currentState().selectedGroup
        val groupNameToSend = (selectedGroup as? CustomAccountGroup)?.id
        val groupCodeToSend = selectedGroup?.details()?.code
        // LoadAccountsIntent goes before AccountIdEvent, in the same order fabricate() uses.
        balanceSource.send(
            LoadAccountsIntent(
                account = selectedAccount,
                groupName = groupNameToSend,
                groupCode = groupCodeToSend,
            )
        )
        balanceSource.send(
            AccountIdEvent(
                accountId = selectedAccount.id()
            )
        )
        navigate(Destination.Selector)
    }

    // Runs at start-up and again after each submission; each run re-reads isDemo and replaces
    // groups, group and account in the state.
    private suspend fun fabricate() {
        val isDemo = currentState().isDemo
        when (val result = effectChannel.fetch(isDemo)) {
            is Success -> {
                val groups = result.value
                // The group flagged default wins, else the first group; an empty list leaves it
                // null and leads to the error path below.
                val selectedGroup = groups.firstOrNull { g -> g.default } ?: groups.firstOrNull()
                val accounts = selectedGroup?.accounts()
                // Предпочтительный счёт: по id, по символу, по счёту группы по умолчанию, иначе первый
                val selectedAccount = if (selectedGroup != null && accounts != null) {
                    // The preferred id must match exactly, while the group's default id matches
                    // ignoring case, so default "ABC" selects account "abc"; a blank default id is
                    // skipped.
                    accounts.firstOrNull { it.id() == currentState().preferredAccountId }
                        ?: accounts.firstOrNull { account ->
                            account.entries().any { it.symbolName() == currentState().preferredSymbol }
                        }
                        ?: selectedGroup.details()!!.defaultAccountId.takeIf { !it.isBlank() }
                            ?.let { defaultId -> accounts.firstOrNull { it.id().equals(defaultId, ignoreCase = true) } }
                        ?: accounts.firstOrNull()
                } else {
                    null
                }
                // On this path the dialog handle is cleared instead of hide() being called, and
                // nothing is stored in the state.
                if (selectedGroup == null || selectedAccount == null) {
                    balanceSource.send(ProgressEffect(show = false))
                    postEffect(ErrorToast(message = stringResolver.resolve(ErrorStrings.loadFailed)))
                    if (isDemo) primaryDialog.handle = null else secondaryDialog.handle = null
                    return
                }
                // The state is updated before any event goes out, then the dialog is hidden and
                // the progress is turned off.
                stateFlow.update {
                    it.copy(
                        accountGroups = groups,
                        selectedGroup = selectedGroup,
                        selectedAccount = selectedAccount
                    )
                }
                if (isDemo) primaryDialog.hide() else secondaryDialog.hide()
                balanceSource.send(ProgressEffect(false))
                val groupNameToSend = (selectedGroup as? CustomAccountGroup)?.id
                val groupCodeToSend = selectedGroup.details()?.code
                balanceSource.send(
                    LoadAccountsIntent(
                        account = selectedAccount,
                        groupName = groupNameToSend,
                        groupCode = groupCodeToSend,
                    )
                )
                // ConfirmEffect carries the full group list along with the chosen group and
                // account id.
                balanceSource.send(
                    ConfirmEffect(
                        groups = groups,
                        selectedGroup = selectedGroup,
                        accountId = selectedAccount.id()
                    )
                )
                balanceSource.send(AccountIdEvent(selectedAccount.id()))
            }

            is Failure -> {
                // A failure that is not a FailureResult or has no cause is shown as the generic
                // load error.
                val exception = (result.error as? FailureResult)?.cause
                // Progress is hidden in both branches, before either the cancel handling or the
                // toast.
                balanceSource.send(ProgressEffect(show = false))
                // A cancelled load sends CancelledSignal and closes the screen instead of showing
                // an error.
                if (exception is CancelledMarker) {
                    balanceSource.send(CancelledSignal)
                    navigator.close()
                } else {
                    // The exception's own message is preferred; the generic load-failed string is
                    // used only when there is no cause or it has no message.
                    val message = exception?.message ?: stringResolver.resolve(ErrorStrings.loadFailed)
                    postEffect(ErrorToast(message = message))
                }
                // Runs after either branch, so the dialog handle is cleared on every failure.
                if (isDemo) primaryDialog.handle = null else secondaryDialog.handle = null
            }
        }
    }

    // Records the request, starts a new fabricate() without waiting for it, reports
    // FabricateConfirmed with the stored search query and closes the screen.
    private suspend fun submit(
        symbol: String,
        orderType: String,
        isConfirmed: Boolean,
        volume: String,
    ) {
        loadingTracker.show()
        val isDemo = currentState().isDemo
        val accountId = currentState().selectedAccount?.id()
        // The session id is converted to a tag before it goes into analytics.
        val sessionTag = sessionIdProvider.sessionId().toSessionTag()
        analyticsTracker.track(
            FabricateRequest(
                isDemo = isDemo,
                accountId = accountId,
                symbol = symbol,
                orderType = orderType,
                isConfirmed = isConfirmed,
                volume = volume,
                sessionId = sessionTag
            )
        )
        // launch returns at once, so the reload runs on its own while close() is called below.
        viewModelScope.launch { fabricate() }
        val searchQuery = currentState().searchQuery
        balanceSource.send(
            FabricateConfirmed(isConfirmed = isConfirmed, isDemo = currentState().isDemo, query = searchQuery)
        )
        navigator.close()
    }

    // Tracks the failure with the exception's message, or an empty string when it has none, then
    // shows a message chosen by the API error code.
    private suspend fun handleError(error: Exception, symbol: String, orderType: String, volume: String) {
        val errorDetails = error.message.orEmpty()
        val isDemo = currentState().isDemo
        val accountId = currentState().selectedAccount?.id()
        analyticsTracker.track(
            FabricateErrorEvent(
                isDemo = isDemo,
                accountId = accountId,
                symbol = symbol,
                orderType = orderType,
                volume = volume,
                errorDetails = errorDetails,
            )
        )
        val errorCode = (error as? ApiException)?.code
        // Only an ApiException with one of these two codes gets a specific message; any other code
        // or exception type gets fabricateFailed.
        val errorMessage = when (errorCode) {
            "TOO_MANY_REQUESTS" -> MessageStrings.tooManyRequests
            "ERR_LEVERAGE_UNAVAILABLE" -> MessageStrings.leverageUnavailable
            else -> MessageStrings.fabricateFailed
        }
        balanceSource.send(ErrorMessageEffect(message = stringResolver.resolve(errorMessage)))
        // The loading state is turned off after the error message is sent.
        balanceSource.send(LoadingState(show = false))
    }

}
