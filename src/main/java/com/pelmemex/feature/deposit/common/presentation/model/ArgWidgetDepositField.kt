/*
 * Wraps a widget deposit field whose value carries an HTML form; a list yields its first field's
 * form, or empty text if empty.
 */
package com.pelmemex.feature.deposit.common.presentation.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ArgWidgetDepositField(
    override val key: String,
    override val value: String
) : ArgDepositField {

    companion object {
        val List<ArgWidgetDepositField>.htmlForm: String
            get() = firstOrNull()?.htmlForm ?: ""
    }

    // Text after "form=" in the value, without its last two characters
    val htmlForm: String
        get() = value.substringAfter("form=").let { url ->
            if (url.length > 2) {
                // Without "form=" in the value, the whole value is trimmed here.
                url.substring(0, url.length - 2)
            } else {
                url
            }
        }
}
