/*
 * Each nested filter returns a new string built from its input. The result is either cut to a
 * maximum length or keeps only the characters that pass one test, in their original order.
 */
package com.pelmemex.core.common.util

import app.format.LatinTextChecker

interface InputFilter {

    class MaxLengthFilter(private val maxLength: Int) : InputFilter {
        /**
         * take returns the whole string when it is shorter, and throws for a negative maxLength.
         */
        override fun filter(input: String): String = input.take(maxLength)
    }

    object DigitsFilter : InputFilter {
        /**
         * Only ASCII 0–9 are kept, so digits from other scripts are removed.
         */
        override fun filter(input: String): String = input.filter { it in '0'..'9' }
    }

    object LatinOrDigitOrSpecialFilter : InputFilter {
        override fun filter(input: String): String = input.filter(LatinTextChecker::isLatinOrDigitOrSpecial)
    }

    object LatinOrDigitFilter : InputFilter {
        override fun filter(input: String): String = input.filter(LatinTextChecker::isLatinOrDigit)
    }

    object LatinOrWhiteSpaceFilter : InputFilter {
        override fun filter(input: String): String = input.filter(LatinTextChecker::isLatinOrWhiteSpace)
    }

    object LatinOrVietnameseFilter : InputFilter {
        override fun filter(input: String): String = input.filter(LatinTextChecker::isLatinOrVietnam)
    }

    fun filter(input: String): String
}
