/*
 * A message-less Throwable that callers can only tell apart from others by its class.
 */
package com.pelmemex.direct.temp_base.data.model

class EmptyTradingAccountsException : Throwable()
