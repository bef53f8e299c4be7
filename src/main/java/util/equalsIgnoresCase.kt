package util

/**
 * True when both strings are equal ignoring case; two nulls are equal, null and a string are not.
 */
infix fun String?.equalsIgnoresCase(other: String?): Boolean = equals(other, ignoreCase = true)
