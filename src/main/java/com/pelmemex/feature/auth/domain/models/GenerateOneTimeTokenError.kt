/*
 * Wraps one message string in a data class; equal text means equal errors.
 */
package com.pelmemex.feature.auth.domain.models

data class GenerateOneTimeTokenError(val message: String)
