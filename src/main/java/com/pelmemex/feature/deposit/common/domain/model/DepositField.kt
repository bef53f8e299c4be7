/*
 * Common key/value contract implemented by the bank-transfer, submit-form and widget field
 * classes.
 */
package com.pelmemex.feature.deposit.common.domain.model

interface DepositField {
    val key: String
    val value: String
}
