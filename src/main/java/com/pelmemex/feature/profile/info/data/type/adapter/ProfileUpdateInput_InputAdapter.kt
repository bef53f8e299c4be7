/*
 * Turns a ProfileUpdateInput into the fields of a GraphQL input object for Apollo requests, and
 * refuses to parse one back. toJson walks the fields in alphabetical order. For each field that is
 * Optional.Present, it writes the name and then the value through an adapter matched to the
 * field's type: nullable string, nullable boolean, nullable list of nullable strings, or the
 * project's JsonAdapter. Absent fields leave no trace in the output, so a caller can send a
 * partial update that touches only the fields it sets. The object holds no fields, so nothing
 * carries over between calls.
 */
package com.pelmemex.feature.profile.info.data.type.adapter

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
import app.auth.ProfileUpdateInput

/**
 * Declared as an object with no properties, so every call depends only on the writer and the value
 * it is given.
 */
object ProfileUpdateInput_InputAdapter : Adapter<ProfileUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdateInput {
    // Input objects are only written into requests and never decoded from responses, so any
    // attempt to read one fails immediately with this exception instead of returning a half-built
    // object.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only and never calls beginObject or endObject, so the caller must open
   * the JSON object before this call and close it afterwards. Example: firstName = Present("Ann"),
   * lastName = Absent and phone = Present(null) produce "firstName":"Ann","phone":null, with
   * lastName left out entirely.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileUpdateInput
  ) {
    // This is-check does two jobs. It skips Absent fields, and it guarantees that present() is
    // only ever handed an Optional.Present, whose inner value it then writes. Every block below
    // relies on the same guard.
    if (value.additionalInfo is Optional.Present) {
      writer.name("additionalInfo")
      // A new JsonAdapter is built on each call. nullable() turns Present(null) into a JSON null
      // before JsonAdapter sees anything, so JsonAdapter only receives non-null values here.
      JsonAdapter().nullable().present().toJson(writer, customScalarAdapters,
          value.additionalInfo)
    }
    // annualIncome and anticipatedDeposit are written as JSON strings exactly as given; this
    // adapter does no parsing, trimming or validation of any string field.
    if (value.annualIncome is Optional.Present) {
      writer.name("annualIncome")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.annualIncome)
    }
    if (value.anticipatedDeposit is Optional.Present) {
      writer.name("anticipatedDeposit")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.anticipatedDeposit)
    }
    // Boolean fields go through NullableBooleanAdapter and come out as bare JSON true, false or
    // null, whereas every NullableStringAdapter field is written as a quoted string.
    if (value.awareAboutRisk is Optional.Present) {
      writer.name("awareAboutRisk")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.awareAboutRisk)
    }
    if (value.becomeProTrader is Optional.Present) {
      writer.name("becomeProTrader")
      // A Boolean in ProfileUpdateInput, written as the root ProfileUpdateInput adapter writes it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.becomeProTrader)
    }
    if (value.becomeRetailAcknowledgment is Optional.Present) {
      writer.name("becomeRetailAcknowledgment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.becomeRetailAcknowledgment)
    }
    // birthDate is sent as a plain string, so its format is whatever the caller built; no date
    // conversion happens here.
    if (value.birthDate is Optional.Present) {
      writer.name("birthDate")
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
    // Name fields such as firstName, lastName, maidenName and middleInitial are independent keys.
    // Setting one to Present(null) clears only that key in the request and leaves the others out
    // unless they are also present.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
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
      // joinReason is a nullable list of nullable strings. Present(null) writes null,
      // Present(emptyList()) writes [], and Present(listOf("a", null)) writes ["a",null], keeping
      // element order.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.joinReason)
    }
    if (value.knowledgeMap is Optional.Present) {
      writer.name("knowledgeMap")
      // knowledgeMap has the same list shape as joinReason, while knowledgeMapNews, written next,
      // is a single string despite the shared prefix.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.knowledgeMap)
    }
    if (value.knowledgeMapNews is Optional.Present) {
      writer.name("knowledgeMapNews")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.knowledgeMapNews)
    }
    // The six numbered knowledge questions are separate string fields, each with its own guard, so
    // any subset of them can be sent in one request.
    if (value.knowledgeQuestion1 is Optional.Present) {
      writer.name("knowledgeQuestion1")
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
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.leveragedProductExperienceOther)
    }
    if (value.maidenName is Optional.Present) {
      writer.name("maidenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.maidenName)
    }
    if (value.middleInitial is Optional.Present) {
      writer.name("middleInitial")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.middleInitial)
    }
    // moreThanOneNationality is a string field here. Switching it to a Boolean would need
    // NullableBooleanAdapter in place of NullableStringAdapter, because the adapter's type must
    // match the field's Optional type or this line no longer compiles.
    if (value.moreThanOneNationality is Optional.Present) {
      writer.name("moreThanOneNationality")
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
      // nationalityOther is a list of nullable strings, unlike nationality above, which is a
      // single string; an empty list is still written as [] rather than dropped.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.nationalityOther)
    }
    if (value.netWorth is Optional.Present) {
      writer.name("netWorth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.netWorth)
    }
    // netWorth and netWorthString are written independently, so a caller that sets both sends both
    // keys, and nothing here keeps them consistent with each other.
    if (value.netWorthString is Optional.Present) {
      writer.name("netWorthString")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.netWorthString)
    }
    // newsSubscription is one of the boolean fields, alongside awareAboutRisk, becomeProTrader,
    // riskDisclosureNotice, technicalAnalysisSubscription and termsConditions.
    if (value.newsSubscription is Optional.Present) {
      writer.name("newsSubscription")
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
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.professionalClientInterested)
    }
    if (value.professionalExperienceQuestion1 is Optional.Present) {
      writer.name("professionalExperienceQuestion1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.professionalExperienceQuestion1)
    }
    if (value.qq is Optional.Present) {
      writer.name("qq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.qq)
    }
    // Present(false) and Present(null) differ on the wire: the first writes false, the second
    // writes null, and Absent writes nothing.
    if (value.riskDisclosureNotice is Optional.Present) {
      writer.name("riskDisclosureNotice")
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
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.scbKnowledgeQuestion1)
    }
    if (value.scbKnowledgeQuestion2 is Optional.Present) {
      writer.name("scbKnowledgeQuestion2")
      // scbKnowledgeQuestion2 is a list, while scbKnowledgeQuestion1 just above is a single
      // string, so the two need different value types in ProfileUpdateInput.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.scbKnowledgeQuestion2)
    }
    if (value.sourceIncome is Optional.Present) {
      writer.name("sourceIncome")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceIncome)
    }
    // Each "Other" field (industryOther, leveragedProductExperienceOther, sourceIncomeOther) is
    // its own key. Nothing here ties it to its base field, so either one can be sent without the
    // other.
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
    // street and streetName are separate keys and are written one after the other when both are
    // present.
    if (value.streetName is Optional.Present) {
      writer.name("streetName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.streetName)
    }
    if (value.taxCode is Optional.Present) {
      writer.name("taxCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taxCode)
    }
    // technicalAnalysisSubscription is written as a bare boolean, just like newsSubscription
    // above.
    if (value.technicalAnalysisSubscription is Optional.Present) {
      writer.name("technicalAnalysisSubscription")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.technicalAnalysisSubscription)
    }
    if (value.termsConditions is Optional.Present) {
      writer.name("termsConditions")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.termsConditions)
    }
    if (value.tradeQuestion1 is Optional.Present) {
      writer.name("tradeQuestion1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tradeQuestion1)
    }
    // usTaxPayer, like professionalClient and potentialInsiders, is a string field, so its value
    // is quoted in the output.
    if (value.usTaxPayer is Optional.Present) {
      writer.name("usTaxPayer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.usTaxPayer)
    }
    // This is the last field written. A property added to ProfileUpdateInput produces no output
    // until a matching guarded block is added here, and the new block's adapter must match the
    // property's type.
    if (value.w9BenForm is Optional.Present) {
      writer.name("w9BenForm")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.w9BenForm)
    }
  }
}
