/*
 * A bank transfer row: a string resource title, a text value, copyable by default.
 */
package com.pelmemex.feature.deposit.one.presentation.component.model

import androidx.annotation.StringRes

data class BankTransferDetail(
    @param:StringRes val title: Int,
    val value: String,
    val isCopyable: Boolean = true
)
