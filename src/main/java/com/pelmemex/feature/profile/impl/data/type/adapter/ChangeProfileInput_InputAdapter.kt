package com.pelmemex.feature.profile.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.AdapterErrors
import unnamed.a
import unnamed.ChangeProfileInput
import unnamed.vp

/**
 * Write-only adapter for ChangeProfileInput. Every field is optional and is sent only when its
 * property is an Optional.Present. An unset field produces no key at all, rather than a key with a null value.
 */
object ChangeProfileInput_InputAdapter : Adapter<ChangeProfileInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeProfileInput {
        // Input objects never come back in a response, so reading always throws instead of
        // returning a partial value.
        throw AdapterErrors.illegalState(reader, customScalarAdapters, "Input type used in output position")
    }

    /**
     * Keys go out in alphabetical order of field name, with one guarded block per field. An input
     * whose properties are none of them Optional.Present writes no keys at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeProfileInput) {
        // The parameter already has this type, so the cast changes nothing.
        value as ChangeProfileInput

        // Each key string is the wire name and is written only inside its own check. Renaming a
        // property leaves its key unchanged, so the two must be edited together.
        if (value.additionalInfo is Optional.Present<*>) {
            writer.name("additionalInfo")
            // additionalInfo is the only field passed vp.j. The argument to vp.d differs per field
            // and has to stay paired with that field's value type.
            vp.d(vp.j).a(writer, customScalarAdapters, value.additionalInfo)
        }

        if (value.annualIncome is Optional.Present<*>) {
            writer.name("annualIncome")
            vp.d(vp.f).a(writer, customScalarAdapters, value.annualIncome)
        }

        if (value.anticipatedDeposit is Optional.Present<*>) {
            writer.name("anticipatedDeposit")
            vp.d(vp.f).a(writer, customScalarAdapters, value.anticipatedDeposit)
        }

        // awareAboutRisk, megrated, newsSubscription, technicalAnalysisSubscription and
        // termsConditions all use vp.i. Keep that pairing if any of these properties changes type.
        if (value.awareAboutRisk is Optional.Present<*>) {
            writer.name("awareAboutRisk")
            vp.d(vp.i).a(writer, customScalarAdapters, value.awareAboutRisk)
        }

        // becomeProTrader, joinReason, knowledgeMap, nationalityOther and scbKnowledgeQuestion2
        // use PresentAdapter over NullableAdapter instead of vp.d. PresentAdapter unwraps the
        // present value, and NullableAdapter writes JSON null when that value is null.
        if (value.becomeProTrader is Optional.Present<*>) {
            writer.name("becomeProTrader")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.becomeProTrader)
        }

        if (value.becomeRetailAcknowledgment is Optional.Present<*>) {
            writer.name("becomeRetailAcknowledgment")
            vp.d(vp.f).a(writer, customScalarAdapters, value.becomeRetailAcknowledgment)
        }

        if (value.birthDate is Optional.Present<*>) {
            writer.name("birthDate")
            vp.d(vp.f).a(writer, customScalarAdapters, value.birthDate)
        }

        if (value.channel is Optional.Present<*>) {
            writer.name("channel")
            vp.d(vp.f).a(writer, customScalarAdapters, value.channel)
        }

        if (value.city is Optional.Present<*>) {
            writer.name("city")
            vp.d(vp.f).a(writer, customScalarAdapters, value.city)
        }

        if (value.country is Optional.Present<*>) {
            writer.name("country")
            vp.d(vp.f).a(writer, customScalarAdapters, value.country)
        }

        if (value.educationLevel is Optional.Present<*>) {
            writer.name("educationLevel")
            vp.d(vp.f).a(writer, customScalarAdapters, value.educationLevel)
        }

        if (value.emirate is Optional.Present<*>) {
            writer.name("emirate")
            vp.d(vp.f).a(writer, customScalarAdapters, value.emirate)
        }

        if (value.employmentPosition is Optional.Present<*>) {
            writer.name("employmentPosition")
            vp.d(vp.f).a(writer, customScalarAdapters, value.employmentPosition)
        }

        if (value.employmentStatus is Optional.Present<*>) {
            writer.name("employmentStatus")
            vp.d(vp.f).a(writer, customScalarAdapters, value.employmentStatus)
        }

        if (value.firstName is Optional.Present<*>) {
            writer.name("firstName")
            vp.d(vp.f).a(writer, customScalarAdapters, value.firstName)
        }

        if (value.fundsOriginCountry is Optional.Present<*>) {
            writer.name("fundsOriginCountry")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fundsOriginCountry)
        }

        if (value.fxCfdHasTradingExperience is Optional.Present<*>) {
            writer.name("fxCfdHasTradingExperience")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdHasTradingExperience)
        }

        if (value.fxCfdSimpleStatement is Optional.Present<*>) {
            writer.name("fxCfdSimpleStatement")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdSimpleStatement)
        }

        if (value.fxCfdTradesLastYear is Optional.Present<*>) {
            writer.name("fxCfdTradesLastYear")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdTradesLastYear)
        }

        if (value.fxCfdTradesLastYearPerQuarter is Optional.Present<*>) {
            writer.name("fxCfdTradesLastYearPerQuarter")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdTradesLastYearPerQuarter)
        }

        if (value.fxCfdYearsExperience is Optional.Present<*>) {
            writer.name("fxCfdYearsExperience")
            vp.d(vp.f).a(writer, customScalarAdapters, value.fxCfdYearsExperience)
        }

        if (value.gender is Optional.Present<*>) {
            writer.name("gender")
            vp.d(vp.f).a(writer, customScalarAdapters, value.gender)
        }

        if (value.industry is Optional.Present<*>) {
            writer.name("industry")
            vp.d(vp.f).a(writer, customScalarAdapters, value.industry)
        }

        if (value.industryOther is Optional.Present<*>) {
            writer.name("industryOther")
            vp.d(vp.f).a(writer, customScalarAdapters, value.industryOther)
        }

        // Same adapter stack as becomeProTrader.
        if (value.joinReason is Optional.Present<*>) {
            writer.name("joinReason")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.joinReason)
        }

        // Same adapter stack as becomeProTrader.
        if (value.knowledgeMap is Optional.Present<*>) {
            writer.name("knowledgeMap")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.knowledgeMap)
        }

        if (value.knowledgeMapNews is Optional.Present<*>) {
            writer.name("knowledgeMapNews")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeMapNews)
        }

        if (value.knowledgeQuestion1 is Optional.Present<*>) {
            writer.name("knowledgeQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion1)
        }

        if (value.knowledgeQuestion2 is Optional.Present<*>) {
            writer.name("knowledgeQuestion2")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion2)
        }

        if (value.knowledgeQuestion3 is Optional.Present<*>) {
            writer.name("knowledgeQuestion3")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion3)
        }

        if (value.knowledgeQuestion4 is Optional.Present<*>) {
            writer.name("knowledgeQuestion4")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion4)
        }

        if (value.knowledgeQuestion5 is Optional.Present<*>) {
            writer.name("knowledgeQuestion5")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion5)
        }

        if (value.knowledgeQuestion6 is Optional.Present<*>) {
            writer.name("knowledgeQuestion6")
            vp.d(vp.f).a(writer, customScalarAdapters, value.knowledgeQuestion6)
        }

        if (value.language is Optional.Present<*>) {
            writer.name("language")
            vp.d(vp.f).a(writer, customScalarAdapters, value.language)
        }

        if (value.lastName is Optional.Present<*>) {
            writer.name("lastName")
            vp.d(vp.f).a(writer, customScalarAdapters, value.lastName)
        }

        if (value.leveragedProductExperience is Optional.Present<*>) {
            writer.name("leveragedProductExperience")
            vp.d(vp.f).a(writer, customScalarAdapters, value.leveragedProductExperience)
        }

        if (value.leveragedProductExperienceOther is Optional.Present<*>) {
            writer.name("leveragedProductExperienceOther")
            vp.d(vp.f).a(writer, customScalarAdapters, value.leveragedProductExperienceOther)
        }

        if (value.maidenName is Optional.Present<*>) {
            writer.name("maidenName")
            vp.d(vp.f).a(writer, customScalarAdapters, value.maidenName)
        }

        // The key is sent exactly as spelled here, so it must keep this spelling to match the
        // input field.
        if (value.megrated is Optional.Present<*>) {
            writer.name("megrated")
            vp.d(vp.i).a(writer, customScalarAdapters, value.megrated)
        }

        if (value.middleInitial is Optional.Present<*>) {
            writer.name("middleInitial")
            vp.d(vp.f).a(writer, customScalarAdapters, value.middleInitial)
        }

        if (value.moreThanOneNationality is Optional.Present<*>) {
            writer.name("moreThanOneNationality")
            vp.d(vp.f).a(writer, customScalarAdapters, value.moreThanOneNationality)
        }

        if (value.moveYear is Optional.Present<*>) {
            writer.name("moveYear")
            vp.d(vp.f).a(writer, customScalarAdapters, value.moveYear)
        }

        if (value.nationality is Optional.Present<*>) {
            writer.name("nationality")
            vp.d(vp.f).a(writer, customScalarAdapters, value.nationality)
        }

        // Same adapter stack as becomeProTrader.
        if (value.nationalityOther is Optional.Present<*>) {
            writer.name("nationalityOther")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.nationalityOther)
        }

        if (value.netWorth is Optional.Present<*>) {
            writer.name("netWorth")
            vp.d(vp.f).a(writer, customScalarAdapters, value.netWorth)
        }

        // netWorth and netWorthString are checked independently, so either one, both or neither
        // may be sent.
        if (value.netWorthString is Optional.Present<*>) {
            writer.name("netWorthString")
            vp.d(vp.f).a(writer, customScalarAdapters, value.netWorthString)
        }

        if (value.newsSubscription is Optional.Present<*>) {
            writer.name("newsSubscription")
            vp.d(vp.i).a(writer, customScalarAdapters, value.newsSubscription)
        }

        if (value.phone is Optional.Present<*>) {
            writer.name("phone")
            vp.d(vp.f).a(writer, customScalarAdapters, value.phone)
        }

        if (value.postcode is Optional.Present<*>) {
            writer.name("postcode")
            vp.d(vp.f).a(writer, customScalarAdapters, value.postcode)
        }

        if (value.potentialInsiders is Optional.Present<*>) {
            writer.name("potentialInsiders")
            vp.d(vp.f).a(writer, customScalarAdapters, value.potentialInsiders)
        }

        if (value.professionalClient is Optional.Present<*>) {
            writer.name("professionalClient")
            vp.d(vp.f).a(writer, customScalarAdapters, value.professionalClient)
        }

        if (value.professionalClientInterested is Optional.Present<*>) {
            writer.name("professionalClientInterested")
            vp.d(vp.f).a(writer, customScalarAdapters, value.professionalClientInterested)
        }

        if (value.professionalExperienceQuestion1 is Optional.Present<*>) {
            writer.name("professionalExperienceQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.professionalExperienceQuestion1)
        }

        if (value.qq is Optional.Present<*>) {
            writer.name("qq")
            vp.d(vp.f).a(writer, customScalarAdapters, value.qq)
        }

        if (value.riskQuestion1 is Optional.Present<*>) {
            writer.name("riskQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.riskQuestion1)
        }

        if (value.savingsAndInvestments is Optional.Present<*>) {
            writer.name("savingsAndInvestments")
            vp.d(vp.f).a(writer, customScalarAdapters, value.savingsAndInvestments)
        }

        if (value.scbKnowledgeQuestion1 is Optional.Present<*>) {
            writer.name("scbKnowledgeQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.scbKnowledgeQuestion1)
        }

        // Same adapter stack as becomeProTrader, unlike scbKnowledgeQuestion1 just above.
        if (value.scbKnowledgeQuestion2 is Optional.Present<*>) {
            writer.name("scbKnowledgeQuestion2")
            PresentAdapter(NullableAdapter(vp.a(vp.f))).a(writer, customScalarAdapters, value.scbKnowledgeQuestion2)
        }

        if (value.sourceIncome is Optional.Present<*>) {
            writer.name("sourceIncome")
            vp.d(vp.f).a(writer, customScalarAdapters, value.sourceIncome)
        }

        if (value.sourceIncomeOther is Optional.Present<*>) {
            writer.name("sourceIncomeOther")
            vp.d(vp.f).a(writer, customScalarAdapters, value.sourceIncomeOther)
        }

        if (value.stateProvince is Optional.Present<*>) {
            writer.name("stateProvince")
            vp.d(vp.f).a(writer, customScalarAdapters, value.stateProvince)
        }

        if (value.street is Optional.Present<*>) {
            writer.name("street")
            vp.d(vp.f).a(writer, customScalarAdapters, value.street)
        }

        if (value.streetName is Optional.Present<*>) {
            writer.name("streetName")
            vp.d(vp.f).a(writer, customScalarAdapters, value.streetName)
        }

        if (value.taxCode is Optional.Present<*>) {
            writer.name("taxCode")
            vp.d(vp.f).a(writer, customScalarAdapters, value.taxCode)
        }

        if (value.technicalAnalysisSubscription is Optional.Present<*>) {
            writer.name("technicalAnalysisSubscription")
            vp.d(vp.i).a(writer, customScalarAdapters, value.technicalAnalysisSubscription)
        }

        if (value.termsConditions is Optional.Present<*>) {
            writer.name("termsConditions")
            vp.d(vp.i).a(writer, customScalarAdapters, value.termsConditions)
        }

        if (value.tradeQuestion1 is Optional.Present<*>) {
            writer.name("tradeQuestion1")
            vp.d(vp.f).a(writer, customScalarAdapters, value.tradeQuestion1)
        }

        if (value.usTaxPayer is Optional.Present<*>) {
            writer.name("usTaxPayer")
            vp.d(vp.f).a(writer, customScalarAdapters, value.usTaxPayer)
        }

        if (value.w9BenForm is Optional.Present<*>) {
            writer.name("w9BenForm")
            vp.d(vp.f).a(writer, customScalarAdapters, value.w9BenForm)
        }
    }
}
