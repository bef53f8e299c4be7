/*
 * Models how the app was started: through a DeeplinkLaunch subtype, as a plain RegularLaunch, or
 * as a DestinationLaunch carrying a Destination. Every DeeplinkLaunch exposes deeplink, so callers
 * can read it without matching the subtype.
 */
package com.pelmemex.feature.deeplink.domain.model

/**
 * @see DeeplinkLaunch
 * @see DestinationLaunch
 * @see RegularLaunch
 */
sealed interface LaunchOptions {

    sealed interface DeeplinkLaunch : LaunchOptions {

        val deeplink: Deeplink

        data class FirebaseLaunch(override val deeplink: Deeplink) : DeeplinkLaunch

        /**
         * Overrides deeplink with the narrower LocalCalendar type.
         */
        data class CalendarEventLaunch(
            override val deeplink: Deeplink.AuthorizedUserDeeplink.LocalCalendar,
        ) : DeeplinkLaunch

        data class OneLink(
            val partnershipId: String?,
            val authToken: String?,
            override val deeplink: Deeplink,
        ) : DeeplinkLaunch

        data class UrlClickLaunch(override val deeplink: Deeplink) : DeeplinkLaunch
    }

    interface Destination

    data object RegularLaunch : LaunchOptions
    data class DestinationLaunch(val destination: Destination) : LaunchOptions
}
