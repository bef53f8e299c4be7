/*
 * Carries a message name, callback id and optional Gson JSON payload.
 */
package com.pelmemex.feature.trading_chart.domain.model

import com.google.gson.JsonElement

data class JsEvent(val message: String, val callbackId: String, val payload: JsonElement?)
