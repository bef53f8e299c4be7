/*
 * Drives an account settings screen: it turns loaded accounts into a selected account and, when
 * both margin modes are present, a set of margin-mode tabs, then reacts to user actions by posting
 * effect blocks, updating view state or sending commands to the attached use case. Two flows are
 * shared across the methods: stateFlow holds the account list and the selected account, and
 * viewStateFlow holds tabs, toggles, amount, errors and the extra option. Events arrive through
 * handleEvent and user actions through processAction. Both handlers use selectOption, which
 * records the selection before posting an effect about it.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.presentation.viewmodel.settings

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountClicked
import unnamed.AccountEffectBlock
import unnamed.AccountEntry
import unnamed.AccountIdParser
import unnamed.AccountOpened
import unnamed.AccountRepository
import unnamed.AccountSettingsAction
import unnamed.AccountSettingsState
import unnamed.AccountSettingsViewState
import unnamed.AccountsLoaded
import unnamed.AmountChanged
import unnamed.AmountParser
import unnamed.BalanceSource
import unnamed.CancelClicked
import unnamed.CancelCommand
import unnamed.CheckItem
import unnamed.CheckStatus
import com.pelmemex.core.presentation.component.Component
import unnamed.DispatcherProvider
import unnamed.EffectBlock
import unnamed.ExtraOption
import unnamed.ExtraOptionToggled
import unnamed.FlagChanged
import unnamed.LaunchBlock
import unnamed.LoadRequested
import unnamed.MarginMode
import unnamed.MessageReceived
import unnamed.NoteChanged
import unnamed.NumberFormats
import unnamed.StateInitializer
import unnamed.StringResolver
import unnamed.StringResources
import unnamed.SubmitClicked
import unnamed.SubmitCommand
import unnamed.TabList
import unnamed.TabListFactory
import unnamed.TabSelected
import unnamed.TextEffectBlock
import unnamed.ToggleChanged
import unnamed.ToggleEffectBlock
import unnamed.ToggleExtraCommand
import unnamed.TradingAccountEntry
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Validator
import unnamed.ViewStateInitializer

/**
 * isEnabled is only used to seed the initial view state; later changes come through events and
 * actions.
 */
