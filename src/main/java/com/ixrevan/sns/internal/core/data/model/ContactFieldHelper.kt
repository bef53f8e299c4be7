/*
 * Checks whether a field name matches the email or phone FieldName value exactly.
 */
package com.ixrevan.sns.internal.core.data.model

internal object ContactFieldHelper {

    @JvmStatic
    fun isEmailOrPhone(name: String) = (name == FieldName.email.value || name == FieldName.phone.value)

}
