package country

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CCPCountry
import java.util.Locale

/**
 * A country of the phone fields and country names: lowercase ISO code, calling code with its '+'
 * and flag, taken from the country code picker's bundled list. OTHER stands for a code or number
 * that matches no country. The tree holds no name string per country, so every country names
 * itself with countryDefault.
 */
class CountryCode private constructor(
    val countryCode: String,
    val phoneCode: String,
    @DrawableRes val countryFlagRes: Int,
    @StringRes val countryNameRes: Int,
) {

    companion object {
        val OTHER = CountryCode("", "+", ResourceIdsDrawable.otherCountryFlag, ResourceIds.countryDefault)

        // One instance per country, so instances compare by identity.
        private val countries: Map<String, CountryCode> by lazy {
            // The picker's list names each country by its upper-case code, e.g. "BR".
            CCPCountry.getLibraryMasterCountriesEnglish().associate {
                val code = it.nameCode.lowercase()
                code to CountryCode(code, "+${it.phoneCode}", it.flagID, ResourceIds.countryDefault)
            }
        }

        /** Case-insensitive ISO code lookup; null or an unknown code gives OTHER. */
        fun findByCountryCode(countryCode: String?): CountryCode =
            countryCode?.let { countries[it.lowercase()] } ?: OTHER

        /**
         * The country the number belongs to. Without a '+' the number is read as a national number
         * of region; a null or unparseable number gives OTHER.
         */
        fun findByPhoneNumber(phoneNumber: String?, region: String?): CountryCode {
            val phoneUtil = PhoneNumberUtil.getInstance()
            return try {
                findByCountryCode(
                    phoneUtil.getRegionCodeForNumber(phoneUtil.parse(phoneNumber, region?.uppercase())),
                )
            } catch (e: NumberParseException) {
                OTHER
            }
        }

        /** Whether the country name, as the country list gives it, is the United States. */
        fun isUnitedStateByName(name: String): Boolean =
            name.equals(Locale("", "US").getDisplayCountry(Locale.ENGLISH), ignoreCase = true)
    }
}
