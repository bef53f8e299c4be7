/*
 * Plain key/value DepositField for submit-form entries, with no extra behaviour.
 */
package com.pelmemex.feature.deposit.common.domain.model

data class SubmitFormField(

    override val key: String,

    override val value: String,

) : DepositField
