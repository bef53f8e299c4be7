package com.pelmemex.feature.profile.info.domain.model

import com.pelmemex.feature.profile.domain.models.Authority

/**
 * Domain layer model representing user profile information.
 *
 * @property firstName user's first name
 * @property lastName user's last name
 * @property fundsOriginCountry country where funds originate
 * @property employmentPosition employment position
 */
data class ProfileInfo(
    val authority: Authority?,
    val country: String,
    val firstName: String?,
    val lastName: String?,
    val nationality: String?,
    val nationalityOther: List<String>?,
    val moreThanOneNationality: Boolean,
    val w9BenForm: String?,
    val birthDate: String?,
    val phone: String?,
    val street: String?,
    val postcode: String?,
    val city: String?,
    val employmentStatus: String?,
    val industry: String?,
    val industryOther: String?,
    val employmentPosition: String?,
    val educationLevel: String?,
    val annualIncome: String?,
    val netWorth: String?,
    val sourceIncome: String?,
    val sourceIncomeOther: String?,
    val anticipatedDeposit: String?,
    val fundsOriginCountry: String?,
    val potentialInsiders: String?,
    val joinReason: List<String> = emptyList(),
    val isUsTaxPayer: Boolean?,
    val taxCode: String?,
    val fxCfdHasTradingExperience: String?,
    val fxCfdYearsExperience: String?,
    val fxCfdTradesLastYear: String?,
    val tradeQuestion1: String?,
    val knowledgeQuestion1: String?,
    val knowledgeQuestion2: String?,
    val knowledgeQuestion3: String?,
    val knowledgeQuestion5: String?,
    val knowledgeQuestion6: String?,
    val knowledgeMap: List<String> = emptyList(),
    val riskQuestion1: String?,
    val fxCfdSimpleStatement: String?,
    val becomeProTrader: List<String> = emptyList(),
    val becomeRetailAcknowledgment: String?,
    val scbKnowledgeQuestion1: String?,
    val scbKnowledgeQuestion2: List<String> = emptyList()
)
