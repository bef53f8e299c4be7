/*
 * An exception with no message or cause, so it can be recognised only by its class.
 */
package com.pelmemex.feature.accounts.trading.list.domain.model

class TradingAccountRequestException : Exception()
