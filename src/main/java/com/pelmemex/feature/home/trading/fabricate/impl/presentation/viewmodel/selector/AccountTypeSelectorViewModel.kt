/*
 * Drives an account-type picker whose options depend on trading platform and live/demo mode.
 * Creation sends an initial-load effect and starts the initializer with a balance source. A later
 * LoadAccountsIntent runs updateSelection, which maps accounts through the repository, drops
 * duplicate types, picks a starting index and sends ShowAccountsEffect. User actions are folded
 * into AccountTypeState (selection, tab, expanded flag, reset), and the back action goes to the
 * navigator.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.presentation.viewmodel.selector

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.AccountEntry
import unnamed.AccountItem
import unnamed.AccountItem2
import unnamed.AccountRepository
import unnamed.AccountTypeState
import unnamed.BalanceSource
import unnamed.BackAction5
import unnamed.BrokerNames
import unnamed.DispatcherProvider
import unnamed.Effect
import unnamed.EmptyAccountInfo
import unnamed.InitialLoadAction
import unnamed.InitialParams
import unnamed.LoadAccountsIntent
import unnamed.MessageKeys
import unnamed.Navigator3
import unnamed.PlatformNames
import unnamed.PromoAccount
import unnamed.ProgressEffect
import unnamed.RawAccount
import unnamed.ResetAction
import unnamed.SelectAccountAction
import unnamed.SelectTabAction2
import unnamed.SelectorAction
import unnamed.SelectorInitializer
import unnamed.SelectorInput
import unnamed.ShowAccountsEffect
import unnamed.StringNormalizer
import unnamed.StringResolver
import unnamed.StringResource
import unnamed.ToggleAction
import unnamed.VipAccount

/**
 * isMultiAccount and initialPlatform feed both InitialParams and, for isMultiAccount,
 * SelectorInitializer; balanceSource is not kept as a field and is used only once, in init.
 */
