package app.logging

import com.pelmemex.core.solace.client.TradingClient

/**
 * TradingLogger's functions in the form the Kotlin callers use (client.logDebug { }).
 */
fun TradingClient.logDebug(message: () -> String) = TradingLogger.logDebug(this, message)

fun TradingClient.logError(message: () -> String) = TradingLogger.logError(this, message)
