/*
 * Turns a ProfileUpdateInput into the JSON body of a GraphQL input object for Apollo, and only
 * ever writes it, since reading it back always throws. toJson goes through every property in a
 * fixed order and writes a key and value only when that property is Optional.Present. Absent
 * properties leave no key at all, which lets a caller send a partial update that differs from one
 * setting fields to null. Each value goes through a shared scalar adapter wrapped by present(),
 * with list() and nullable() added for the list fields and for additionalInfo. The writer must
 * already be inside an open object, because toJson never opens or closes one.
 */
package com.pelmemex.direct.type.adapter

import app.auth.ProfileUpdateInput

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.core.data.model.JsonAdapter

/**
 * The object holds no fields, so each call works only on its arguments and the single instance can
 * be shared by every request that uses this input type.
 */
@StabilityInferred(parameters = 1)
public object ProfileUpdateInput_InputAdapter : Adapter<ProfileUpdateInput> {
  /**
   * Always throws IllegalStateException, because this type is only sent as an operation variable
   * and is never parsed from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileUpdateInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the Present properties, in the order below. For example, an input with firstName =
   * Present("Ann"), city = Present(null) and everything else Absent writes
   * "firstName":"Ann","city":null and nothing more. The caller must call beginObject before this
   * and endObject after it.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileUpdateInput,
  ) {
    // The is check comes before writer.name, so an Absent property never leaves a key without a
    // value behind it. It also smart-casts the property to Optional.Present, the type that the
    // present() adapter accepts.
    if (value.additionalInfo is Optional.Present) {
      writer.name("additionalInfo")
      // Unlike the shared adapter objects used for the other fields, a new JsonAdapter is built on
      // each call. The nullable() wrapper writes Present(null) as JSON null itself, so JsonAdapter
      // is only ever handed a non-null value.
      JsonAdapter().nullable().present().toJson(writer, customScalarAdapters, value.additionalInfo)
    }

    if (value.annualIncome is Optional.Present) {
      writer.name("annualIncome")
      // NullableStringAdapter writes a held string as a JSON string and Present(null) as null.
      // Amounts are sent as text too, so Present("50000") writes "annualIncome":"50000" and not a
      // number.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.annualIncome)
    }

    if (value.anticipatedDeposit is Optional.Present) {
      writer.name("anticipatedDeposit")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.anticipatedDeposit)
    }

    if (value.awareAboutRisk is Optional.Present) {
      writer.name("awareAboutRisk")
      // Boolean fields have three outcomes: Present(true) writes true, Present(null) writes null,
      // and Absent writes no key at all.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.awareAboutRisk)
    }

    if (value.becomeProTrader is Optional.Present) {
      writer.name("becomeProTrader")
      // List fields (joinReason, knowledgeMap, nationalityOther, scbKnowledgeQuestion2) wrap Adapters.i in _list and then _nullable. Present(null) writes
      // null, Present(emptyList()) writes [], and Present(listOf(x, y)) writes a two-element
      // array.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.becomeProTrader)
    }

    if (value.becomeRetailAcknowledgment is Optional.Present) {
      writer.name("becomeRetailAcknowledgment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.becomeRetailAcknowledgment)
    }

    if (value.birthDate is Optional.Present) {
      writer.name("birthDate")
      // The date is passed on as the string the caller holds, and nothing here checks or converts
      // its format.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.birthDate)
    }

    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }

    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }

    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }

    if (value.educationLevel is Optional.Present) {
      writer.name("educationLevel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.educationLevel)
    }

    if (value.emirate is Optional.Present) {
      writer.name("emirate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.emirate)
    }

    if (value.employmentPosition is Optional.Present) {
      writer.name("employmentPosition")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employmentPosition)
    }

    if (value.employmentStatus is Optional.Present) {
      writer.name("employmentStatus")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employmentStatus)
    }

    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      // Name fields such as this one, lastName, maidenName and middleInitial each have their own
      // Present check, so any one of them can be updated without sending the others.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }

    if (value.fundsOriginCountry is Optional.Present) {
      writer.name("fundsOriginCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fundsOriginCountry)
    }

    if (value.fxCfdHasTradingExperience is Optional.Present) {
      writer.name("fxCfdHasTradingExperience")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fxCfdHasTradingExperience)
    }

    if (value.fxCfdSimpleStatement is Optional.Present) {
      writer.name("fxCfdSimpleStatement")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fxCfdSimpleStatement)
    }

    if (value.fxCfdTradesLastYear is Optional.Present) {
      writer.name("fxCfdTradesLastYear")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fxCfdTradesLastYear)
    }

    if (value.fxCfdTradesLastYearPerQuarter is Optional.Present) {
      writer.name("fxCfdTradesLastYearPerQuarter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fxCfdTradesLastYearPerQuarter)
    }

    if (value.fxCfdYearsExperience is Optional.Present) {
      writer.name("fxCfdYearsExperience")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fxCfdYearsExperience)
    }

    if (value.gender is Optional.Present) {
      writer.name("gender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gender)
    }

    if (value.industry is Optional.Present) {
      writer.name("industry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.industry)
    }

    if (value.industryOther is Optional.Present) {
      writer.name("industryOther")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.industryOther)
    }

    if (value.joinReason is Optional.Present) {
      writer.name("joinReason")
      // The element adapter is also the nullable string adapter, so null entries inside the list
      // are kept: Present(listOf("a", null)) writes ["a",null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.joinReason)
    }

    if (value.knowledgeMap is Optional.Present) {
      writer.name("knowledgeMap")
      // Uses the same list-of-nullable-strings shape as joinReason.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.knowledgeMap)
    }

    if (value.knowledgeMapNews is Optional.Present) {
      writer.name("knowledgeMapNews")
      // Even with the shared prefix, this field is a single nullable string and not a list like
      // knowledgeMap above it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.knowledgeMapNews)
    }

    if (value.knowledgeQuestion1 is Optional.Present) {
      writer.name("knowledgeQuestion1")
      // Each numbered knowledge question is checked on its own. Setting only knowledgeQuestion3
      // writes just that key, with no placeholders for the others.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.knowledgeQuestion1)
    }

    if (value.knowledgeQuestion2 is Optional.Present) {
      writer.name("knowledgeQuestion2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.knowledgeQuestion2)
    }

    if (value.knowledgeQuestion3 is Optional.Present) {
      writer.name("knowledgeQuestion3")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.knowledgeQuestion3)
    }

    if (value.knowledgeQuestion4 is Optional.Present) {
      writer.name("knowledgeQuestion4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.knowledgeQuestion4)
    }

    if (value.knowledgeQuestion5 is Optional.Present) {
      writer.name("knowledgeQuestion5")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.knowledgeQuestion5)
    }

    if (value.knowledgeQuestion6 is Optional.Present) {
      writer.name("knowledgeQuestion6")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.knowledgeQuestion6)
    }

    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }

    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }

    if (value.leveragedProductExperience is Optional.Present) {
      writer.name("leveragedProductExperience")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.leveragedProductExperience)
    }

    if (value.leveragedProductExperienceOther is Optional.Present) {
      writer.name("leveragedProductExperienceOther")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.leveragedProductExperienceOther)
    }

    if (value.maidenName is Optional.Present) {
      writer.name("maidenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.maidenName)
    }

    if (value.middleInitial is Optional.Present) {
      writer.name("middleInitial")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.middleInitial)
    }

    if (value.moreThanOneNationality is Optional.Present) {
      writer.name("moreThanOneNationality")
      // Sent as a nullable string and not as a Boolean, unlike the Boolean fields such as
      // awareAboutRisk.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.moreThanOneNationality)
    }

    if (value.moveYear is Optional.Present) {
      writer.name("moveYear")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.moveYear)
    }

    if (value.nationality is Optional.Present) {
      writer.name("nationality")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nationality)
    }

    if (value.nationalityOther is Optional.Present) {
      writer.name("nationalityOther")
      // The only list field among the nationality values. Present(listOf("X", "Y")) writes
      // ["X","Y"] under nationalityOther, while nationality stays a single string.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.nationalityOther)
    }

    if (value.netWorth is Optional.Present) {
      writer.name("netWorth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.netWorth)
    }

    if (value.netWorthString is Optional.Present) {
      writer.name("netWorthString")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.netWorthString)
    }

    if (value.newsSubscription is Optional.Present) {
      writer.name("newsSubscription")
      // Written through the Boolean adapter, like the other subscription and consent flags.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.newsSubscription)
    }

    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }

    if (value.postcode is Optional.Present) {
      writer.name("postcode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postcode)
    }

    if (value.potentialInsiders is Optional.Present) {
      writer.name("potentialInsiders")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.potentialInsiders)
    }

    if (value.professionalClient is Optional.Present) {
      writer.name("professionalClient")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.professionalClient)
    }

    if (value.professionalClientInterested is Optional.Present) {
      writer.name("professionalClientInterested")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.professionalClientInterested)
    }

    if (value.professionalExperienceQuestion1 is Optional.Present) {
      writer.name("professionalExperienceQuestion1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.professionalExperienceQuestion1)
    }

    if (value.qq is Optional.Present) {
      writer.name("qq")
      // The key is written exactly as the property is named here.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.qq)
    }

    if (value.riskDisclosureNotice is Optional.Present) {
      writer.name("riskDisclosureNotice")
      // A Boolean flag: Present(false) sends an explicit false, which is not the same as leaving
      // the key out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.riskDisclosureNotice)
    }

    if (value.riskQuestion1 is Optional.Present) {
      writer.name("riskQuestion1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.riskQuestion1)
    }

    if (value.savingsAndInvestments is Optional.Present) {
      writer.name("savingsAndInvestments")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.savingsAndInvestments)
    }

    if (value.scbKnowledgeQuestion1 is Optional.Present) {
      writer.name("scbKnowledgeQuestion1")
      // A single string, while scbKnowledgeQuestion2 just below it is a list.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.scbKnowledgeQuestion1)
    }

    if (value.scbKnowledgeQuestion2 is Optional.Present) {
      writer.name("scbKnowledgeQuestion2")
      // Uses the same list().nullable() shape as joinReason, knowledgeMap and nationalityOther.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.scbKnowledgeQuestion2)
    }

    if (value.sourceIncome is Optional.Present) {
      writer.name("sourceIncome")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceIncome)
    }

    if (value.sourceIncomeOther is Optional.Present) {
      writer.name("sourceIncomeOther")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceIncomeOther)
    }

    if (value.stateProvince is Optional.Present) {
      writer.name("stateProvince")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.stateProvince)
    }

    if (value.street is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street)
    }

    if (value.streetName is Optional.Present) {
      writer.name("streetName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.streetName)
    }

    if (value.taxCode is Optional.Present) {
      writer.name("taxCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taxCode)
    }

    if (value.technicalAnalysisSubscription is Optional.Present) {
      writer.name("technicalAnalysisSubscription")
      // Boolean subscription flag, handled the same way as newsSubscription.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.technicalAnalysisSubscription)
    }

    if (value.termsConditions is Optional.Present) {
      writer.name("termsConditions")
      // Boolean, so Present(null) sends an explicit null and not false.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.termsConditions)
    }

    if (value.tradeQuestion1 is Optional.Present) {
      writer.name("tradeQuestion1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tradeQuestion1)
    }

    if (value.usTaxPayer is Optional.Present) {
      writer.name("usTaxPayer")
      // Sent as a string and not a Boolean.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.usTaxPayer)
    }

    if (value.w9BenForm is Optional.Present) {
      writer.name("w9BenForm")
      // The last key written. After it, toJson returns with the object still open, and the caller
      // closes it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.w9BenForm)
    }
  }
}
