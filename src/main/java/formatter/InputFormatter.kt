package formatter

import extensions.containsMoreThanOneDot
import extensions.numericFormat

/**
 * Text typed into a stop-loss field: a price takes no sign, a distance or amount may be signed; at
 * most [digits] decimals and one dot, else the field keeps [oldValue].
 */
object InputFormatter {
    fun format(input: String, oldValue: String, digits: Int, distance: Boolean): String =
        input.numericFormat(oldValue, digits, allowSign = distance)
            .let { if (it.containsMoreThanOneDot()) oldValue else it }
}
