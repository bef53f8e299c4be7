/*
 * Pairs a target URL with optional request data; UrlEmitter emits this url.
 */
package app.checkout

internal data class BaseRemoteUrlRequest(
    val url: String,
    val data: RequestData?
)
