/*
 * Serializes a ProfileUpdateInput into the key/value pairs of a JSON object for a GraphQL request,
 * writing only the fields the caller explicitly set. Every property is an Optional. Each one that
 * is Optional.Present gets its name written, then its value through an adapter that matches its
 * declared shape. Optional.Absent properties emit no key at all. Values are nullable strings,
 * nullable booleans, nullable lists of nullable strings, or one free-form value. Reading is
 * refused, because this type only travels from client to server.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.PresentAdapter

import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.AdapterErrors
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import unnamed.ProfileUpdateInput
import unnamed.ResponseAdapter

/**
 * The object holds no properties, so a single shared instance serves every call and no state
 * carries over from one serialization to the next.
 */
object ProfileUpdateInput_InputAdapter : ResponseAdapter<ProfileUpdateInput> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdateInput {
      // Any attempt to decode this type from a response ends here by throwing whatever
      // AdapterErrors.create builds. No partial object is ever returned.
      throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")
   }

   /**
    * Writes only name/value pairs and never calls beginObject or endObject, so the caller opens
    * the enclosing JSON object before this runs and closes it afterwards. Keys come out in the
    * fixed order of the checks below, which is alphabetical. Example: with firstName =
    * Present("Ann"), city = Present(null) and everything else Absent, the output is "city": null
    * followed by "firstName": "Ann".
    */
   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileUpdateInput
   ) {
      // The Present check guards both the name call and the value call. Moving either one outside
      // the check would write a key without a value, or a value without a key, and the writer
      // would produce malformed JSON or fail.
      if (value.additionalInfo is Optional.Present) {
         writer.name("additionalInfo")
         // Unlike the other fields, additionalInfo goes through NullableAnyAdapter rather than an
         // adapter tied to one Kotlin type, so the JSON written here follows the runtime value the
         // caller stored.
         Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
            value.additionalInfo)
      }
      // annualIncome is sent as a JSON string, not a number, so any amount must already be
      // formatted as text. The same holds for anticipatedDeposit, netWorth and moveYear below.
      if (value.annualIncome is Optional.Present) {
         writer.name("annualIncome")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.annualIncome)
      }
      if (value.anticipatedDeposit is Optional.Present) {
         writer.name("anticipatedDeposit")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.anticipatedDeposit)
      }
      if (value.awareAboutRisk is Optional.Present) {
         writer.name("awareAboutRisk")
         // Boolean fields such as awareAboutRisk have three distinct outcomes. Absent omits the
         // key, Present(null) sends null, and Present(true) or Present(false) sends the JSON
         // literal.
         Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
            value.awareAboutRisk)
      }
      if (value.becomeProTrader is Optional.Present) {
         writer.name("becomeProTrader")
         // List fields need an explicit chain of adapters. PresentAdapter unwraps the Optional,
         // NullableAdapter writes null for a null list, and the list adapter writes each element
         // with NullableStringAdapter. For example, Present(listOf("a", null)) becomes ["a", null]
         // and Present(emptyList()) becomes [].
         PresentAdapter(NullableAdapter(Adapters.list(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters, value.becomeProTrader)
      }
      if (value.becomeRetailAcknowledgment is Optional.Present) {
         writer.name("becomeRetailAcknowledgment")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.becomeRetailAcknowledgment)
      }
      // birthDate is written as whatever string the caller supplied. No format is checked or
      // converted here.
      if (value.birthDate is Optional.Present) {
         writer.name("birthDate")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.birthDate)
      }
      if (value.channel is Optional.Present) {
         writer.name("channel")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.channel)
      }
      if (value.city is Optional.Present) {
         writer.name("city")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.city)
      }
      if (value.country is Optional.Present) {
         writer.name("country")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.country)
      }
      if (value.educationLevel is Optional.Present) {
         writer.name("educationLevel")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.educationLevel)
      }
      if (value.emirate is Optional.Present) {
         writer.name("emirate")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.emirate)
      }
      if (value.employmentPosition is Optional.Present) {
         writer.name("employmentPosition")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.employmentPosition)
      }
      if (value.employmentStatus is Optional.Present) {
         writer.name("employmentStatus")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.employmentStatus)
      }
      // The name fields (firstName, lastName, maidenName, middleInitial) are checked
      // independently. Setting one does not send the others, so a partial update carries only the
      // names that were set.
      if (value.firstName is Optional.Present) {
         writer.name("firstName")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.firstName)
      }
      if (value.fundsOriginCountry is Optional.Present) {
         writer.name("fundsOriginCountry")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.fundsOriginCountry)
      }
      // The fxCfd keys are plain string answers. None of them depends on another here, so each is
      // written or skipped purely by its own Present check.
      if (value.fxCfdHasTradingExperience is Optional.Present) {
         writer.name("fxCfdHasTradingExperience")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.fxCfdHasTradingExperience)
      }
      if (value.fxCfdSimpleStatement is Optional.Present) {
         writer.name("fxCfdSimpleStatement")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.fxCfdSimpleStatement)
      }
      if (value.fxCfdTradesLastYear is Optional.Present) {
         writer.name("fxCfdTradesLastYear")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.fxCfdTradesLastYear)
      }
      if (value.fxCfdTradesLastYearPerQuarter is Optional.Present) {
         writer.name("fxCfdTradesLastYearPerQuarter")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.fxCfdTradesLastYearPerQuarter)
      }
      if (value.fxCfdYearsExperience is Optional.Present) {
         writer.name("fxCfdYearsExperience")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.fxCfdYearsExperience)
      }
      if (value.gender is Optional.Present) {
         writer.name("gender")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.gender)
      }
      if (value.industry is Optional.Present) {
         writer.name("industry")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.industry)
      }
      if (value.industryOther is Optional.Present) {
         writer.name("industryOther")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.industryOther)
      }
      // joinReason uses the same list chain as becomeProTrader. A null element is kept as a JSON
      // null inside the array rather than dropped.
      if (value.joinReason is Optional.Present) {
         writer.name("joinReason")
         PresentAdapter(NullableAdapter(Adapters.list(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters, value.joinReason)
      }
      // knowledgeMap is a list, while knowledgeMapNews just below is a single string. The two need
      // different adapters even though their names are close.
      if (value.knowledgeMap is Optional.Present) {
         writer.name("knowledgeMap")
         PresentAdapter(NullableAdapter(Adapters.list(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters, value.knowledgeMap)
      }
      if (value.knowledgeMapNews is Optional.Present) {
         writer.name("knowledgeMapNews")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.knowledgeMapNews)
      }
      // knowledgeQuestion1 through knowledgeQuestion6 are separate keys and nothing loops over
      // them. A further question would need its own Present check, name call and adapter call
      // here.
      if (value.knowledgeQuestion1 is Optional.Present) {
         writer.name("knowledgeQuestion1")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.knowledgeQuestion1)
      }
      if (value.knowledgeQuestion2 is Optional.Present) {
         writer.name("knowledgeQuestion2")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.knowledgeQuestion2)
      }
      if (value.knowledgeQuestion3 is Optional.Present) {
         writer.name("knowledgeQuestion3")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.knowledgeQuestion3)
      }
      if (value.knowledgeQuestion4 is Optional.Present) {
         writer.name("knowledgeQuestion4")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.knowledgeQuestion4)
      }
      if (value.knowledgeQuestion5 is Optional.Present) {
         writer.name("knowledgeQuestion5")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.knowledgeQuestion5)
      }
      if (value.knowledgeQuestion6 is Optional.Present) {
         writer.name("knowledgeQuestion6")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.knowledgeQuestion6)
      }
      if (value.language is Optional.Present) {
         writer.name("language")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.language)
      }
      if (value.lastName is Optional.Present) {
         writer.name("lastName")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.lastName)
      }
      if (value.leveragedProductExperience is Optional.Present) {
         writer.name("leveragedProductExperience")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.leveragedProductExperience)
      }
      if (value.leveragedProductExperienceOther is Optional.Present) {
         writer.name("leveragedProductExperienceOther")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.leveragedProductExperienceOther)
      }
      if (value.maidenName is Optional.Present) {
         writer.name("maidenName")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.maidenName)
      }
      if (value.middleInitial is Optional.Present) {
         writer.name("middleInitial")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.middleInitial)
      }
      // moreThanOneNationality goes through the string adapter, not the boolean one, so it is sent
      // as whatever text the caller supplied.
      if (value.moreThanOneNationality is Optional.Present) {
         writer.name("moreThanOneNationality")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.moreThanOneNationality)
      }
      if (value.moveYear is Optional.Present) {
         writer.name("moveYear")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.moveYear)
      }
      if (value.nationality is Optional.Present) {
         writer.name("nationality")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.nationality)
      }
      // nationalityOther is a list of strings, while nationality above is a single string.
      // Swapping their adapters would write the wrong JSON shape for each.
      if (value.nationalityOther is Optional.Present) {
         writer.name("nationalityOther")
         PresentAdapter(NullableAdapter(Adapters.list(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters, value.nationalityOther)
      }
      if (value.netWorth is Optional.Present) {
         writer.name("netWorth")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.netWorth)
      }
      if (value.netWorthString is Optional.Present) {
         writer.name("netWorthString")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.netWorthString)
      }
      // newsSubscription uses NullableBooleanAdapter, so its Boolean? becomes a JSON true, false
      // or null.
      if (value.newsSubscription is Optional.Present) {
         writer.name("newsSubscription")
         Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
            value.newsSubscription)
      }
      if (value.phone is Optional.Present) {
         writer.name("phone")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.phone)
      }
      if (value.postcode is Optional.Present) {
         writer.name("postcode")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.postcode)
      }
      if (value.potentialInsiders is Optional.Present) {
         writer.name("potentialInsiders")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.potentialInsiders)
      }
      if (value.professionalClient is Optional.Present) {
         writer.name("professionalClient")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.professionalClient)
      }
      if (value.professionalClientInterested is Optional.Present) {
         writer.name("professionalClientInterested")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.professionalClientInterested)
      }
      if (value.professionalExperienceQuestion1 is Optional.Present) {
         writer.name("professionalExperienceQuestion1")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.professionalExperienceQuestion1)
      }
      if (value.qq is Optional.Present) {
         writer.name("qq")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.qq)
      }
      // riskDisclosureNotice is a boolean, while riskQuestion1 just after it is a string. Each
      // field's adapter must match its declared type, or the call would not compile.
      if (value.riskDisclosureNotice is Optional.Present) {
         writer.name("riskDisclosureNotice")
         Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
            value.riskDisclosureNotice)
      }
      if (value.riskQuestion1 is Optional.Present) {
         writer.name("riskQuestion1")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.riskQuestion1)
      }
      if (value.savingsAndInvestments is Optional.Present) {
         writer.name("savingsAndInvestments")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.savingsAndInvestments)
      }
      if (value.scbKnowledgeQuestion1 is Optional.Present) {
         writer.name("scbKnowledgeQuestion1")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.scbKnowledgeQuestion1)
      }
      // scbKnowledgeQuestion2 is a list, while scbKnowledgeQuestion1 above is a single string. It
      // therefore takes the PresentAdapter/NullableAdapter/list chain rather than
      // Adapters.present.
      if (value.scbKnowledgeQuestion2 is Optional.Present) {
         writer.name("scbKnowledgeQuestion2")
         PresentAdapter(NullableAdapter(Adapters.list(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters, value.scbKnowledgeQuestion2)
      }
      // sourceIncome and sourceIncomeOther are independent keys. Setting sourceIncome neither
      // sends nor clears sourceIncomeOther; each follows its own Optional.
      if (value.sourceIncome is Optional.Present) {
         writer.name("sourceIncome")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.sourceIncome)
      }
      if (value.sourceIncomeOther is Optional.Present) {
         writer.name("sourceIncomeOther")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.sourceIncomeOther)
      }
      if (value.stateProvince is Optional.Present) {
         writer.name("stateProvince")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.stateProvince)
      }
      // street and streetName are distinct keys, and both are written when both are Present.
      if (value.street is Optional.Present) {
         writer.name("street")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.street)
      }
      if (value.streetName is Optional.Present) {
         writer.name("streetName")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.streetName)
      }
      if (value.taxCode is Optional.Present) {
         writer.name("taxCode")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.taxCode)
      }
      // technicalAnalysisSubscription and termsConditions below are booleans and follow the same
      // three-way Absent, null or literal rule as the other boolean fields.
      if (value.technicalAnalysisSubscription is Optional.Present) {
         writer.name("technicalAnalysisSubscription")
         Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
            value.technicalAnalysisSubscription)
      }
      if (value.termsConditions is Optional.Present) {
         writer.name("termsConditions")
         Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
            value.termsConditions)
      }
      if (value.tradeQuestion1 is Optional.Present) {
         writer.name("tradeQuestion1")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.tradeQuestion1)
      }
      if (value.usTaxPayer is Optional.Present) {
         writer.name("usTaxPayer")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.usTaxPayer)
      }
      // This is the last check, and the method returns after it without closing anything; the
      // caller finishes the object. If every field is Absent, nothing is written and the request
      // carries an empty object.
      if (value.w9BenForm is Optional.Present) {
         writer.name("w9BenForm")
         Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.w9BenForm)
      }
   }
}
