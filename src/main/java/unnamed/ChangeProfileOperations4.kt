/*
 * Describes the profile-change mutation in three parts: the input the caller fills, the type its
 * answer is read into, and the selection tree of its root field. ChangeProfileInput defaults every
 * field to Optional.Absent, so a caller passes named arguments only for the fields it changes. For
 * example, ChangeProfileInput(city = Optional.Present("Paris")) leaves all other fields Absent.
 * Because the wrapped types are nullable, Optional.Present(null) is a separate state from Absent,
 * and Apollo's Optional keeps the two apart. The answer type is not declared anew: two aliases
 * reuse ChangeProfileMutation.ChangeProfileResult, and ChangeProfileField names what is selected
 * from the response.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.ScalarType

// The profile feature's Apollo 4 ChangeProfile (feature/profile/impl/data/ChangeProfileMutation):
// its input, as its input adapter writes it (every field optional: an absent one is not sent), its
// answer, which is the Apollo 3 copy's (com.pelmemex.shared.profile.data.ChangeProfileMutation, the
// one the address request sends), and its selection.

data class ChangeProfileInput(
    val additionalInfo: Optional<Any?> = Optional.Absent,
    val annualIncome: Optional<String?> = Optional.Absent,
    val anticipatedDeposit: Optional<String?> = Optional.Absent,
    val awareAboutRisk: Optional<Boolean?> = Optional.Absent,
    val becomeProTrader: Optional<List<String?>?> = Optional.Absent,
    val becomeRetailAcknowledgment: Optional<String?> = Optional.Absent,
    val birthDate: Optional<String?> = Optional.Absent,
    val channel: Optional<String?> = Optional.Absent,
    val city: Optional<String?> = Optional.Absent,
    val country: Optional<String?> = Optional.Absent,
    val educationLevel: Optional<String?> = Optional.Absent,
    val emirate: Optional<String?> = Optional.Absent,
    val employmentPosition: Optional<String?> = Optional.Absent,
    val employmentStatus: Optional<String?> = Optional.Absent,
    val firstName: Optional<String?> = Optional.Absent,
    val fundsOriginCountry: Optional<String?> = Optional.Absent,
    val fxCfdHasTradingExperience: Optional<String?> = Optional.Absent,
    val fxCfdSimpleStatement: Optional<String?> = Optional.Absent,
    val fxCfdTradesLastYear: Optional<String?> = Optional.Absent,
    val fxCfdTradesLastYearPerQuarter: Optional<String?> = Optional.Absent,
    val fxCfdYearsExperience: Optional<String?> = Optional.Absent,
    val gender: Optional<String?> = Optional.Absent,
    val industry: Optional<String?> = Optional.Absent,
    val industryOther: Optional<String?> = Optional.Absent,
    val joinReason: Optional<List<String?>?> = Optional.Absent,
    val knowledgeMap: Optional<List<String?>?> = Optional.Absent,
    val knowledgeMapNews: Optional<String?> = Optional.Absent,
    val knowledgeQuestion1: Optional<String?> = Optional.Absent,
    val knowledgeQuestion2: Optional<String?> = Optional.Absent,
    val knowledgeQuestion3: Optional<String?> = Optional.Absent,
    val knowledgeQuestion4: Optional<String?> = Optional.Absent,
    val knowledgeQuestion5: Optional<String?> = Optional.Absent,
    val knowledgeQuestion6: Optional<String?> = Optional.Absent,
    val language: Optional<String?> = Optional.Absent,
    val lastName: Optional<String?> = Optional.Absent,
    val leveragedProductExperience: Optional<String?> = Optional.Absent,
    val leveragedProductExperienceOther: Optional<String?> = Optional.Absent,
    val maidenName: Optional<String?> = Optional.Absent,
    val megrated: Optional<Boolean?> = Optional.Absent,
    val middleInitial: Optional<String?> = Optional.Absent,
    val moreThanOneNationality: Optional<String?> = Optional.Absent,
    val moveYear: Optional<String?> = Optional.Absent,
    val nationality: Optional<String?> = Optional.Absent,
    val nationalityOther: Optional<List<String?>?> = Optional.Absent,
    val netWorth: Optional<String?> = Optional.Absent,
    val netWorthString: Optional<String?> = Optional.Absent,
    val newsSubscription: Optional<Boolean?> = Optional.Absent,
    val phone: Optional<String?> = Optional.Absent,
    val postcode: Optional<String?> = Optional.Absent,
    val potentialInsiders: Optional<String?> = Optional.Absent,
    val professionalClient: Optional<String?> = Optional.Absent,
    val professionalClientInterested: Optional<String?> = Optional.Absent,
    val professionalExperienceQuestion1: Optional<String?> = Optional.Absent,
    val qq: Optional<String?> = Optional.Absent,
    val riskQuestion1: Optional<String?> = Optional.Absent,
    val savingsAndInvestments: Optional<String?> = Optional.Absent,
    val scbKnowledgeQuestion1: Optional<String?> = Optional.Absent,
    val scbKnowledgeQuestion2: Optional<List<String?>?> = Optional.Absent,
    val sourceIncome: Optional<String?> = Optional.Absent,
    val sourceIncomeOther: Optional<String?> = Optional.Absent,
    val stateProvince: Optional<String?> = Optional.Absent,
    val street: Optional<String?> = Optional.Absent,
    val streetName: Optional<String?> = Optional.Absent,
    val taxCode: Optional<String?> = Optional.Absent,
    val technicalAnalysisSubscription: Optional<Boolean?> = Optional.Absent,
    val termsConditions: Optional<Boolean?> = Optional.Absent,
    val tradeQuestion1: Optional<String?> = Optional.Absent,
    val usTaxPayer: Optional<String?> = Optional.Absent,
    val w9BenForm: Optional<String?> = Optional.Absent,
)

/**
 * Makes the mutation's answer the nested ChangeProfileResult class of ChangeProfileMutation, so
 * values read through this name can go to any code that takes that class.
 */
typealias ChangeProfileResult = com.pelmemex.shared.profile.data.ChangeProfileMutation.ChangeProfileResult

/**
 * A second name for the same type, so ChangeProfile and ChangeProfileResult are interchangeable in
 * every signature. Retargeting ChangeProfileResult retargets this name too.
 */
typealias ChangeProfile = ChangeProfileResult

/**
 * A Kotlin object, so this selection is built once, on first access, and the same list is shared
 * by every reader.
 */
object ChangeProfileField {
    /**
     * One root field, changeProfile, typed as the object ChangeProfilePayload, with only result, a
     * String scalar, selected under it. The tree is two levels deep: changeProfile { result }. The
     * child list is attached through selections() before build() is called.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("changeProfile", ObjectType.Builder("ChangeProfilePayload").build())
            .selections(listOf(CompiledField.Builder("result", ScalarType("String")).build())).build()
    )
}
