/*
 * Groups the Msg, Effect, Event and State types that MainTea builds on the core Tea contracts for
 * the main screen. It holds declarations only and no handling logic. Inputs arrive as Msg values,
 * work is requested as Effect values, one-off UI signals go out as Event values, and MainState is
 * the snapshot those flows read and replace.
 */
package com.pelmemex.direct.ui.main

import app.main.tabs.MainTab
import com.pelmemex.core.tea.Tea
import com.pelmemex.direct.ui.main.route.Route
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions
import com.pelmemex.feature.internetconnection.domain.model.InternetConnectionBannerState
import com.pelmemex.feature.profile.domain.models.Profile
import kotlinx.collections.immutable.ImmutableList

interface MainTea {

    /**
     * Sealed, so a `when` over Msg can be exhaustive. Most subclasses are plain classes rather
     * than data classes, so two messages with the same payload are not equal, unlike the data
     * objects.
     */
    sealed interface Msg : Tea.Msg {

        class ProfileReceived(val profile: Profile?) : Msg
        class UpdateStrategyReceived(val updateStrategy: UpdateStrategy) : Msg
        class BottomBarRequiredChanged(val bottomBarRequired: Boolean) : Msg
        class KeyboardShownChanged(val keyboardShown: Boolean) : Msg
        class PasscodeRequiredChanged(val passcodeRequired: Boolean) : Msg
        class BottomNavigationItemSelected(val bottomNavigationItem: MainTab) : Msg
        data object NavigateSupport : Msg
        class LaunchOptionsReceived(val launchOptions: LaunchOptions) : Msg
        data object OnAppForeground : Msg
        data object OnAuthExecutionError : Msg
        data object ShowNotificationScreen : Msg
        data object ShowPasscodeScreen : Msg
        class ScreenChanged(val screen: MainScreen) : Msg
        data object HandleVerificationUserExit : Msg
        class RouteReceived(val route: Route) : Msg
        class InternetConnectionBannerReceived(val state: InternetConnectionBannerState) : Msg
    }


    /**
     * Unlike Msg, this is not sealed, so implementations may live elsewhere and a `when` over
     * Effect needs an else branch.
     */
    interface Effect : Tea.Effect {
        data object CheckLatestVersion : Effect
        data object UpdatePushSettings : Effect
        data object RefreshSolaceConnection : Effect
        data object UpdateProfile : Effect
        data class ConvertLaunchOptionsToRoute(val launchOptions: LaunchOptions) : Effect
    }

    /**
     * Also not sealed. ShowNotification is the only event that carries data, its message string.
     */
    interface Event : Tea.Event {
        data object ShowDemoModeWarning : Event
        data object ShowRateAppInGoogleMarketPopup : Event
        data object ShowDemoPendingWarning : Event
        data object ShowCompleteDialog : Event
        data class ShowNotification(val message: String) : Event
    }


    /**
     * No field has a default, so each one must be supplied on construction, and `copy` is the way
     * to change a single field. Both profile and selectedBottomNavBar may be null.
     */
    data class MainState(
        val profile: Profile?,
        val bottomNavBarList: ImmutableList<MainTab>,
        val selectedBottomNavBar: MainTab?,

        // Flags
        val bottomBarAvailable: Boolean,
        val keyboardShown: Boolean,
        val routeHandled: Boolean,
        val passcodeRequired: Boolean,
        val internetConnectionBanner: InternetConnectionBannerState,
    ) : Tea.State

}
