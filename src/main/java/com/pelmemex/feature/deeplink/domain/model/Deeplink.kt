/*
 * Models deeplink destinations as a closed type hierarchy, split into targets for a signed-out
 * user and targets that need a signed-in one. Destinations without data are singleton objects and
 * those carrying a value are data classes, so a when over Deeplink or over either branch can be
 * exhaustive without an else.
 */
package com.pelmemex.feature.deeplink.domain.model

sealed interface Deeplink {

    /**
     * Destinations reachable before authentication: login, registration variants, referral and
     * password reset.
     */
    sealed interface UnauthorizedUserDeeplink : Deeplink {

        data object Login : UnauthorizedUserDeeplink
        data object RegisterBase : UnauthorizedUserDeeplink
        data class RegWithPreselectedJurisdiction(val preselectedAuthority: String) : UnauthorizedUserDeeplink
        data class RegisterRafinad(val rafinadDeeplinkParameters: RafinadDeeplinkParameters) : UnauthorizedUserDeeplink
        data class RegisterAffise(val affiseDeeplinkParameters: AffiseDeeplinkParameters) : UnauthorizedUserDeeplink
        data class Referrer(val identifier: String) : UnauthorizedUserDeeplink
        /**
         * The token is nullable, so handlers must cope with a reset link that arrived without one.
         */
        data class PasswordReset(val token: String?) : UnauthorizedUserDeeplink
    }

    /**
     * Destinations that presume an authenticated session.
     */
    sealed interface AuthorizedUserDeeplink : Deeplink {

        data object DepositSuccess : AuthorizedUserDeeplink
        data object DepositFailed : AuthorizedUserDeeplink
        data object VerifyProfile : AuthorizedUserDeeplink
        data object InviteFriend : AuthorizedUserDeeplink
        data object BankProPromo : AuthorizedUserDeeplink
        data object LiveSupport : AuthorizedUserDeeplink
        data object EconomicCalendar : AuthorizedUserDeeplink
        data class LocalCalendar(val eventId: String) : AuthorizedUserDeeplink

        data object Default : AuthorizedUserDeeplink
        data object CreateAccount : AuthorizedUserDeeplink
        data object RegistrationTradingExperience : AuthorizedUserDeeplink
        data object CompleteRegistration : AuthorizedUserDeeplink
        data object ActivateAccount : AuthorizedUserDeeplink

        /**
         * Trade carries one symbol and TradeGroup carries a group name; both are plain strings
         * with no checks here.
         */
        data class Trade(val symbol: String) : AuthorizedUserDeeplink
        data class TradeGroup(val group: String) : AuthorizedUserDeeplink

        data object Deposit : AuthorizedUserDeeplink
        data object Account : AuthorizedUserDeeplink
        data object TransactionHistory : AuthorizedUserDeeplink
        data object TopUp : AuthorizedUserDeeplink
    }
}
