/*
 * Holds the account configuration screen's state and turns actions and effects into state updates,
 * posted blocks and repository messages. A ConfirmEffect replaces the whole state with the
 * confirmed id, the accounts and, when the group is kept, the custom group's name. Later actions
 * change the id or name within that state. Every state or view-state write runs a
 * read-then-compareAndSet retry loop on the base component's flows.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.presentation.viewmodel.configuration

import com.pelmemex.core.presentation.component.SingleComponent
import unnamed.AccountChangedEvent
import unnamed.AccountChosen
import unnamed.AccountConfigurationAction
import unnamed.AccountConfigurationState
import unnamed.AccountConfigurationViewState
import unnamed.AccountIdBlock
import unnamed.AccountIdChanged
import unnamed.AccountNameSelected
import unnamed.AccountSelected
import unnamed.AccountsLoadedBlock
import unnamed.AnalyticsTracker4
import unnamed.BackToAccounts
import unnamed.BalanceSource
import unnamed.ConfirmEffect
import unnamed.CustomAccountGroup
import unnamed.Dismiss
import unnamed.Effect
import unnamed.GroupSelectedBlock
import unnamed.IdleStatus
import unnamed.InitialStateBlock
import unnamed.InitialViewStateBlock
import unnamed.Reload
import unnamed.ReloadBlock
import unnamed.ResetFilters
import unnamed.StringResolver

internal class AccountConfigurationViewModel(
    private val repository: BalanceSource,
    private val router: StringResolver,
    private val analytics: AnalyticsTracker4
) : SingleComponent<
    AccountConfigurationState,
    AccountConfigurationViewState,
    AccountConfigurationAction
>(
    InitialStateBlock(0),
    InitialViewStateBlock(3)
) {

    init {
        subscribe(repository)
    }

    // Only ConfirmEffect is handled; any other effect is ignored.
    override suspend fun handleEffect(effect: Effect) {
        when (effect) {
            is ConfirmEffect -> {
                // A single account keeps no group unless it is a custom group that is not fixed
                val group = effect.group.takeIf {
                    // For example, a single account with a fixed custom group keeps no group, so
                    // group is null. Two or more accounts keep effect.group whatever its type.
                    effect.accounts.size > 1 || it is CustomAccountGroup && !it.isFixed
                }
                // The new state does not depend on the value read, so this loop replaces the whole
                // state, not just some fields.
                do {
                    val value = stateFlow.value
                    val name = (group as? CustomAccountGroup)?.name
                } while (!stateFlow.compareAndSet(value, AccountConfigurationState(name, effect.accountId, effect.accounts)))
                // Both the filtered group, which may be null, and the original effect.group are
                // posted.
                post(AccountsLoadedBlock(group, this, effect.group, effect.accountId))
            }
        }
    }

    /**
     * Handle events.
     *
     * @param action Action instance.
     */
    override suspend fun handleAction(
        action: AccountConfigurationAction,
        state: AccountConfigurationState,
        viewState: AccountConfigurationViewState
    ) {
        when (action) {
            is Reload -> post(ReloadBlock(this, 4))
            is Dismiss -> repository.send(BackToAccounts)
            is ResetFilters -> {
                // Sets status to IdleStatus while copying every other view-state field from the
                // latest value.
                do {
                    val value = viewStateFlow.value
                } while (!viewStateFlow.compareAndSet(value, value.copy(status = IdleStatus)))
            }
            is AccountIdChanged -> {
                val id = action.accountId
                // Analytics and the state change run only when the id differs, but the block post
                // and repository message below run every time.
                if (id != currentState().id) {
                    analytics.track(AccountChangedEvent(id))
                    // Copies the latest state and retries until no other write came in between, so
                    // only id changes.
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value, value.copy(id = id)))
                }
                post(AccountIdBlock(id, 0))
                repository.send(AccountChosen(action.accountId))
            }
            is AccountNameSelected -> {
                val name = action.name
                if (name != currentState().name) {
                    // Finds the custom group with the chosen name among the loaded entries;
                    // non-custom entries never match.
                    val group = currentState().accounts
                        .find { (it as? CustomAccountGroup)?.name == name }
                    // If no group has that name, nothing happens: no state change, post or
                    // repository message.
                    if (group != null) {
                        // The name and the id change together, and the id becomes the id of the
                        // group's first account.
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(
                                value,
                                value.copy(
                                    name = name,
                                    id = group.accounts().first().id()
                                )
                            )
                        )
                        post(GroupSelectedBlock(group, this, 2))
                        repository.send(AccountSelected(name))
                    }
                } else {
                    // Picking the name that is already selected resets status to IdleStatus and
                    // leaves the state as it is.
                    do {
                        val value = viewStateFlow.value
                    } while (!viewStateFlow.compareAndSet(value, value.copy(status = IdleStatus)))
                }
            }
        }
    }
}
