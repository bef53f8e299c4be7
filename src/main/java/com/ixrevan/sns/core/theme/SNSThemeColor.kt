/*
 * Holds one color as a pair of integers, one for light and one for dark, and two instances are
 * equal only when both values match.
 */
package com.ixrevan.sns.core.theme

import com.ixrevan.sns.core.AppProvisionModule

@AppProvisionModule
class SNSThemeColor(
        val light: Int,
        val dark: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SNSThemeColor) return false
        if (light != other.light) return false
        return dark == other.dark
    }

    /**
     * Example: light=1, dark=2 gives 1*31+2 = 33, while the swapped pair gives 2*31+1 = 63.
     */
    override fun hashCode(): Int = light.hashCode() * 31 + dark.hashCode()

    override fun toString(): String = "SNSThemeColor(light=$light, dark=$dark)"
}
