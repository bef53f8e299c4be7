/*
 * Supplies the current time in milliseconds and an IANA time zone name.
 */
package com.pelmemex.core.common.provider

interface DateProvider {

    fun currentDateInMillis(): Long

    val IANATimezone: String
}
