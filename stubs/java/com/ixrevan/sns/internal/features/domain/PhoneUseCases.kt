// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneViewModel, PhoneNumberController): the countries that a phone number may be from, the phone number's
// format, and the phone's save into the applicant's data (the tree's ApplicantSubmitUseCase, which sends the phone
// apart from the form).
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.FieldName
import com.ixrevan.sns.internal.core.domain.model.Result as SnsResult
import com.ixrevan.sns.internal.domain.ApplicantSubmitUseCase
import java.util.Locale

/** The countries that a phone may be from; [phoneLocked] when the applicant's phone is verified and may not change. */
class CountryData(val countries: List<String>, val phoneLocked: Boolean)

class CountriesUseCase {
    fun getCountries(isPhoneVerified: Boolean): Result<CountryData> =
        runCatching { CountryData(Locale.getISOCountries().toList(), isPhoneVerified) }
}

/** A phone number in international form: a plus and 7 to 15 digits (spaces and dashes aside). */
class PhoneFormatRules {
    fun normalize(text: String): String = text.filterNot { it == ' ' || it == '-' }

    fun isValid(phone: String): Boolean = PHONE.matches(normalize(phone))

    private companion object {
        val PHONE = Regex("\\+[0-9]{7,15}")
    }
}

class SetApplicantPhoneUseCase(private val container: DependencyContainer) {
    suspend operator fun invoke(phone: String): Result<Applicant> {
        val params = ApplicantSubmitUseCase.Params(mapOf(FieldName.phone.value to phone), null, emptyList(), null)
        return when (val result = ApplicantSubmitUseCase(container).execute(params)) {
            is SnsResult.Success -> Result.success(result.value)
            is SnsResult.Error -> Result.failure(result.error)
        }
    }
}
