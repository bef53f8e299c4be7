/*
 * Pairs a typeface with a text size in sp, and two fonts are equal only when both fields match.
 */
package com.ixrevan.sns.core.theme

import android.graphics.Typeface

import com.ixrevan.sns.core.AppProvisionModule

@AppProvisionModule
class SNSThemeFont(val typeface: Typeface, val sizeSp: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SNSThemeFont) return false
        if (typeface != other.typeface) return false
        return sizeSp == other.sizeSp
    }

    /**
     * Combines the two hashes the same way SNSThemeColor does, so sizes 14 and 16 of one typeface
     * give hashes that differ by 2.
     */
    override fun hashCode(): Int = typeface.hashCode() * 31 + sizeSp.hashCode()

    override fun toString(): String = "SNSThemeFont(typeface=$typeface, sizeSp=$sizeSp)"
}
