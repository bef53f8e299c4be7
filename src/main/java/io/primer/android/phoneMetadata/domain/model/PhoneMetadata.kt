/*
 * Holds a phone number split into country code and national number.
 */
package io.primer.android.phoneMetadata.domain.model

internal data class PhoneMetadata(val countryCode: String, val nationalNumber: String)
