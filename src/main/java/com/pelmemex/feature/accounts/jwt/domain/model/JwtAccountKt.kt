/*
 * Exposes AccountType.from as a String extension, in JVM class JwtAccountKt.
 */
@file:JvmName("JwtAccountKt")

package com.pelmemex.feature.accounts.jwt.domain.model

import app.trading3.AccountType

public fun String.accountType(): AccountType {
    return AccountType.from(this)
}