internal class AccountTypeSelectorViewModel(
    isMultiAccount: Boolean,
    initialPlatform: String,
    private val localizer: StringResolver,
    private val accountRepository: AccountRepository,
    private val navigator: Navigator3,
    private val dispatcherProvider: DispatcherProvider,
    balanceSource: BalanceSource,
) : SingleComponent<SelectorInput, AccountTypeState, SelectorAction>(
    params = InitialParams(
        isMultiAccount = isMultiAccount,
        initialPlatform = initialPlatform,
    ),
    componentInitializer = SelectorInitializer(isMultiAccount, localizer),
) {

    init {
        // input() is read here, after the base component has been built from InitialParams, so
        // live mode is known before the first effect goes out.
        val isLive = input().isLive
        sendEffect(InitialLoadAction(isLive, this, 1))
        launchInitializer(balanceSource)
    }

    /**
     * Resolves the live or demo word, lowercases only that word, and puts it before the resolved
     * base label with a single space.
     */
    private fun buildTypeLabel(baseLabel: StringResource, isLive: Boolean): String {
        val typeName = localizer.resolve(
            value = if (isLive) PlatformNames.live else MessageKeys.demo,
        ).lowercase()
        return "$typeName ${localizer.resolve(baseLabel)}"
    }

    /**
     * Builds the same "<type> <label>" string as buildTypeLabel; only the caller in
     * resolvePlatformLabel differs.
     */
    private fun buildPrefixedLabel(baseLabel: StringResource, isLive: Boolean): String {
        val typeName = localizer.resolve(
            value = if (isLive) PlatformNames.live else MessageKeys.demo,
        ).lowercase()
        return "$typeName ${localizer.resolve(baseLabel)}"
    }

    /**
     * Platform names match without regard to case, so "MT5" and "mt5" give the same label; a name
     * matching none of the five, such as "xyz", is returned unchanged.
     */
    fun resolvePlatformLabel(platform: String, isLive: Boolean): String =
        when {
            platform.equals("mt5", ignoreCase = true) ->
                buildTypeLabel(PlatformNames.mt5, isLive)

            platform.equals("mt4", ignoreCase = true) ->
                buildTypeLabel(PlatformNames.mt4, isLive)

            platform.equals("cTrader", ignoreCase = true) ->
                buildPrefixedLabel(PlatformNames.cTrader, isLive)

            platform.equals("edge", ignoreCase = true) ->
                buildPrefixedLabel(BrokerNames.edge, isLive)

            platform.equals("solar", ignoreCase = true) ->
                buildPrefixedLabel(PlatformNames.solar, isLive)

            else -> platform
        }

    /**
     * Deduplicates twice: first by platform type before the repository call, then by option label
     * after it. Input order is kept and the first entry of each group wins.
     */
    private suspend fun loadAccountOptions(
        platform: String,
        accounts: List<AccountEntry>,
        isLive: Boolean,
    ): List<AccountItem> {
        // mt5 and mt5hedging accounts count as one "basic" type
        val filteredAccounts = buildList {
            val seenConfigs = mutableSetOf<String>()
            accounts.forEach { account ->
                val configKey = if (account.platformType() in arrayOf("mt5", "mt5hedging")) "basic" else account.platformType()
                if (seenConfigs.add(configKey)) {
                    add(account)
                }
            }
        }
        // Repository calls run one after another inside the suspend function, each on the
        // dispatcher from the provider, so the results keep the filtered order.
        val mappedAccounts = buildList {
            filteredAccounts.forEach { account ->
                this.add(
                    accountRepository.loadAccountItem(
                        platform,
                        account,
                        isLive,
                        dispatcherProvider.dispatcher(),
                    ),
                )
            }
        }

        // keep only the first option of each label
        return buildList {
            val uniqueLabels = mutableSetOf<String>()
            // Two VipAccount items collapse to the first one. A PromoAccount named "Nano" gets its
            // own "nano" label, so it survives beside one other promo. Any other type is grouped
            // by its info name.
            mappedAccounts.forEach { account ->
                val label = when (account) {
                    is VipAccount -> "vip"
                    is PromoAccount -> if (account.info.name.equals("nano", ignoreCase = true)) {
                        "nano"
                    } else {
                        "promo"
                    }
                    is RawAccount -> "raw"
                    else -> account.info.name
                }
                if (uniqueLabels.add(label)) {
                    this.add(account)
                }
            }
        }
    }

    suspend fun updateSelection(platform: String, isLive: Boolean, source: AccountItem2, preferredType: String?) {
        val options = loadAccountOptions(platform, source.accounts(), isLive)
        // A non-blank selectedType from input wins over preferredType. Blank strings on either
        // side count as no preference.
        val pref = input().selectedType?.takeIf(String::isNotBlank)
            ?: preferredType?.takeIf(String::isNotBlank)
        // Names are compared after StringNormalizer on both sides. No preference, no match, or an
        // empty options list all give index 0.
        val selectedIndex = pref?.let { selectedLabel ->
            val selectedKey = StringNormalizer.normalize(selectedLabel)
            options.indexOfFirst { option ->
                StringNormalizer.normalize(option.info.name) == selectedKey
            }.takeIf { it >= 0 } ?: 0
        } ?: 0
        sendEffect(
            ShowAccountsEffect(
                source,
                isLive,
                this,
                selectedIndex,
                options,
            ),
        )
    }

    /**
     * Only ProgressEffect and LoadAccountsIntent are handled. For loads, live mode comes from
     * input() and not from the effect.
     */
    override suspend fun onIntent(effect: Effect) {
        when (effect) {
            is ProgressEffect -> mutableState.update { it.copy(loading = effect.loading) }
            is LoadAccountsIntent -> updateSelection(
                platform = effect.platform,
                isLive = input().isLive,
                source = effect.source,
                preferredType = effect.preferredType,
            )
        }
    }

    override suspend fun reduceState(
        action: SelectorAction,
        params: SelectorInput,
        state: AccountTypeState,
    ) {
        when (action) {
            is SelectAccountAction -> mutableState.update {
                it.copy(selected = action.account)
            }
            BackAction5 -> navigator.back()
            is SelectTabAction2 -> mutableState.update {
                it.copy(selectedTab = action.index)
            }
            is ToggleAction -> {
                // The new flag is computed from the state argument before update runs, so the
                // toggle flips that snapshot's value.
                val expanded = !state.expanded
                mutableState.update {
                    it.copy(expanded = expanded)
                }
            }
            // Clears the choice by storing EmptyAccountInfo in selected; tab and expanded stay as
            // they are.
            ResetAction -> mutableState.update {
                it.copy(selected = EmptyAccountInfo)
            }
        }
    }
}
