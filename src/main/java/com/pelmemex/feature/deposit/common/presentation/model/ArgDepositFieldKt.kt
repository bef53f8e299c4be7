/*
 * Maps domain deposit fields to parcelable argument fields, keeping list order.
 */
@file:JvmName("ArgDepositFieldKt")

package com.pelmemex.feature.deposit.common.presentation.model

import com.pelmemex.feature.deposit.common.domain.model.DepositField
import com.pelmemex.feature.deposit.common.domain.model.SubmitFormField

fun List<DepositField>.toDepositFields(): List<ArgDepositField> = map {
    // Submit-form fields keep their type; every other field becomes a widget field.
    if (it is SubmitFormField) {
        ArgSubmitFormField(it.key, it.value)
    } else {
        ArgWidgetDepositField(it.key, it.value)
    }
}
