/*
 * Validation and display helpers for LorviDex step fields. The field overload of isValid passes
 * the field's pattern to the pattern overload, and the composable helpers map known field keys to
 * localized strings.
 */
package lorvidex

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.resources.R

import com.pelmemex.feature.payment_providers.domain.models.LorviDex

fun isValid(field: LorviDex.Step.Field, value: String): Boolean {
    return isValid(field.pattern, value)
}

/**
 * An empty value always fails, and a null or empty pattern accepts any non-empty value. Otherwise
 * the whole value must match, so the pattern "\\d+" accepts "123" but rejects "12a".
 */
fun isValid(pattern: String?, value: String): Boolean {
    if (value.isEmpty()) return false
    if (pattern.isNullOrEmpty()) return true
    return value.matches(pattern.toRegex())
}

fun isReadOnly(field: LorviDex.Step.Field): Boolean {
    return field.type == "readonly"
}

@Composable
fun getHintLabel(field: LorviDex.Step.Field): String? {
    return when (field.key) {
        "txref" -> stringResource(R.string.transaction_reference)
        else -> null
    }
}

@Composable
fun getLabel(field: LorviDex.Step.Field): String {
    // Unknown keys fall back to the raw key, and both "number" and "account_number" show the same
    // label.
    return when (field.key) {
        "receiver_name" -> stringResource(R.string.receiver_name)
        "customer_name" -> stringResource(R.string.sender_name)
        "number" -> stringResource(R.string.sender_mobile_number)
        "txref" -> stringResource(R.string.transaction_id)
        "account_number" -> stringResource(R.string.sender_mobile_number)
        else -> field.key
    }
}
