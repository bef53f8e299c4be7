/*
 * Builds deposit page addresses by joining domain, language and an endpoint with slashes.
 */
package com.pelmemex.feature.deposit.web.domain.model

data class DepositUrl(
    val domain: String,
    val language: String,
    val initialEndpoint: String,
    val errorEndpoint: String,
    val parameters: Map<String, String>,
) {
    val domainLanguage: String
        get() = "$domain/$language"

    /**
     * Despite the name, this path ends in errorEndpoint, not initialEndpoint.
     */
    val domainLanguageEndpoint: String
        get() = "$domain/$language/$errorEndpoint"

    val domainLanguageEndpointParameters: String
        get() {
            // Entries are joined in map iteration order, so domain d, language en, endpoint start
            // and {a=1, b=2} give d/en/start?a=1&b=2. An empty map still leaves a trailing ?
            // (d/en/start?).
            val query = parameters.entries.joinToString(separator = "&") { (key, value) -> "$key=$value" }
            return "$domain/$language/$initialEndpoint?$query"
        }
}
