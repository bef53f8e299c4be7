/*
 * Error type carrying a message about an invalid phone number.
 */
package io.primer.android.phoneMetadata.domain.exception

internal class PhoneValidationException(override val message: String?) : Exception()
