/*
 * An exception with no message, cause or fields, so catch sites identify it by type alone.
 */
package com.pelmemex.feature.accounts.trading.list.domain.model

class UpdateTradingAccountsListException : Exception()
