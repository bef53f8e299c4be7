/*
 * Holds two optional API URL strings; absent fields decode to null.
 */
package com.pelmemex.core.urlrepository.data

import kotlinx.serialization.Serializable

@Serializable
public data class GetUrlsResponse(
    val cfdApi: String? = null,
    val authApi: String? = null
)
