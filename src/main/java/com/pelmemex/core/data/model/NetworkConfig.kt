/*
 * Declares the endpoints, keys, headers, optional Gson converter and timeout that network setup
 * reads from one object.
 */
package com.pelmemex.core.data.model

import retrofit2.converter.gson.GsonConverterFactory

interface NetworkConfig {

    val baseUrl: String

    val geoIpUrl: String

    val garsaRenUrl: String

    val tradingViewUrl: String

    val solutionsUrl: String

    val converterFactory: GsonConverterFactory?

    val defaultHeaders: HashMap<String, String>?

    val primaryKey: String

    val stripe: String

    val timeout: Long
}
