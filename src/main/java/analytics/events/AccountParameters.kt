/*
 * Builds the analytics parameters sent when an account trade is tapped; null platform or type
 * becomes an empty string.
 */
package analytics.events

import analytics.events2.EventParameter

/**
 * Only true gives "real"; both false and null give "demo".
 */
fun getAccountModeParameter(isReal: Boolean?): String =
    if (isReal == true) "real" else "demo"

fun getAccountTradeTappedParameters(
    platform: String?,
    accountType: String?,
    isReal: Boolean?
): List<EventParameter> {
    return listOf(
        EventParameter("Platform", platform.orEmpty()),
        EventParameter("Account type", accountType.orEmpty()),
        EventParameter("Account mode", getAccountModeParameter(isReal)),
    )
}
