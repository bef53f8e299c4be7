/*
 * Four singleton outcomes of a text check: blank, invalid, too long or valid.
 */
package app.util3

sealed class ValidationResult {

    data object Blank : ValidationResult()

    data object NotValid : ValidationResult()

    data object TooLong : ValidationResult()

    data object Valid : ValidationResult()
}
