/*
 * Pairs a message name with an optional callback id and untyped payload.
 */
package com.pelmemex.feature.trading_chart.domain.model

data class JsMessage(val name: String, val detail: PayloadDetails) {
    data class PayloadDetails(val callbackId: String? = null, val payload: Any? = null)
}
