/*
 * Declares an interface for reading the current time in milliseconds and a timezone string.
 */
package com.pelmemex.core.domain.provider

interface DateProvider {
    fun currentDateInMillis(): Long
    fun getIANATimezone(): String
}
