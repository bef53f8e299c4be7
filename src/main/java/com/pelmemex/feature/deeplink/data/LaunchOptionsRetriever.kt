/*
 * Turns an AppsFlyer DeepLinkResult and the launching Intent into a LaunchOptions value. A FOUND
 * result is split by its "link" value and deep_link_sub1..10 parameters into either a OneLink
 * launch or a URL-click launch. Otherwise the intent extras are tried in order: a push deeplink
 * string, then a calendar event id, then a parcelable destination, and finally RegularLaunch.
 * String and URI deeplinks go to the two injected mappers, and any exception during resolution
 * also yields RegularLaunch.
 */
package com.pelmemex.feature.deeplink.data

import android.content.Intent
import androidx.core.content.IntentCompat
import app.deeplink.StringDeeplinkMapper
import app.deeplink.UriDeeplinkMapper
import app.util3.UrlParamsKt.extractQueryParameters
import com.appsflyer.deeplink.DeepLinkResult
import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.model.Deeplink
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions
import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters
import timber.log.Timber
import java.net.URI

class LaunchOptionsRetriever(
    private val uriHandler: UriDeeplinkMapper,
    private val deeplinkParser: StringDeeplinkMapper,
    private val debugLogging: Boolean,
) {

    /**
     * The inputs are logged before resolution so they are recorded even when parsing throws; the
     * message lambdas run only when debugLogging is true.
     */
    fun retrieve(result: DeepLinkResult, intent: Intent?): LaunchOptions {
        logDebug { "deeplink intent.uri = ${intent?.data}" }
        logDebug { "deeplink result = $result" }
        logDebug { "deeplink intent.extras = ${intent?.extras}" }
        // A failure inside resolveLaunch skips the intent fallback entirely. For example, a
        // malformed "link" string makes the URI constructor throw, so the result is RegularLaunch
        // even if the intent carries extras.
        return runCatching {
            // resolveLaunch returns null for a non-FOUND status or for an Other link with no URI,
            // and only then are the intent extras consulted.
            resolveLaunch(result) ?: resolveFallbackLaunch(intent)
        }.getOrElse { LaunchOptions.RegularLaunch }
    }

    private fun resolveLaunch(result: DeepLinkResult): LaunchOptions.DeeplinkLaunch? {
        if (result.status != DeepLinkResult.Status.FOUND) return null

        return when (val link = extractLink(result)) {
            is Link.Other -> link.uri?.let { buildUrlClickLaunch(it) }
            is Link.Onelink -> buildOneLinkLaunch(link)
        }
    }

    private fun extractLink(result: DeepLinkResult): Link {
        val deepLink = result.deepLink
        val uri = deepLink.getStringValue(OTHER_LINK_KEY)?.let(::URI)
        val legacyDeeplink = extractQueryParameters(uri)[DEEPLINK_VALUE_KEY]
        // Only deep_link_sub1 through deep_link_sub10 are collected; absent keys are dropped, so
        // the map is empty when none are present.
        val onelinkParams = (1..10)
            .map { "deep_link_sub$it" }
            .mapNotNull { key -> deepLink.getStringValue(key)?.let { key to it } }
            .toMap()

        return if (legacyDeeplink != null || onelinkParams.isNotEmpty()) {
            Link.Onelink(
                deepLinkValue = legacyDeeplink,
                onelinkParams = onelinkParams,
            )
        } else {
            Link.Other(uri)
        }
    }

    /**
     * partnershipId and authToken come from sub1 and sub3 whichever deeplink branch is chosen
     * below.
     */
    private fun buildOneLinkLaunch(
        link: Link.Onelink,
    ): LaunchOptions.DeeplinkLaunch.OneLink {
        val referrer = link.onelinkParams[REFERRER_KEY]
        val affiseParameters = link.onelinkParams.parseAffiseParameters()
        val rafinadParameters = link.onelinkParams.parseRafinadParameters()
        val preselectedJurisdiction = link.onelinkParams.extractPreselectedJurisdiction()
        val deepLinkValue = link.deepLinkValue
        return LaunchOptions.DeeplinkLaunch.OneLink(
            partnershipId = link.onelinkParams[FIRST_NAME_KEY],
            authToken = link.onelinkParams[LAST_NAME_KEY],
            deeplink = when {
                // The order of these branches sets precedence. With sub2="abc" and sub4="affise",
                // the result is Referrer("abc"). The Affise, Rafinad and jurisdiction checks all
                // compare the same sub4 value, so at most one of them is non-null.
                referrer != null -> Deeplink.UnauthorizedUserDeeplink.Referrer(referrer)
                affiseParameters != null -> Deeplink.UnauthorizedUserDeeplink.RegisterAffise(affiseParameters)
                rafinadParameters != null -> Deeplink.UnauthorizedUserDeeplink.RegisterRafinad(rafinadParameters)
                preselectedJurisdiction != null -> Deeplink.UnauthorizedUserDeeplink.RegWithPreselectedJurisdiction(preselectedJurisdiction)
                // When the parser cannot map deep_link_value, the Default deeplink is used
                // instead.
                deepLinkValue != null -> deeplinkParser.invoke(deepLinkValue) ?: Deeplink.AuthorizedUserDeeplink.Default
                else -> Deeplink.AuthorizedUserDeeplink.Default
            },
        )
    }

    private fun buildUrlClickLaunch(uri: URI): LaunchOptions.DeeplinkLaunch = if (uri.isPelmemexDirectScheme()) {
        val queryString = uri.toString()
            .removePrefix("$FXPROD_DIRECT_SCHEME$SCHEME_SEPARATOR")
        LaunchOptions.DeeplinkLaunch.UrlClickLaunch(
            deeplink = deeplinkParser.invoke(queryString),
        )
    } else {
        LaunchOptions.DeeplinkLaunch.UrlClickLaunch(
            deeplink = uriHandler.invoke(uri),
        )
    }

    /**
     * The first extra present wins: push deeplink, then calendar event, then destination.
     */
    private fun resolveFallbackLaunch(intent: Intent?): LaunchOptions = intent?.buildFirebaseLaunch()
        ?: intent?.buildCalendarEventLaunch()
        ?: intent?.buildDestinationLaunch()
        ?: LaunchOptions.RegularLaunch

    /**
     * Any non-null "deepLink" extra yields a FirebaseLaunch with the parser's result as is, so an
     * unparseable string does not fall through to the later checks.
     */
    private fun Intent.buildFirebaseLaunch(): LaunchOptions.DeeplinkLaunch.FirebaseLaunch? = getStringExtra(FIREBASE_NOTIFICATION_DEEPLINK_KEY)
        ?.let { deeplinkString ->
            LaunchOptions.DeeplinkLaunch.FirebaseLaunch(
                deeplink = deeplinkParser.invoke(deeplinkString),
            )
        }

    /**
     * The calendar event id is wrapped directly without going through either mapper.
     */
    private fun Intent.buildCalendarEventLaunch(): LaunchOptions.DeeplinkLaunch.CalendarEventLaunch? = getStringExtra(CALENDAR_EVENT_ID_KEY)
        ?.let { id ->
            LaunchOptions.DeeplinkLaunch.CalendarEventLaunch(
                deeplink = Deeplink.AuthorizedUserDeeplink.LocalCalendar(id),
            )
        }

    /**
     * Any exception while reading the parcelable extra becomes null, so the chain moves on to
     * RegularLaunch.
     */
    private fun Intent.buildDestinationLaunch(): LaunchOptions.DestinationLaunch? = runCatching {
        IntentCompat.getParcelableExtra(this, NOTIFICATION_DESTINATION_KEY, MainDestinations::class.java)
    }.getOrNull()?.let(LaunchOptions::DestinationLaunch)

    /**
     * This applies only when sub4 equals "affise". Missing fields become empty strings, except
     * defaultAuthority, which stays null.
     */
    private fun Map<String, String>.parseAffiseParameters(): AffiseDeeplinkParameters? = if (this[AFFISE_FLAG_KEY] == AFFISE_VALUE) {
        AffiseDeeplinkParameters(
            clickId = this[AFFISE_DEEPLINK_PATH_KEY].orEmpty(),
            pid = this[AFFISE_DEEPLINK_JURISDICTION_KEY].orEmpty(),
            offerId = this[AFFISE_DEEPLINK_CLICK_ID_KEY].orEmpty(),
            geo = this[AFFISE_DEEPLINK_DATA_1_KEY].orEmpty(),
            defaultAuthority = this[AFFISE_DEEPLINK_DATA_2_KEY],
        )
    } else {
        null
    }

    /**
     * The Rafinad parameters read the same sub5 to sub9 keys as Affise; the sub4 value alone
     * decides which interpretation applies.
     */
    private fun Map<String, String>.parseRafinadParameters(): RafinadDeeplinkParameters? = if (this[RAFINAD_FLAG_KEY] == RAFINAD_VALUE) {
        RafinadDeeplinkParameters(
            clickId = this[RAFINAD_DEEPLINK_PATH_KEY].orEmpty(),
            wmId = this[RAFINAD_DEEPLINK_JURISDICTION_KEY].orEmpty(),
            offerId = this[RAFINAD_DEEPLINK_CLICK_ID_KEY].orEmpty(),
            country = this[RAFINAD_DEEPLINK_DATA_1_KEY].orEmpty(),
            defaultAuthority = this[RAFINAD_DEEPLINK_DATA_2_KEY],
        )
    } else {
        null
    }

    /**
     * This returns null when sub5 is missing even if the flag matches, so that branch is skipped
     * and deep_link_value is tried next.
     */
    private fun Map<String, String>.extractPreselectedJurisdiction(): String? = if (this[FLAG_KEY] == JURIDICTION_VALUE) {
        this[JURIDICTION_PRESELECTED_JURISDICTION_KEY]
    } else {
        null
    }

    /**
     * The comparison is exact and case-sensitive, matching the case-sensitive removePrefix in
     * buildUrlClickLaunch.
     */
    private fun URI.isPelmemexDirectScheme(): Boolean = scheme == FXPROD_DIRECT_SCHEME

    /**
     * Failures while building or writing the message are caught and logged as errors, so debug
     * logging does not abort retrieve.
     */
    private fun logDebug(message: () -> String) {
        if (debugLogging) {
            runCatching {
                Timber.tag("DeeplinkRetriever").d(message())
            }.onFailure { throwable ->
                Timber.tag("DeeplinkRetriever").e("Failed log debug: $throwable")
            }
        }
    }

    /**
     * The meaning of sub5 to sub9 depends on the value of sub4, while sub1 to sub3 have fixed
     * meanings.
     */
    companion object {
        private const val OTHER_LINK_KEY = "link"
        private const val DEEPLINK_VALUE_KEY = "deep_link_value"
        private const val FIRST_NAME_KEY = "deep_link_sub1"
        private const val LAST_NAME_KEY = "deep_link_sub3"
        private const val REFERRER_KEY = "deep_link_sub2"
        private const val FIREBASE_NOTIFICATION_DEEPLINK_KEY = "deepLink"
        private const val CALENDAR_EVENT_ID_KEY = "calendar_event_id"
        private const val NOTIFICATION_DESTINATION_KEY = "screen"

        private const val FLAG_KEY = "deep_link_sub4"
        private const val AFFISE_VALUE = "affise"
        private const val AFFISE_DEEPLINK_PATH_KEY = "deep_link_sub5"
        private const val AFFISE_DEEPLINK_JURISDICTION_KEY = "deep_link_sub6"
        private const val AFFISE_DEEPLINK_CLICK_ID_KEY = "deep_link_sub7"
        private const val AFFISE_DEEPLINK_DATA_1_KEY = "deep_link_sub8"
        private const val AFFISE_DEEPLINK_DATA_2_KEY = "deep_link_sub9"

        private const val RAFINAD_VALUE = "rafinad"
        private const val RAFINAD_DEEPLINK_PATH_KEY = "deep_link_sub5"
        private const val RAFINAD_DEEPLINK_JURISDICTION_KEY = "deep_link_sub6"
        private const val RAFINAD_DEEPLINK_CLICK_ID_KEY = "deep_link_sub7"
        private const val RAFINAD_DEEPLINK_DATA_1_KEY = "deep_link_sub8"
        private const val RAFINAD_DEEPLINK_DATA_2_KEY = "deep_link_sub9"

        private const val JURIDICTION_VALUE = "preselect_jurisdiction"
        private const val JURIDICTION_PRESELECTED_JURISDICTION_KEY = "deep_link_sub5"

        private const val FXPROD_DIRECT_SCHEME = "fxprodirect"
        private const val SCHEME_SEPARATOR = "://"
        private const val AFFISE_FLAG_KEY = FLAG_KEY
        private const val RAFINAD_FLAG_KEY = FLAG_KEY
    }

    /**
     * This is the internal result of extractLink. Onelink holds the collected parameters, and
     * Other holds the raw, possibly null, "link" URI.
     */
    private sealed interface Link {

        data class Onelink(
            val deepLinkValue: String?,
            val onelinkParams: Map<String, String>,
        ) : Link

        data class Other(val uri: URI?) : Link
    }
}
