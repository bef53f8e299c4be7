/*
 * Wraps one token string in a data class so tokens compare by value.
 */
package com.pelmemex.feature.auth.domain.models

data class OneTimeToken(val token: String)
