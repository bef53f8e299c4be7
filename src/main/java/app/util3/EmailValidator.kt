package app.util3

import android.util.Patterns

/**
 * Checks an e-mail address: blank, longer than an address may be (254 characters, RFC 5321), not
 * an address, or valid.
 */
object EmailValidator {
    private const val MAX_LENGTH = 254

    fun isValidEmail(email: String): ValidationResult = when {
        email.isBlank() -> ValidationResult.Blank
        email.length > MAX_LENGTH -> ValidationResult.TooLong
        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> ValidationResult.NotValid
        else -> ValidationResult.Valid
    }
}
