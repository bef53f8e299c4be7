/*
 * Enumerates authentication step types; kotlinx serializes each by its constant name, which here
 * equals value.
 */
package com.pelmemex.feature.auth.data.models.response

import kotlinx.serialization.Serializable

@Serializable

enum class AuthTypeResponse(val value: String) {
    AUTH("AUTH"),
    MFA_EMAIL("MFA_EMAIL"),
    MFA_SMS("MFA_SMS");
}
