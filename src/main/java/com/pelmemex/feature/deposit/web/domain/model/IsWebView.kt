/*
 * Wraps a Boolean web-view flag in its own type, which compiles to a plain Boolean where possible.
 */
package com.pelmemex.feature.deposit.web.domain.model

@JvmInline
value class IsWebView(val value: Boolean)
