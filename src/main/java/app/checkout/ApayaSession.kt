/*
 * Holds the web view title, redirect URL and token for one session.
 */
package app.checkout

internal data class ApayaSession(
    val webViewTitle: String?,
    val redirectUrl: String,
    val token: String
)
