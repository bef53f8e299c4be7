/*
 * Three possible outcomes of creating a transfer, including a trading-hours restriction.
 */
package com.pelmemex.direct.data

enum class CreateTransferResult {
    SUCCESS, TRADING_HOURS_WITHDRAWAL_RESTRICTION, ERROR
}
