/*
 * Declares one check that reports whether a given string is valid.
 */
package com.pelmemex.core.common.provider

interface PatternValidator {

    fun isValid(value: String): Boolean
}
