/*
 * Answers whether WebView is usable, in general or per country and authority.
 */
package com.pelmemex.feature.deposit.web.domain.repository

interface WebViewRepository {
    fun isWebViewAvailable(): Boolean
    fun isWebViewAvailableByCountries(country: String, authority: String): Boolean
}
