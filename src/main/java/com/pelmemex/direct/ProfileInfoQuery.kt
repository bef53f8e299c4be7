/*
 * Holds the profile questionnaire reply as three nested classes, from the viewer down to a profile
 * whose every answer is a nullable String or a nullable list of nullable Strings, so callers check
 * each one before use.
 */
package com.pelmemex.direct

/**
 * The profile questionnaire answer (viewer, profile and its fields), as its response adapter reads and writes it.
 */
class ProfileInfoQuery {
  data class ProfileInfoQueryData(val viewer: ViewerData?)

  data class ViewerData(val profile: ProfileDetails?)

  /**
   * nationalityOther, joinReason and knowledgeMap hold lists whose elements may each be null;
   * every other answer, birthDate included, is a single unparsed string.
   */
  data class ProfileDetails(
    val authority: String?,
    val country: String?,
    val nationality: String?,
    val nationalityOther: List<String?>?,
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
    val joinReason: List<String?>?,
    val usTaxPayer: String?,
    val taxCode: String?,
    val fxCfdHasTradingExperience: String?,
    val fxCfdYearsExperience: String?,
    val fxCfdTradesLastYear: String?,
    val knowledgeQuestion1: String?,
    val knowledgeQuestion2: String?,
    val knowledgeQuestion3: String?,
    val knowledgeMap: List<String?>?,
    val riskQuestion1: String?,
    val professionalClient: String?,
    val leveragedProductExperience: String?,
    val leveragedProductExperienceOther: String?,
  )
}
