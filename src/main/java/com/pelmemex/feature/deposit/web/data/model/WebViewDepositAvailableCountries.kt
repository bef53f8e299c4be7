/*
 * Serializable wrapper whose data list holds country and authority string pairs.
 */
package com.pelmemex.feature.deposit.web.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class WebViewDepositAvailableCountries(
    val data: List<Data>,
) {
    /**
     * Both fields lack defaults, so each entry must supply them.
     */
    @Serializable
    internal data class Data(
        val country: String,
        val authority: String,
    )
}
