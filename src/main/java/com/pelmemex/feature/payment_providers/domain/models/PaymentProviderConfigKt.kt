/*
 * Builds a full icon URL by appending the given path to a fixed base URL.
 */
@file:JvmName("PaymentProviderConfigKt")

package com.pelmemex.feature.payment_providers.domain.models

fun paymentProviderIconWithBaseUrl(
    endpoint: String
): String = "https://icons.example/configs/payment-icons-mobile/stage/$endpoint"
