/*
 * Executes the main screen's effects by calling injected use cases and reporting results back only
 * through sendMsg, in the feature-holder execution scope. Launch options become a route message,
 * and a non-None update strategy becomes a strategy message. A profile update runs only for an
 * authorized user: it refreshes the profile, then checks notification eligibility. The outcome
 * either marks the user and asks for the notification screen, or calls onRejected, the same guard
 * the UpdatePushSettings effect calls directly.
 */
package com.pelmemex.direct.ui.main

import trading.RefreshSolaceConnectionData
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.direct.ui.main.MainTea.Effect
import com.pelmemex.direct.ui.main.MainTea.Event
import com.pelmemex.direct.ui.main.MainTea.Msg
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.models.AuthStatus
import app.deeplink.launch.DeeplinkRouteResolver
import app.profile.checks.GetProfile
import push.settings.sync.MarkNotEligibleForNotificationScreenUseCase
import push.settings.sync.NotificationEligibilityChecker
import push.settings.sync.PushSettingsSyncGuard
import app.update.GetUpdateStrategyUseCase

class MainFeature(
    private val launchRouteUseCase: DeeplinkRouteResolver,
    private val loginManager: LoginManager,
    private val confirmPrompt: GetProfile,
    private val updateStrategyProvider: GetUpdateStrategyUseCase,
    private val onRejected: PushSettingsSyncGuard,
    private val onCloseEffect: RefreshSolaceConnectionData,
    private val onAuthorized: MarkNotEligibleForNotificationScreenUseCase,
    private val authorizationCheck: NotificationEligibilityChecker,
) : ScopedTeaFeatureHolder.EffectHandlerBase<Effect, Msg, Event>(
    ScopedTeaFeatureHolder.ExecutionScope.FEATURE_HOLDER
) {

    override suspend fun execute(
        effect: Effect,
        sendMsg: (Msg) -> Unit,
        sendEvent: (Event) -> Unit
    ) {
        when (effect) {
            is Effect.ConvertLaunchOptionsToRoute -> {
                // The resolved route is forwarded as it is, with no filtering here.
                val route = launchRouteUseCase(effect.launchOptions)
                sendMsg(Msg.RouteReceived(route))
            }

            is Effect.UpdateProfile -> ensureAuthorized(sendMsg)

            is Effect.CheckLatestVersion -> checkUpdateStrategy(sendMsg)
            is Effect.UpdatePushSettings -> onRejected()
            is Effect.RefreshSolaceConnection -> onCloseEffect()
        }
    }

    /**
     * None ends without a message, so the reducer hears nothing. Flexible and Force both travel in
     * the same message, carrying the strategy object.
     */
    private suspend fun checkUpdateStrategy(sendMsg: (Msg) -> Unit) {
        when (val strategy = updateStrategyProvider()) {
            UpdateStrategy.None -> Unit
            is UpdateStrategy.Flexible,
            is UpdateStrategy.Force -> {
                sendMsg(Msg.UpdateStrategyReceived(strategy))
            }
        }
    }

    /**
     * Any status other than Authorized returns before any call is made. The profile is refreshed
     * with refresh = true before the eligibility check runs. If the check returns true,
     * onAuthorized runs before ShowNotificationScreen is sent. If it returns false, only
     * onRejected runs and no message is sent.
     */
    private suspend fun ensureAuthorized(sendMsg: (Msg) -> Unit) {
        if (loginManager.authStatus !is AuthStatus.Authorized) return
        confirmPrompt(refresh = true)
        when (authorizationCheck()) {
            true -> {
                onAuthorized()
                sendMsg(Msg.ShowNotificationScreen)
            }

            false -> onRejected()
        }
    }
}
