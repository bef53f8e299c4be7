/*
 * Serializable record linking an attorney and a client, each by an optional id or email, with an
 * optional login, currency and free margin.
 */
package com.pelmemex.feature.profile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class PoaRelation(
    val id: String,
    val attorneyId: String?,
    val attorneyEmail: String?,
    val clientId: String?,
    val clientEmail: String?,
    val relationObjectLogin: String?,
    val relationObjectCurrency: String?,
    val freeMargin: Double?
)
