/*
 * Declares a bare exception type for this model package.
 */
package com.pelmemex.shared.jwt.data.model

/**
 * It carries no message or cause.
 */
class NoJwtAccountsException : Exception()
