package com.pelmemex.feature.profile.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.AdapterErrors
import unnamed.a
import unnamed.ChangeProfileInput
import unnamed.l7m
import unnamed.vp

/**
 * Write-only adapter for ChangeProfileInput. Every field is optional and is sent only when its
 * property is an l7m. An unset field produces no key at all, rather than a key with a null value.
 */
object ChangeProfileInput_InputAdapter : Adapter<ChangeProfileInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeProfileInput {
        // Input objects never come back in a response, so reading always throws instead of
        // returning a partial value.
        throw AdapterErrors.illegalState(reader, customScalarAdapters, "Input type used in output position")
    }

    /**
     * Keys go out in alphabetical order of field name, with one guarded block per field. An input
     * whose properties are none of them l7m writes no keys at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeProfileInput) {
        // The parameter already has this type, so the cast changes nothing.
        value as ChangeProfileInput

        // Each key string is the wire name and is written only inside its own check. Renaming a
        // property leaves its key unchanged, so the two must be edited together.
        if (value.additionalInfo is l7m) {
            writer.name("additionalInfo")
            // additionalInfo is the only field passed vp.j. The argument to vp.d differs per field
            // and has to stay paired with that field's value type.
            vp.d(vp.j).a(writer, customScalarAdapters, value.additionalInfo)
        }

        if (value.annualIncome is l7m) {
            writer.name("annualIncome")
            vp.d(vp.f).a(writer, customScalarAdapters, value.annualIncome)
        }

        if (value.anticipatedDeposit is l7m) {
            writer.name("anticipatedDeposit")
            vp.d(vp.f).a(writer, customScalarAdapters, value.anticipatedDeposit)
        }

        // awareAboutRisk, megrated, newsSubscription, technicalAnalysisSubscription and
        // termsConditions all use vp.i. Keep that pairing if any of these properties changes type.
        if (value.awareAboutRisk is l7m) {
            writer.name("awareAboutRisk")
            vp.d(vp.i).a(writer, customScalarAdapters, value.awareAboutRisk)
        }

        // becomeProTrader, joinReason, knowledgeMap, nationalityOther and scbKnowledgeQuestion2
        // use PresentAdapter over NullableAdapter instead of vp.d. PresentAdapter unwraps the
        // present value, and NullableAdapter writes JSON null when that value is null.
        if (value.becomeProTrader is l7m) {
            writer.name("becomeProTrader")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.becomeProTrader)
        }

        if (value.becomeRetailAcknowledgment is l7m) {
            writer.name("becomeRetailAcknowledgment")
            vp.d(vp.f).a(writer, customScalarAdapters, value.becomeRetailAcknowledgment)
        }

        if (value.birthDate is l7m) {
            writer.name("birthDate")
            vp.d(vp.f).a(writer, customScalarAdapters, value.birthDate)
        }

        if (value.channel is l7m) {
            writer.name("channel")
            vp.d(vp.f).a(writer, customScalarAdapters, value.channel)
        }

        if (value.city is l7m) {
            writer.name("city")
            vp.d(vp.f).a(writer, customScalarAdapters, value.city)
        }

        if (value.country is l7m) {
            writer.name("country")
            vp.d(vp.f).a(writer, customScalarAdapters, value.country)
        }

        if (value.educationLevel is l7m) {
            writer.name("educationLevel")
            vp.d(vp.f).a(writer, customScalarAdapters, value.educationLevel)
        }

        if (value.emirate is l7m) {
            writer.name("emirate")
            vp.d(vp.f).a(writer, customScalarAdapters, value.emirate)
        }

        if (value.employmentPosition is l7m) {
            writer.name("employmentPosition")
            vp.d(vp.f).a(writer, customScalarAdapters, value.employmentPosition)
        }

        if (value.employmentStatus is l7m) {
            writer.name("employmentStatus")
            vp.d(vp.f).a(writer, customScalarAdapters, value.employmentStatus)
        }

        if (value.firstName is l7m) {
            writer.name("firstName")
            vp.d(vp.f).a(writer, customScalarAdapters, value.firstName)
        }

        if (value.fundsOriginCountry is l7m) {
            writer.name("fundsOriginCountry")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fundsOriginCountry)
        }

        if (value.fxCfdHasTradingExperience is l7m) {
            writer.name("fxCfdHasTradingExperience")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdHasTradingExperience)
        }

        if (value.fxCfdSimpleStatement is l7m) {
            writer.name("fxCfdSimpleStatement")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdSimpleStatement)
        }

        if (value.fxCfdTradesLastYear is l7m) {
            writer.name("fxCfdTradesLastYear")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdTradesLastYear)
        }

        if (value.fxCfdTradesLastYearPerQuarter is l7m) {
            writer.name("fxCfdTradesLastYearPerQuarter")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdTradesLastYearPerQuarter)
        }

        if (value.fxCfdYearsExperience is l7m) {
            writer.name("fxCfdYearsExperience")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdYearsExperience)
        }

        if (value.gender is l7m) {
            writer.name("gender")
            vp.d(vp.f).a(writer, customScalarAdapters, value.gender)
        }

        if (value.industry is l7m) {
            writer.name("industry")
            vp.d(vp.f).a(writer, customScalarAdapters, value.industry)
        }

        if (value.industryOther is l7m) {
            writer.name("industryOther")
            vp.d(vp.f).a(writer, customScalarAdapters, value.industryOther)
        }

        // Same adapter stack as becomeProTrader.
        if (value.joinReason is l7m) {
            writer.name("joinReason")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.joinReason)
        }

        // Same adapter stack as becomeProTrader.
        if (value.knowledgeMap is l7m) {
            writer.name("knowledgeMap")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.knowledgeMap)
        }

        if (value.knowledgeMapNews is l7m) {
            writer.name("knowledgeMapNews")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeMapNews)
        }

        if (value.knowledgeQuestion1 is l7m) {
            writer.name("knowledgeQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion1)
        }

        if (value.knowledgeQuestion2 is l7m) {
            writer.name("knowledgeQuestion2")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion2)
        }

        if (value.knowledgeQuestion3 is l7m) {
            writer.name("knowledgeQuestion3")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion3)
        }

        if (value.knowledgeQuestion4 is l7m) {
            writer.name("knowledgeQuestion4")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion4)
        }

        if (value.knowledgeQuestion5 is l7m) {
            writer.name("knowledgeQuestion5")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion5)
        }

        if (value.knowledgeQuestion6 is l7m) {
            writer.name("knowledgeQuestion6")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion6)
        }

        if (value.language is l7m) {
            writer.name("language")
            vp.d(vp.f).a(writer, customScalarAdapters, value.language)
        }

        if (value.lastName is l7m) {
            writer.name("lastName")
            vp.d(vp.f).a(writer, customScalarAdapters, value.lastName)
        }

        if (value.leveragedProductExperience is l7m) {
            writer.name("leveragedProductExperience")
            vp.d(vp.f).a(writer, customScalarAdapters, value.leveragedProductExperience)
        }

        if (value.leveragedProductExperienceOther is l7m) {
            writer.name("leveragedProductExperienceOther")
            vp.d(vp.f).a(writer, customScalarAdapters, value.leveragedProductExperienceOther)
        }

        if (value.maidenName is l7m) {
            writer.name("maidenName")
            vp.d(vp.f).a(writer, customScalarAdapters, value.maidenName)
        }

        // The key is sent exactly as spelled here, so it must keep this spelling to match the
        // input field.
        if (value.megrated is l7m) {
            writer.name("megrated")
            vp.d(vp.i).a(writer, customScalarAdapters, value.megrated)
        }

        if (value.middleInitial is l7m) {
            writer.name("middleInitial")
            vp.d(vp.f).a(writer, customScalarAdapters, value.middleInitial)
        }

        if (value.moreThanOneNationality is l7m) {
            writer.name("moreThanOneNationality")
            vp.d(vp.f).a(writer, customScalarAdapters, value.moreThanOneNationality)
        }

        if (value.moveYear is l7m) {
            writer.name("moveYear")
            vp.d(vp.f).a(writer, customScalarAdapters, value.moveYear)
        }

        if (value.nationality is l7m) {
            writer.name("nationality")
            vp.d(vp.f).a(writer, customScalarAdapters, value.nationality)
        }

        // Same adapter stack as becomeProTrader.
        if (value.nationalityOther is l7m) {
            writer.name("nationalityOther")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.nationalityOther)
        }

        if (value.netWorth is l7m) {
            writer.name("netWorth")
            vp.d(vp.f).a(writer, customScalarAdapters, value.netWorth)
        }

        // netWorth and netWorthString are checked independently, so either one, both or neither
        // may be sent.
        if (value.netWorthString is l7m) {
            writer.name("netWorthString")
            vp.d(vp.f).a(writer, customScalarAdapters, value.netWorthString)
        }

        if (value.newsSubscription is l7m) {
            writer.name("newsSubscription")
            vp.d(vp.i).a(writer, customScalarAdapters, value.newsSubscription)
        }

        if (value.phone is l7m) {
            writer.name("phone")
            vp.d(vp.f).a(writer, customScalarAdapters, value.phone)
        }

        if (value.postcode is l7m) {
            writer.name("postcode")
            vp.d(vp.f).a(writer, customScalarAdapters, value.postcode)
        }

        if (value.potentialInsiders is l7m) {
            writer.name("potentialInsiders")
            vp.d(vp.f).a(writer, customScalarAdapters, value.potentialInsiders)
        }

        if (value.professionalClient is l7m) {
            writer.name("professionalClient")
            vp.d(vp.f).a(writer, customScalarAdapters, value.professionalClient)
        }

        if (value.professionalClientInterested is l7m) {
            writer.name("professionalClientInterested")
            vp.d(vp.f).a(writer, customScalarAdapters, value.professionalClientInterested)
        }

        if (value.professionalExperienceQuestion1 is l7m) {
            writer.name("professionalExperienceQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.professionalExperienceQuestion1)
        }

        if (value.qq is l7m) {
            writer.name("qq")
            vp.d(vp.f).a(writer, customScalarAdapters, value.qq)
        }

        if (value.riskQuestion1 is l7m) {
            writer.name("riskQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.riskQuestion1)
        }

        if (value.savingsAndInvestments is l7m) {
            writer.name("savingsAndInvestments")
            vp.d(vp.f).a(writer, customScalarAdapters, value.savingsAndInvestments)
        }

        if (value.scbKnowledgeQuestion1 is l7m) {
            writer.name("scbKnowledgeQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.scbKnowledgeQuestion1)
        }

        // Same adapter stack as becomeProTrader, unlike scbKnowledgeQuestion1 just above.
        if (value.scbKnowledgeQuestion2 is l7m) {
            writer.name("scbKnowledgeQuestion2")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.scbKnowledgeQuestion2)
        }

        if (value.sourceIncome is l7m) {
            writer.name("sourceIncome")
            vp.d(vp.f).a(writer, customScalarAdapters, value.sourceIncome)
        }

        if (value.sourceIncomeOther is l7m) {
            writer.name("sourceIncomeOther")
            vp.d(vp.f).a(writer, customScalarAdapters, value.sourceIncomeOther)
        }

        if (value.stateProvince is l7m) {
            writer.name("stateProvince")
            vp.d(vp.f).a(writer, customScalarAdapters, value.stateProvince)
        }

        if (value.street is l7m) {
            writer.name("street")
            vp.d(vp.f).a(writer, customScalarAdapters, value.street)
        }

        if (value.streetName is l7m) {
            writer.name("streetName")
            vp.d(vp.f).a(writer, customScalarAdapters, value.streetName)
        }

        if (value.taxCode is l7m) {
            writer.name("taxCode")
            vp.d(vp.f).a(writer, customScalarAdapters, value.taxCode)
        }

        if (value.technicalAnalysisSubscription is l7m) {
            writer.name("technicalAnalysisSubscription")
            vp.d(vp.i).a(writer, customScalarAdapters, value.technicalAnalysisSubscription)
        }

        if (value.termsConditions is l7m) {
            writer.name("termsConditions")
            vp.d(vp.i).a(writer, customScalarAdapters, value.termsConditions)
        }

        if (value.tradeQuestion1 is l7m) {
            writer.name("tradeQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.tradeQuestion1)
        }

        if (value.usTaxPayer is l7m) {
            writer.name("usTaxPayer")
            vp.d(vp.f).a(writer, customScalarAdapters, value.usTaxPayer)
        }

        if (value.w9BenForm is l7m) {
            writer.name("w9BenForm")
            vp.d(vp.f).a(writer, customScalarAdapters, value.w9BenForm)
        }
    }
}
