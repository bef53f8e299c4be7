/*
 * Declares the tour screen's contract: origin and exit options passed in, actions sent into the
 * component, and events it emits.
 */
package com.pelmemex.direct.feature.tour.presentation

import android.os.Parcelable

import app.tour.TourAnalyticsEvent

import com.pelmemex.core.presentation.component.Component

import kotlinx.parcelize.Parcelize

interface Tour {

    /**
     * Parcelable so the origin can be stored in a Bundle, for example as a navigation argument or
     * saved state.
     */
    @Parcelize
    sealed interface ScreenOrigin : Parcelable {
        @Parcelize
        data object OpenedFromSettings : ScreenOrigin

        @Parcelize
        data object OpenedFromRegistration : ScreenOrigin
    }

    /**
     * Each object names where navigation goes when the tour is left.
     */
    @Parcelize
    sealed interface ActionOnExit : Parcelable {
        @Parcelize
        data object NavigateToTopUp : ActionOnExit

        @Parcelize
        data object NavigateToMain : ActionOnExit

        @Parcelize
        data object NavigateBack : ActionOnExit
    }

    sealed interface Action : Component.Action {

        /**
         * Carries the web view's reply as a raw JSON string; it is not parsed here.
         */
        data class OnWebViewResponse(val json: String) : Action

        data class OnSystemThemeLoaded(val isDarkTheme: Boolean) : Action

        data object OnBackPressed : Action
    }

    sealed interface Event : Component.Event {
        data class SendAnalyticsEvent(val tourAnalyticsEvent: TourAnalyticsEvent) : Event

        /**
         * Holds the identifier of the web view's skip button that triggered the dialog.
         */
        data class ShowSkipDialog(val webViewSkipButtonId: String) : Event
    }
}
