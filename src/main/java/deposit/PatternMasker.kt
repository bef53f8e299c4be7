/*
 * Formats a raw string into the layout described by a regex's source text. The source is read as a
 * sequence of fixed-length groups and separators. The value's characters are copied into those
 * groups in order, with the separators placed between them.
 */
package deposit

import javax.inject.Inject

class PatternMasker @Inject constructor() {

    // Splits the value into the digit groups of the pattern, keeping its separators.
    operator fun invoke(value: String, pattern: Regex): String {
        if (value.contains("@")) return value
        // Scans the pattern's own text for literal "\d{n}" and "[0-9a-f]{n}" tokens and single
        // ".", "/" or "-" separators, in order.
        val regex = "\\\\d\\{(\\d+)\\}|\\[0-9a-f]\\{(\\d+)\\}|[./-]".toPattern().matcher(pattern.pattern)
        val list = ArrayList<String>()
        while (regex.find()) list.add(regex.group())
        val result = StringBuilder()
        var endIndex = 0
        // Characters are taken by position without checking them against the group type. For
        // example, the pattern \d{4}-\d{2} turns "1234567" into "1234-56", and the trailing "7" is
        // dropped.
        list.forEach {
            when {
                it.startsWith("\\d") -> {
                    endIndex += it.substringAfter("\\d{").substringBefore("}").toInt()
                    // If the value is too short for the next group, the whole value is returned
                    // unformatted rather than a partial result.
                    if (endIndex > value.length) return value
                    result.append(value.substring(startIndex = endIndex - it.substringAfter("\\d{").substringBefore("}").toInt(), endIndex = endIndex))
                }

                it.startsWith("[0-9a-f]") -> {
                    endIndex += it.substringAfter("[0-9a-f]{").substringBefore("}").toInt()
                    if (endIndex > value.length) return value
                    result.append(value.substring(startIndex = endIndex - it.substringAfter("[0-9a-f]{").substringBefore("}").toInt(), endIndex = endIndex))
                }

                else -> if (value.contains("@")) result.append("$it") else result.append(it)
            }
        }

        return result.toString()
    }
}
