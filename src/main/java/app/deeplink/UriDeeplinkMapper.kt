/*
 * Maps a URI onto a Deeplink by testing its decoded path for substrings in a fixed order, so the
 * first matching branch wins. The password-reset branch also reads the t query parameter. The
 * dashboard branch takes its group id from the raw path. Unmatched paths and dashboard paths
 * without a usable last segment end in the authorized Default deeplink.
 */
package app.deeplink

import com.pelmemex.feature.deeplink.domain.model.Deeplink
import com.pelmemex.feature.deeplink.domain.model.Deeplink.AuthorizedUserDeeplink
import com.pelmemex.feature.deeplink.domain.model.Deeplink.UnauthorizedUserDeeplink
import app.util3.UrlParamsKt.extractQueryParameters
import java.net.URI
import javax.inject.Inject

/**
 * Сопоставляет URI с внутренними Deeplink объектами по их пути.
 */
class UriDeeplinkMapper @Inject constructor() {

    operator fun invoke(uri: URI): Deeplink {
        // URI.path is null for opaque URIs such as mailto:x, and the empty string then sends them
        // to Default.
        val path = uri.path ?: ""

        val intent = when {
            // Needles match anywhere in the path, so "/app/invite-code" also yields InviteFriend,
            // and branch order settles overlaps.
            path.contains("/invite", ignoreCase = true) -> {
                AuthorizedUserDeeplink.InviteFriend
            }

            path.contains("/wallet/deposit", ignoreCase = true) -> {
                AuthorizedUserDeeplink.Deposit
            }

            path.contains("/economic-calendar", ignoreCase = true) -> {
                AuthorizedUserDeeplink.EconomicCalendar
            }

            path.contains("/accounts/real/create", ignoreCase = true) -> {
                AuthorizedUserDeeplink.CreateAccount
            }

            path.contains("/forgot-password", ignoreCase = true) -> {
                // Indexing the map gives null when t is absent, and PasswordReset receives that
                // null as is.
                val token = extractQueryParameters(uri)["t"]
                UnauthorizedUserDeeplink.PasswordReset(token)
            }

            path.contains("/login", ignoreCase = true) -> {
                UnauthorizedUserDeeplink.Login
            }

            path.contains("/register", ignoreCase = true) -> {
                UnauthorizedUserDeeplink.RegisterBase
            }

            path.contains("/profile/documents", ignoreCase = true) -> {
                AuthorizedUserDeeplink.VerifyProfile
            }

            // This needle has no leading slash, so squawk anywhere in the path matches, even
            // inside a longer segment.
            path.contains("squawk", ignoreCase = true) -> {
                AuthorizedUserDeeplink.LiveSupport
            }

            path.contains("/traders-dashboard", ignoreCase = true) -> {
                tradeGroupFromPath(uri)
            }

            else -> null
        }

        return intent ?: Deeplink.AuthorizedUserDeeplink.Default
    }

    private fun tradeGroupFromPath(uri: URI): Deeplink.AuthorizedUserDeeplink.TradeGroup? {
        // Извлекаем последний сегмент URI как ID группы
        val groupId = uri.rawPath?.split("/")?.lastOrNull()
        return if (!groupId.isNullOrEmpty()) {
            Deeplink.AuthorizedUserDeeplink.TradeGroup(groupId)
        } else {
            null
        }
    }
}
