/*
 * Plain key/value DepositField for widget entries; as a data class, it compares equal by key and
 * value.
 */
package com.pelmemex.feature.deposit.common.domain.model

data class WidgetDepositField(

    override val key: String,

    override val value: String,

) : DepositField
