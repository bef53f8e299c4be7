/*
 * Validator types check one nullable form string and carry a string resource for the message shown
 * when the check fails. Each subtype decides on its own, and a caller reads messageRes after
 * isValid returns false. Dates use the ddMMyyyy pattern, the age checks compare with the current
 * moment minus a number of years, and phone numbers are parsed with libphonenumber.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import androidx.annotation.StringRes
import app.resources2.ResourceIds
import app.util3.toDate
import com.google.i18n.phonenumbers.PhoneNumberUtil
import country.CountryCode
import java.util.Calendar

sealed interface Validator {
    /**
     * Nullable because PhoneNumberValidator defaults it to null.
     */
    val messageRes: Int?

    fun isValid(value: String?): Boolean

    class Required(@StringRes override val messageRes: Int = ResourceIds.requiredFieldMessage) : Validator {

        override fun isValid(value: String?): Boolean {
            // Whitespace-only input such as "  " counts as missing.
            return !(value == null || value.isBlank())
        }
    }

    class LengthValidator(@StringRes override val messageRes: Int, val length: Int) : Validator {

        override fun isValid(value: String?): Boolean {
            // A blank string fails even when its length matches, so "   " fails with length 3.
            return value != null && value.isNotBlank() && value.length == length
        }
    }

    class LengthMaxValidator(@StringRes override val messageRes: Int, val length: Int) : Validator {

        override fun isValid(value: String?): Boolean {
            return value != null && value.isNotBlank() && value.length <= length
        }
    }

    class Regex(@StringRes override val messageRes: Int, var regex: String) : Validator {

        override fun isValid(value: String?): Boolean {
            // Null passes, so this check does not require a value, and the pattern must match the
            // whole string.
            return value?.let {
                regex.toRegex().matches(it)
            } ?: true
        }
    }

    class DateValidator(@StringRes override val messageRes: Int = ResourceIds.invalidDateMessage) : Validator {

        /**
         * Null input or input that does not parse as ddMMyyyy fails.
         */
        override fun isValid(value: String?) = value?.toDate("ddMMyyyy") != null
    }

    class TooOldValidator(@StringRes override val messageRes: Int = ResourceIds.tooOldMessage) : Validator {

        override fun isValid(value: String?): Boolean {
            val cal = Calendar.getInstance()
            // The cut-off is the current moment 100 years back, and the date must be strictly
            // after it.
            cal.add(Calendar.YEAR, -100)
            return value?.toDate("ddMMyyyy")?.after(cal.time) == true
        }
    }

    class TooYoungValidator(@StringRes override val messageRes: Int = ResourceIds.tooYoungMessage) : Validator {

        override fun isValid(value: String?): Boolean {
            val cal = Calendar.getInstance()
            // The date must be strictly before the current moment 18 years back, and null or
            // unparseable input fails.
            cal.add(Calendar.YEAR, -18)
            return value?.toDate("ddMMyyyy")?.before(cal.time) == true
        }
    }

    class PhoneNumberValidator(
        @StringRes override val messageRes: Int? = null,
        val country: String? = ""
    ) : Validator {

        override fun isValid(value: String?): Boolean {
            if (value == null) return false
            // "4915123" becomes "+4915123", and the length test counts the plus.
            return value
                .let { if (!it.startsWith('+')) "+$it" else it }
                .let { number ->
                    if (number.length > 6) {
                        val phoneNumberUtil = PhoneNumberUtil.getInstance()
                        try {
                            // Because the region given to parse is "UNSPECIFIED", the number must
                            // carry its country code after the leading plus.
                            phoneNumberUtil.isValidNumberForRegion(
                                phoneNumberUtil.parse(
                                    number,
                                    "UNSPECIFIED"
                                ),
                                CountryCode.findByPhoneNumber(value, country).countryCode.uppercase()
                            ).let { isValid ->
                                return@let isValid
                            }
                        } catch (e: Exception) {
                            // Any parse or lookup exception counts as invalid.
                            false
                        }
                    } else {
                        false
                    }
                }
        }
    }


}
