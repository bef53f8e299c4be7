package com.pelmemex.direct.type.adapter

import app.auth.SubmitQuestionnaireGroupInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.core.data.model.JsonAdapter

/**
 * Writes [SubmitQuestionnaireGroupInput] as JSON; optional fields are written only when present.
 */
public object SubmitQuestionnaireGroupInput_InputAdapter : Adapter<SubmitQuestionnaireGroupInput> {
  /**
   * Input types only travel from client to server, so this adapter is never asked to parse a
   * response. Reaching here means the type was wired into a response field, and throwing surfaces
   * that at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitQuestionnaireGroupInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs into an object the caller has already opened; it neither begins
   * nor ends the object itself. Keys go out in alphabetical order, required keys included.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitQuestionnaireGroupInput,
  ) {
    // An absent field is left out of the JSON entirely, which differs from sending null: the
    // server sees the key as not supplied. Every optional field below uses this same check.
    if (`value`.additionalInfo is Optional.Present) {
      // A name must be followed by exactly one value. Checking presence before writing the name
      // keeps the writer from holding a key with no value.
      writer.name("additionalInfo")
      // With the nullable wrapper, Optional.Present(null) writes an explicit JSON null, so a
      // caller can clear the value instead of leaving it out.
      Adapters._present(Adapters._nullable(JsonAdapter())).toJson(writer, customScalarAdapters,
          `value`.additionalInfo)
    }
    if (`value`.annualIncome is Optional.Present) {
      writer.name("annualIncome")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.annualIncome)
    }
    // answers is required. It has no Optional check, so the key is always written, even for an
    // empty list ("answers": []).
    writer.name("answers")
    // Each element is written as a nested JSON object by QuestionnaireAnswers_InputAdapter; _obj
    // opens and closes that object around it.
    Adapters._list(Adapters._obj(QuestionnaireAnswers_InputAdapter)).toJson(writer,
        customScalarAdapters, `value`.answers)
    if (`value`.anticipatedDeposit is Optional.Present) {
      writer.name("anticipatedDeposit")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.anticipatedDeposit)
    }
    if (`value`.awareAboutRisk is Optional.Present) {
      writer.name("awareAboutRisk")
      Adapters._present(Adapters.l).toJson(writer, customScalarAdapters, `value`.awareAboutRisk)
    }
    if (`value`.becomeProTrader is Optional.Present) {
      writer.name("becomeProTrader")
      // Present(null) writes null, Present(emptyList()) writes [], and Absent writes nothing.
      // These three reach the server as different inputs.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.i))).toJson(writer,
          customScalarAdapters, `value`.becomeProTrader)
    }
    if (`value`.becomeRetailAcknowledgment is Optional.Present) {
      writer.name("becomeRetailAcknowledgment")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.becomeRetailAcknowledgment)
    }
    if (`value`.birthDate is Optional.Present) {
      writer.name("birthDate")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.birthDate)
    }
    if (`value`.channel is Optional.Present) {
      writer.name("channel")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.channel)
    }
    if (`value`.city is Optional.Present) {
      writer.name("city")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.city)
    }
    if (`value`.country is Optional.Present) {
      writer.name("country")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.country)
    }
    if (`value`.educationLevel is Optional.Present) {
      writer.name("educationLevel")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.educationLevel)
    }
    if (`value`.emirate is Optional.Present) {
      writer.name("emirate")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.emirate)
    }
    if (`value`.employmentPosition is Optional.Present) {
      writer.name("employmentPosition")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.employmentPosition)
    }
    if (`value`.employmentStatus is Optional.Present) {
      writer.name("employmentStatus")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.employmentStatus)
    }
    if (`value`.firstName is Optional.Present) {
      writer.name("firstName")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.firstName)
    }
    if (`value`.fundsOriginCountry is Optional.Present) {
      writer.name("fundsOriginCountry")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.fundsOriginCountry)
    }
    if (`value`.fxCfdHasTradingExperience is Optional.Present) {
      writer.name("fxCfdHasTradingExperience")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.fxCfdHasTradingExperience)
    }
    if (`value`.fxCfdSimpleStatement is Optional.Present) {
      writer.name("fxCfdSimpleStatement")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.fxCfdSimpleStatement)
    }
    if (`value`.fxCfdTradesLastYear is Optional.Present) {
      writer.name("fxCfdTradesLastYear")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.fxCfdTradesLastYear)
    }
    if (`value`.fxCfdTradesLastYearPerQuarter is Optional.Present) {
      writer.name("fxCfdTradesLastYearPerQuarter")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.fxCfdTradesLastYearPerQuarter)
    }
    if (`value`.fxCfdYearsExperience is Optional.Present) {
      writer.name("fxCfdYearsExperience")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.fxCfdYearsExperience)
    }
    if (`value`.gender is Optional.Present) {
      writer.name("gender")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.gender)
    }
    // groupId is required and always written. It uses Adapters.b rather than the Adapters.i used
    // by most optional fields, so a change to its type has to be matched here.
    writer.name("groupId")
    Adapters.b.toJson(writer, customScalarAdapters, `value`.groupId)
    if (`value`.industry is Optional.Present) {
      writer.name("industry")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.industry)
    }
    if (`value`.industryOther is Optional.Present) {
      writer.name("industryOther")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.industryOther)
    }
    if (`value`.joinReason is Optional.Present) {
      writer.name("joinReason")
      // Same null, empty-list and absent distinction as becomeProTrader.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.i))).toJson(writer,
          customScalarAdapters, `value`.joinReason)
    }
    if (`value`.knowledgeMap is Optional.Present) {
      writer.name("knowledgeMap")
      // Same null, empty-list and absent distinction as becomeProTrader.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.i))).toJson(writer,
          customScalarAdapters, `value`.knowledgeMap)
    }
    if (`value`.knowledgeMapNews is Optional.Present) {
      writer.name("knowledgeMapNews")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.knowledgeMapNews)
    }
    if (`value`.knowledgeQuestion1 is Optional.Present) {
      writer.name("knowledgeQuestion1")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.knowledgeQuestion1)
    }
    if (`value`.knowledgeQuestion2 is Optional.Present) {
      writer.name("knowledgeQuestion2")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.knowledgeQuestion2)
    }
    if (`value`.knowledgeQuestion3 is Optional.Present) {
      writer.name("knowledgeQuestion3")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.knowledgeQuestion3)
    }
    if (`value`.knowledgeQuestion4 is Optional.Present) {
      writer.name("knowledgeQuestion4")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.knowledgeQuestion4)
    }
    if (`value`.knowledgeQuestion5 is Optional.Present) {
      writer.name("knowledgeQuestion5")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.knowledgeQuestion5)
    }
    if (`value`.knowledgeQuestion6 is Optional.Present) {
      writer.name("knowledgeQuestion6")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.knowledgeQuestion6)
    }
    if (`value`.language is Optional.Present) {
      writer.name("language")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.language)
    }
    if (`value`.lastName is Optional.Present) {
      writer.name("lastName")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.lastName)
    }
    if (`value`.leveragedProductExperience is Optional.Present) {
      writer.name("leveragedProductExperience")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.leveragedProductExperience)
    }
    if (`value`.leveragedProductExperienceOther is Optional.Present) {
      writer.name("leveragedProductExperienceOther")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.leveragedProductExperienceOther)
    }
    if (`value`.maidenName is Optional.Present) {
      writer.name("maidenName")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.maidenName)
    }
    if (`value`.middleInitial is Optional.Present) {
      writer.name("middleInitial")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.middleInitial)
    }
    if (`value`.moreThanOneNationality is Optional.Present) {
      writer.name("moreThanOneNationality")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.moreThanOneNationality)
    }
    if (`value`.moveYear is Optional.Present) {
      writer.name("moveYear")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.moveYear)
    }
    if (`value`.nationality is Optional.Present) {
      writer.name("nationality")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.nationality)
    }
    if (`value`.nationalityOther is Optional.Present) {
      writer.name("nationalityOther")
      // Same null, empty-list and absent distinction as becomeProTrader.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.i))).toJson(writer,
          customScalarAdapters, `value`.nationalityOther)
    }
    if (`value`.netWorth is Optional.Present) {
      writer.name("netWorth")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.netWorth)
    }
    if (`value`.netWorthString is Optional.Present) {
      writer.name("netWorthString")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.netWorthString)
    }
    if (`value`.newsSubscription is Optional.Present) {
      writer.name("newsSubscription")
      Adapters._present(Adapters.l).toJson(writer, customScalarAdapters, `value`.newsSubscription)
    }
    if (`value`.phone is Optional.Present) {
      writer.name("phone")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.phone)
    }
    if (`value`.postcode is Optional.Present) {
      writer.name("postcode")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.postcode)
    }
    if (`value`.potentialInsiders is Optional.Present) {
      writer.name("potentialInsiders")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.potentialInsiders)
    }
    if (`value`.professionalClient is Optional.Present) {
      writer.name("professionalClient")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.professionalClient)
    }
    if (`value`.professionalClientInterested is Optional.Present) {
      writer.name("professionalClientInterested")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.professionalClientInterested)
    }
    if (`value`.professionalExperienceQuestion1 is Optional.Present) {
      writer.name("professionalExperienceQuestion1")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.professionalExperienceQuestion1)
    }
    if (`value`.qq is Optional.Present) {
      writer.name("qq")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.qq)
    }
    if (`value`.riskQuestion1 is Optional.Present) {
      writer.name("riskQuestion1")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.riskQuestion1)
    }
    if (`value`.savingsAndInvestments is Optional.Present) {
      writer.name("savingsAndInvestments")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.savingsAndInvestments)
    }
    if (`value`.scbKnowledgeQuestion1 is Optional.Present) {
      writer.name("scbKnowledgeQuestion1")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.scbKnowledgeQuestion1)
    }
    if (`value`.scbKnowledgeQuestion2 is Optional.Present) {
      writer.name("scbKnowledgeQuestion2")
      // Same null, empty-list and absent distinction as becomeProTrader.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.i))).toJson(writer,
          customScalarAdapters, `value`.scbKnowledgeQuestion2)
    }
    if (`value`.sourceIncome is Optional.Present) {
      writer.name("sourceIncome")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.sourceIncome)
    }
    if (`value`.sourceIncomeOther is Optional.Present) {
      writer.name("sourceIncomeOther")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters,
          `value`.sourceIncomeOther)
    }
    if (`value`.stateProvince is Optional.Present) {
      writer.name("stateProvince")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.stateProvince)
    }
    if (`value`.street is Optional.Present) {
      writer.name("street")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.street)
    }
    if (`value`.streetName is Optional.Present) {
      writer.name("streetName")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.streetName)
    }
    if (`value`.taxCode is Optional.Present) {
      writer.name("taxCode")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.taxCode)
    }
    if (`value`.technicalAnalysisSubscription is Optional.Present) {
      writer.name("technicalAnalysisSubscription")
      Adapters._present(Adapters.l).toJson(writer, customScalarAdapters,
          `value`.technicalAnalysisSubscription)
    }
    if (`value`.termsConditions is Optional.Present) {
      writer.name("termsConditions")
      Adapters._present(Adapters.l).toJson(writer, customScalarAdapters, `value`.termsConditions)
    }
    if (`value`.tradeQuestion1 is Optional.Present) {
      writer.name("tradeQuestion1")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.tradeQuestion1)
    }
    if (`value`.usTaxPayer is Optional.Present) {
      writer.name("usTaxPayer")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.usTaxPayer)
    }
    if (`value`.w9BenForm is Optional.Present) {
      writer.name("w9BenForm")
      Adapters._present(Adapters.i).toJson(writer, customScalarAdapters, `value`.w9BenForm)
    }
  }
}
