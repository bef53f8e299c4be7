/*
 * Holds the two URLs a URL source returns; either may be null.
 */
package app.urls

data class DataSourceUrls(
    val cfdUrl: String?,
    val authUrl: String?,
)
