/*
 * Handles the email subscription settings screen by turning user actions into subscription
 * updates, navigation and analytics. State lives in the inherited stateFlow, and a background job
 * is started as soon as the view model is built. Each toggle sends both subscription flags to
 * UpdateSubscriptionsJob at once: it takes the new value of the toggled flag and the current value
 * of the other flag from the view state.
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.AccountManager
import unnamed.AnalyticsTracker
import unnamed.AuthorizationChecker
import unnamed.ComponentOptions
import unnamed.CoroutineLauncher
import unnamed.DepositMethodsCreator
import unnamed.EmailSubscriptionsAction
import unnamed.EmailSubscriptionsBack
import unnamed.EmailSubscriptionsJobs
import unnamed.EmailSubscriptionsRefresh
import unnamed.EmailSubscriptionsState
import unnamed.EmailSubscriptionsViewState
import unnamed.FlowRouter
import unnamed.InitialStateFactory
import unnamed.LimitsRepository
import unnamed.NewsSubscriptionToggled
import unnamed.NotificationSettingsClicked
import unnamed.NotificationSettingsIntentCreator
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository
import unnamed.TabOpenedEvent
import unnamed.TabType
import unnamed.TechnicalAnalysisToggled
import unnamed.TradingCentralClicked
import unnamed.UpdateSubscriptionUseCase
import unnamed.UpdateSubscriptionsJob
import unnamed.ViewModelScopes

internal class SettingsEmailSubscriptionsViewModel(
    private val subscriptionRepository: SubscriptionRepository,
    private val accountManager: AccountManager,
    private val updateSubscriptionUseCase: UpdateSubscriptionUseCase,
    private val userProfileSource: LimitsRepository,
    private val authorizationChecker: AuthorizationChecker,
    private val router: FlowRouter,
    private val analyticsTracker: AnalyticsTracker,
) : SingleComponent<EmailSubscriptionsState, EmailSubscriptionsViewState, EmailSubscriptionsAction>(
    ComponentOptions(1.toByte()),
    InitialStateFactory(14.toByte()),
) {

    init {
        // Starts in the view model's scope at construction, so it runs before any action is
        // handled and is cancelled with the view model.
        CoroutineLauncher.launch(
            ViewModelScopes.of(this@SettingsEmailSubscriptionsViewModel),
            block = EmailSubscriptionsJobs(
                this,
                null,
                3.toByte(),
            )
        )
    }

    /**
     * Re-reads the check result and stores it in the current view state.
     */
    private suspend fun refreshAuthorizationState() {
        // The check runs once, before the loop, so a retry of the compare-and-set does not call it
        // again.
        val isAuthorized = authorizationChecker.isAuthorized()
        // The compare-and-set retry keeps changes that other coroutines make to other state fields
        // between the read and the write.
        while (true) {
            val oldState = stateFlow.value
            if (stateFlow.compareAndSet(oldState, oldState.copy(isAuthorized = isAuthorized))) break
        }
    }

    override suspend fun handleEvent(
        action: EmailSubscriptionsAction,
        state: EmailSubscriptionsState,
        viewState: EmailSubscriptionsViewState,
    ) {
        when (action) {
            // Leaves the screen through the router held by the flow router.
            EmailSubscriptionsBack -> router.router.exit()
            EmailSubscriptionsRefresh -> refreshAuthorizationState()
            is NewsSubscriptionToggled -> {
                val reason = action.isEnabled
                val oldState = viewState.technicalAnalysisSubscription
                // The job is launched and not awaited, so handleEvent returns before the update
                // finishes. For example, switching news on while technical analysis is off
                // launches the job with (true, false, true).
                CoroutineLauncher.launch(
                    ViewModelScopes.of(this@SettingsEmailSubscriptionsViewModel),
                    block = UpdateSubscriptionsJob(
                        this,
                        reason,
                        oldState.isEnabled,
                        true,
                        null,
                    )
                )
            }

            is TechnicalAnalysisToggled -> {
                val reason = action.isEnabled
                val oldState = viewState
                // Toggles are dropped while technical analysis is locked, so no update job starts
                // and the switch state is not sent.
                if (!oldState.isTechnicalAnalysisLocked) {
                    // This passes the current news flag unchanged with the new technical analysis
                    // value, and false as the third argument where the news toggle passes true.
                    CoroutineLauncher.launch(
                        ViewModelScopes.of(this@SettingsEmailSubscriptionsViewModel),
                        block = UpdateSubscriptionsJob(
                            this,
                            oldState.newsSubscription.isEnabled,
                            reason,
                            false,
                            null,
                        )
                    )
                }
            }

            TradingCentralClicked -> {
                val tab = TabType.TradingCentralAnalytics
                // The tab-opened event is tracked before navigation, using the same tab value that
                // is passed to the screen creator.
                analyticsTracker.track(
                    TabOpenedEvent(
                        tab,
                        null,
                    )
                )
                router.router.navigateTo(
                    FragmentScreen(
                        "DepositMethods",
                        fragmentCreator = DepositMethodsCreator(
                            tab,
                            null,
                            0.toByte(),
                        )
                    )
                )
            }

            // Opens an activity screen rather than a fragment, built by
            // NotificationSettingsIntentCreator.
            NotificationSettingsClicked -> router.router.navigateTo(
                ActivityScreen(
                    "SystemSettingsNotifications",
                    intentCreator = NotificationSettingsIntentCreator(
                        18.toByte(),
                    )
                )
            )
        }
    }

}