class AccountSettingsViewModel(
    isEnabled: Boolean,
    private val saveSettingsUseCase: BalanceSource,
    private val validator: Validator,
    private val accountRepository: AccountRepository,
    private val stringResolver: StringResolver,
    private val dispatcherProvider: DispatcherProvider
) : SingleComponent<AccountSettingsState, AccountSettingsViewState, AccountSettingsAction>(
    StateInitializer(7.toByte()),
    ViewStateInitializer(1.toByte(), isEnabled)
) {

    companion object {
        val TIMEOUT: Duration = 5.toDuration(DurationUnit.SECONDS)
        const val DEFAULT_FLAG = 0

        // True only when every check has passed and the flag is set.
        @JvmStatic
        fun areChecksPassed(checks: List<CheckItem>, isConfirmed: Boolean): Boolean =
            checks.all { it.status == CheckStatus.PASSED } && isConfirmed
    }

    init {
        // Runs in the constructor, so the use case is attached before any action can call execute
        // on it.
        attach(saveSettingsUseCase)
    }

    override suspend fun handleEvent(event: Component.Event) {
        when (event) {
            is AccountsLoaded -> {
                val options = event.accounts
                val selected = event.title

                // The list is stored first so that later TabSelected actions can search it for an
                // account matching the chosen tab.
                stateFlow.update { it.copy(accounts = options, title = selected) }

                // Entries that are not TradingAccountEntry cast to null and never match either
                // mode.
                val hasLeverageFx = options.any { (it as? TradingAccountEntry)?.marginMode == MarginMode.Hedging }
                val hasSymbolLeverage = options.any { (it as? TradingAccountEntry)?.marginMode == MarginMode.Netting }

                // Tabs are only offered when both margin modes are available
                val groupReducer = if (hasLeverageFx && hasSymbolLeverage) {
                    TabListFactory.create(
                        1,
                        listOf(
                            "Netting" to MarginMode.Netting,
                            "Hedging" to MarginMode.Hedging
                        )
                    )
                } else {
                    TabList(emptyList())
                }

                // With tabs, this picks the first account whose margin mode equals the tab's
                // selected value; if none matches, the first account is used. On an empty account
                // list nothing is selected and no effect is posted.
                val initialType = options.find { it is TradingAccountEntry && it.marginMode == groupReducer.selectedValue() }
                    ?: options.firstOrNull()

                initialType?.let {
                    selectOption(it)
                    // Posted after selectOption, so the selection effect goes out before this one,
                    // which carries the tab list.
                    post(EffectBlock(event.meta, groupReducer, 5.toByte()))
                }
            }

            is MessageReceived -> {
                post(TextEffectBlock(this, event.message))
            }

            is LoadRequested -> {
                // The block runs in viewModelScope, so handleEvent returns without waiting for it.
                viewModelScope.launch(block = LaunchBlock(this, event.value, null, 1.toByte()))
            }

            is ToggleChanged -> {
                val isPracticeMode = event.isChecked
                // Captured before the update: turning the toggle on clears the text, and turning
                // it off keeps whatever text is current. For example, text "x" becomes null when
                // switched on and stays null when switched off again.
                val lastSub = currentViewState().toggleText
                viewStateFlow.update {
                    it.copy(
                        isToggled = isPracticeMode,
                        toggleText = if (isPracticeMode) null else lastSub
                    )
                }
            }
        }
    }

    override suspend fun processAction(
        action: AccountSettingsAction,
        state: AccountSettingsState,
        viewState: AccountSettingsViewState
    ) {
        when (action) {
            is AccountClicked -> {
                val pid = action.item.id
                // The account id is parsed, and its number is formatted for the current locale
                // before it goes into the effect.
                val name = AccountIdParser.parse(
                    3, pid
                ).number.toString()
                val formatted = NumberFormats.formatAmount(name, dispatcherProvider.locale())

                post(
                    AccountEffectBlock(
                        1.toByte(),
                        this,
                        pid,
                        action.item,
                        formatted
                    )
                )
            }

            is AccountOpened -> {
                post(EffectBlock(this, action.item, 3.toByte()))
            }

            is TabSelected -> {
                val fact = action.index
                // getOrNull makes an out-of-range index a no-op. The tab is only marked selected
                // when an account with that margin mode exists, so tabs and selection stay in
                // step.
                val template = viewStateHolder.flow.value.tabs.items.getOrNull(fact)

                (template?.value as MarginMode?)?.let { rule ->
                    stateHolder.flow.value.accounts.find {
                        it is TradingAccountEntry && it.marginMode == rule
                    }?.let {
                        selectOption(it)
                        viewStateFlow.update { current ->
                            current.copy(tabs = current.tabs.select(fact))
                        }
                    }
                }
            }

            is AmountChanged -> {
                post(TextEffectBlock(action.amount, this, 0.toByte()))
            }

            is SubmitClicked -> {
                // A selected currency is required; its title serves as the unit text in the range
                // error and is sent in the command. Without one, submit does nothing.
                val first = viewState.currencyItems.firstOrNull {
                    it.isSelected
                }?.title ?: return

                val accountId = currentState().selectedAccount?.code() ?: return

                // An amount is required unless the flag allows skipping it
                if (!viewState.isReal && viewState.amount.isNullOrEmpty()) {
                    // The error shows the allowed range in the selected currency, and no command
                    // is sent.
                    viewStateFlow.update {
                        it.copy(amountError = formatMessage(first))
                    }
                    return
                }

                val type = viewState.leverageItems.firstOrNull {
                    it.isSelected
                }?.id

                val shouldReload = viewState.extraOption.isEnabled

                // The extra option's value is only sent while the option is enabled; otherwise
                // null is passed.
                val pass = if (shouldReload) viewState.extraOption.value else null

                // The amount is passed as entered, so it may be null or empty when isReal is set.
                saveSettingsUseCase.execute(
                    SubmitCommand(
                        accountId,
                        first,
                        type,
                        pass,
                        viewState.amount
                    )
                )
            }

            is CancelClicked -> {
                saveSettingsUseCase.execute(CancelCommand)
            }

            is ExtraOptionToggled -> {
                // Uses the view state captured for this action, not a fresh read.
                saveSettings(viewState)
            }

            is FlagChanged -> {
                post(ToggleEffectBlock(this, action.enabled, 0.toByte()))
            }

            is NoteChanged -> {
                post(TextEffectBlock(action.text, this, 1.toByte()))
            }
        }
    }

    suspend fun saveSettings(state: AccountSettingsViewState) {
        // Enabled state is read fresh and inverted, so each call flips it. The command carries the
        // new value, and the view state then resets the option to DEFAULT with that value,
        // dropping any previous option value.
        val isRealVisible = !currentViewState().extraOption.isEnabled
        val accountEntry = currentState().selectedAccount ?: return

        val name = accountEntry.code() ?: return
        val periodId = state.currencyItems.find {
            it.isSelected
        }?.title
        val type = state.leverageItems.find {
            it.isSelected
        }?.id

        val command = ToggleExtraCommand(
            name,
            periodId,
            type,
            isRealVisible
        )

        saveSettingsUseCase.execute(command)

        viewStateFlow.update {
            it.copy(
                extraOption = ExtraOption.DEFAULT.copy(
                    isEnabled = isRealVisible
                )
            )
        }
    }

    fun selectOption(
        entry: AccountEntry
    ) {
        // Stored before posting, so anything handling the effect sees the new selection in state.
        stateFlow.update { it.copy(selectedAccount = entry) }
        post(EffectBlock(this, entry, 4.toByte()))
    }

    fun formatMessage(text: String): String {
        // Builds the range message with both bounds followed by the unit text. For "USD", the
        // lower bound reads "500 USD" and the upper one is ten million formatted for the locale,
        // followed by "USD".
        return stringResolver.resolve(
            StringResources.amountRange.value,
            "500 $text",
            "${NumberFormats.format(10000000, 0, 0, dispatcherProvider.locale(), 15)} $text"
        )
    }

    fun resolveErrorText(
        message: String,
        errorMessage: String
    ): String {
        val isSupportMode = currentViewState().isReal
        // The input is normalized for the locale before parsing. A result that is not an integer,
        // such as "abc", becomes null and counts as out of range.
        val messageNumber = AmountParser.normalize(message, dispatcherProvider.locale()).toIntOrNull()

        // The bounds are inclusive: "500" and "10000000" pass, "499" does not.
        val inRange = messageNumber != null && messageNumber in 500..10000000

        val show = isSupportMode || inRange

        // An empty string means no error, shown when isReal is set or the amount is in range.
        // Otherwise the range message is returned, with errorMessage used as its unit text.
        return if (show) {
            ""
        } else {
            formatMessage(errorMessage)
        }
    }
}
