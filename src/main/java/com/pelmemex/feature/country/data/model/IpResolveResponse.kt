/*
 * Models an IP lookup reply that pairs the address with its country, readable by Gson or
 * kotlinx.serialization.
 */
package com.pelmemex.feature.country.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
internal data class IpResolveResponse(
    @SerializedName("ip")
    val ip: String,
    @SerializedName("country")
    val country: String
)
