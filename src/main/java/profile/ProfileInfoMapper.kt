/*
 * Converts a profile details query result into the domain ProfileInfo through a single lambda
 * value. Most fields pass straight through. The mapper derives the nationality and US tax flags
 * and reformats the birth date. Nullable lists become empty lists, with their null elements
 * dropped.
 */
package profile

import app.datetime.toString
import app.util.isNull
import app.util3.EMPTY
import app.util3.toDate
import com.pelmemex.feature.profile.domain.models.Authority.Companion.asAuthority
import com.pelmemex.feature.profile.info.data.ProfileInfoQuery
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo

val profileInfoDataToDomainMapper: (ProfileInfoQuery.ProfileDetails)
-> ProfileInfo = { info ->
	with(info) {
		// True only for the exact answer string "moreThanOneNationalityYes"; null or any other
		// value counts as no.
		val areCircumstancesExpected = moreThanOneNationality == "moreThanOneNationalityYes"
		// Other nationalities are kept only when extra nationalities were declared and the list is
		// non-empty. This same flag is stored as moreThanOneNationality.
		val hasTaxCode = areCircumstancesExpected && !nationalityOther.isNullOrEmpty()
		// Three states: null when isNull reports usTaxPayer missing, true only for "usTaxPayerYes"
		// with a non-blank taxCode, and false otherwise. For example, "usTaxPayerYes" with a blank
		// taxCode gives false, so taxCode is set to null below.
		val expectCitizen: Boolean? = if (isNull(usTaxPayer)) null else usTaxPayer == "usTaxPayerYes" && (!taxCode.isNullOrBlank())

		// birthDate is parsed as yyyy-MM-dd and rewritten as dd-MM-yyyy, so 1990-03-15 becomes
		// 15-03-1990. If parsing yields null, the raw string is kept. A null country becomes
		// String.EMPTY.
		ProfileInfo(
			authority = authority.asAuthority(),
			country = country ?: String.EMPTY,
			firstName = firstName,
			lastName = lastName,
			nationality = nationality,
			nationalityOther = if (hasTaxCode) nationalityOther?.filterNotNull() else emptyList(),
			moreThanOneNationality = hasTaxCode,
			w9BenForm = w9BenForm,
			birthDate = birthDate?.toDate("yyyy-MM-dd")?.toString("dd-MM-yyyy") ?: birthDate,
			phone = phone,
			street = street,
			postcode = postcode,
			city = city,
			employmentStatus = employmentStatus,
			industry = industry,
			industryOther = industryOther,
			employmentPosition = employmentPosition,
			educationLevel = educationLevel,
			annualIncome = annualIncome,
			netWorth = netWorth,
			sourceIncome = sourceIncome,
			sourceIncomeOther = sourceIncomeOther,
			anticipatedDeposit = anticipatedDeposit,
			fundsOriginCountry = fundsOriginCountry,
			potentialInsiders = potentialInsiders,
			joinReason = joinReason?.filterNotNull() ?: emptyList(),
			isUsTaxPayer = expectCitizen,
			taxCode = if (expectCitizen == true) taxCode else null,
			fxCfdHasTradingExperience = fxCfdHasTradingExperience,
			fxCfdYearsExperience = fxCfdYearsExperience,
			fxCfdTradesLastYear = fxCfdTradesLastYear,
			tradeQuestion1 = tradeQuestion1,
			knowledgeQuestion1 = knowledgeQuestion1,
			knowledgeQuestion2 = knowledgeQuestion2,
			knowledgeQuestion3 = knowledgeQuestion3,
			knowledgeQuestion5 = knowledgeQuestion5,
			knowledgeQuestion6 = knowledgeQuestion6,
			knowledgeMap = knowledgeMap?.filterNotNull() ?: emptyList(),
			riskQuestion1 = riskQuestion1,
			fxCfdSimpleStatement = fxCfdSimpleStatement,
			becomeProTrader = becomeProTrader?.filterNotNull() ?: emptyList(),
			becomeRetailAcknowledgment = becomeRetailAcknowledgment,
			scbKnowledgeQuestion1 = scbKnowledgeQuestion1,
			scbKnowledgeQuestion2 = scbKnowledgeQuestion2?.filterNotNull() ?: emptyList()
		)
	}
}
