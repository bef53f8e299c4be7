/*
 * An exception with no message or cause, so callers can only tell it apart by its type.
 */
package com.pelmemex.feature.accounts.trading.list.domain.model

class TradingAccountNotFoundException : Exception()
