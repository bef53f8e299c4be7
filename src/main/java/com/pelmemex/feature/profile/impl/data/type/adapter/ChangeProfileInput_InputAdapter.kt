/*
 * Serializes a ChangeProfileInput into the members of a GraphQL input object and refuses to
 * deserialize one. toJson checks each property for Optional.Present. For each present property it
 * writes the field name, then the value through a PresentAdapter built around the adapter for that
 * field's type: string, boolean, any, or a nullable list of nullable strings. It never calls
 * beginObject or endObject, so the caller must open the enclosing object before toJson runs and
 * close it afterwards.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.AdapterErrors
import unnamed.a
import unnamed.ChangeProfileInput

/**
 * Write-only adapter for ChangeProfileInput. Every field is optional and is sent only when its
 * property is an Optional.Present. An unset field produces no key at all, rather than a key with a null value.
 */
object ChangeProfileInput_InputAdapter : Adapter<ChangeProfileInput> {
    /**
     * Any read of this type from a response throws at once through AdapterErrors.illegalState,
     * with the reader and scalar adapters passed along, and no ChangeProfileInput is ever
     * returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeProfileInput {
        throw AdapterErrors.illegalState(reader, customScalarAdapters, "Input type used in output position")
    }

    /**
     * Keys go out in alphabetical order of field name, with one guarded block per field. An input
     * whose properties are none of them Optional.Present writes no keys at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeProfileInput) {
        // The parameter already has this type, so the cast changes nothing.
        value as ChangeProfileInput

        // The is-check is the only guard. Optional.Present(null) passes it and writes
        // "additionalInfo": null, which differs from Optional.Absent, where the whole block is
        // skipped and the key never appears.
        if (value.additionalInfo is Optional.Present<*>) {
            // Each key string is written verbatim and must equal the schema field name. In every
            // block the name call comes before the value call, because a JSON object member is a
            // name followed by its value.
            writer.name("additionalInfo")
            // additionalInfo is the only field passed NullableAnyAdapter. The argument to PresentAdapter differs per field
            // and has to stay paired with that field's value type.
            PresentAdapter(NullableAnyAdapter).a(writer, customScalarAdapters, value.additionalInfo)
        }

        // annualIncome goes through NullableStringAdapter, so it is sent as a string, not a
        // number. Present("50000") writes "annualIncome": "50000" with quotes, and any numeric
        // formatting must happen before this point.
        if (value.annualIncome is Optional.Present<*>) {
            writer.name("annualIncome")
            // A new PresentAdapter is built for every present field on every call. The blocks
            // share no state, so adding, removing or reordering one block changes only that key.
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.annualIncome)
        }

        if (value.anticipatedDeposit is Optional.Present<*>) {
            writer.name("anticipatedDeposit")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.anticipatedDeposit)
        }

        // awareAboutRisk, megrated, newsSubscription, technicalAnalysisSubscription and
        // termsConditions all use NullableBooleanAdapter. Keep that pairing if any of these properties changes type.
        if (value.awareAboutRisk is Optional.Present<*>) {
            writer.name("awareAboutRisk")
            // Present(false) still writes false. Only Optional.Absent leaves awareAboutRisk out of
            // the output.
            PresentAdapter(NullableBooleanAdapter).a(writer, customScalarAdapters, value.awareAboutRisk)
        }

        // becomeProTrader, joinReason, knowledgeMap, nationalityOther and scbKnowledgeQuestion2
        // use PresentAdapter over NullableAdapter instead of PresentAdapter alone. PresentAdapter unwraps the
        // present value, and NullableAdapter writes JSON null when that value is null.
        if (value.becomeProTrader is Optional.Present<*>) {
            writer.name("becomeProTrader")
            // Example: Present(listOf("a", null)) writes ["a",null], Present(emptyList()) writes
            // [], and Present(null) writes null.
            PresentAdapter(NullableAdapter(ListAdapter(NullableStringAdapter))).a(writer, customScalarAdapters, value.becomeProTrader)
        }

        if (value.becomeRetailAcknowledgment is Optional.Present<*>) {
            // becomeRetailAcknowledgment uses NullableStringAdapter rather than the boolean
            // adapter, so its value is always sent as a JSON string.
            writer.name("becomeRetailAcknowledgment")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.becomeRetailAcknowledgment)
        }

        if (value.birthDate is Optional.Present<*>) {
            // birthDate goes out as whatever string the property holds. No date parsing or format
            // check happens here.
            writer.name("birthDate")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.birthDate)
        }

        if (value.channel is Optional.Present<*>) {
            writer.name("channel")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.channel)
        }

        if (value.city is Optional.Present<*>) {
            // city, country, emirate, postcode, stateProvince, street and streetName are separate
            // keys checked one by one. Sending one address part does not send the others.
            writer.name("city")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.city)
        }

        if (value.country is Optional.Present<*>) {
            writer.name("country")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.country)
        }

        if (value.educationLevel is Optional.Present<*>) {
            writer.name("educationLevel")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.educationLevel)
        }

        if (value.emirate is Optional.Present<*>) {
            writer.name("emirate")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.emirate)
        }

        if (value.employmentPosition is Optional.Present<*>) {
            writer.name("employmentPosition")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.employmentPosition)
        }

        if (value.employmentStatus is Optional.Present<*>) {
            writer.name("employmentStatus")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.employmentStatus)
        }

        if (value.firstName is Optional.Present<*>) {
            writer.name("firstName")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.firstName)
        }

        if (value.fundsOriginCountry is Optional.Present<*>) {
            writer.name("fundsOriginCountry")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.fundsOriginCountry)
        }

        if (value.fxCfdHasTradingExperience is Optional.Present<*>) {
            // The fxCfd keys differ only in their suffixes. Each block's key string and property
            // must name the same field. A copied block with only one of the two changed would send
            // one field's value under another field's key.
            writer.name("fxCfdHasTradingExperience")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.fxCfdHasTradingExperience)
        }

        if (value.fxCfdSimpleStatement is Optional.Present<*>) {
            writer.name("fxCfdSimpleStatement")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.fxCfdSimpleStatement)
        }

        if (value.fxCfdTradesLastYear is Optional.Present<*>) {
            // Present("12") here writes "fxCfdTradesLastYear": "12". fxCfdTradesLastYearPerQuarter
            // is written only if it is present too.
            writer.name("fxCfdTradesLastYear")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.fxCfdTradesLastYear)
        }

        if (value.fxCfdTradesLastYearPerQuarter is Optional.Present<*>) {
            writer.name("fxCfdTradesLastYearPerQuarter")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.fxCfdTradesLastYearPerQuarter)
        }

        if (value.fxCfdYearsExperience is Optional.Present<*>) {
            writer.name("fxCfdYearsExperience")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.fxCfdYearsExperience)
        }

        if (value.gender is Optional.Present<*>) {
            writer.name("gender")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.gender)
        }

        if (value.industry is Optional.Present<*>) {
            writer.name("industry")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.industry)
        }

        if (value.industryOther is Optional.Present<*>) {
            // Fields ending in Other, such as industryOther, leveragedProductExperienceOther and
            // sourceIncomeOther, are checked separately from their base field. Either one can be
            // sent without the other.
            writer.name("industryOther")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.industryOther)
        }

        if (value.joinReason is Optional.Present<*>) {
            // joinReason is a list, so Present(listOf("a", "b")) writes ["a","b"] and not a single
            // string.
            writer.name("joinReason")
            PresentAdapter(NullableAdapter(ListAdapter(NullableStringAdapter))).a(writer, customScalarAdapters, value.joinReason)
        }

        if (value.knowledgeMap is Optional.Present<*>) {
            // knowledgeMap is a list, while knowledgeMapNews below is a plain string. The two keys
            // use different adapters despite the shared prefix.
            writer.name("knowledgeMap")
            PresentAdapter(NullableAdapter(ListAdapter(NullableStringAdapter))).a(writer, customScalarAdapters, value.knowledgeMap)
        }

        if (value.knowledgeMapNews is Optional.Present<*>) {
            writer.name("knowledgeMapNews")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.knowledgeMapNews)
        }

        if (value.knowledgeQuestion1 is Optional.Present<*>) {
            // knowledgeQuestion1 through knowledgeQuestion6 are all strings, each checked on its
            // own. Answering only question 3 writes just the knowledgeQuestion3 key.
            writer.name("knowledgeQuestion1")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.knowledgeQuestion1)
        }

        if (value.knowledgeQuestion2 is Optional.Present<*>) {
            writer.name("knowledgeQuestion2")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.knowledgeQuestion2)
        }

        if (value.knowledgeQuestion3 is Optional.Present<*>) {
            writer.name("knowledgeQuestion3")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.knowledgeQuestion3)
        }

        if (value.knowledgeQuestion4 is Optional.Present<*>) {
            writer.name("knowledgeQuestion4")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.knowledgeQuestion4)
        }

        if (value.knowledgeQuestion5 is Optional.Present<*>) {
            writer.name("knowledgeQuestion5")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.knowledgeQuestion5)
        }

        if (value.knowledgeQuestion6 is Optional.Present<*>) {
            writer.name("knowledgeQuestion6")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.knowledgeQuestion6)
        }

        if (value.language is Optional.Present<*>) {
            writer.name("language")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.language)
        }

        if (value.lastName is Optional.Present<*>) {
            writer.name("lastName")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.lastName)
        }

        if (value.leveragedProductExperience is Optional.Present<*>) {
            writer.name("leveragedProductExperience")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.leveragedProductExperience)
        }

        if (value.leveragedProductExperienceOther is Optional.Present<*>) {
            writer.name("leveragedProductExperienceOther")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.leveragedProductExperienceOther)
        }

        if (value.maidenName is Optional.Present<*>) {
            writer.name("maidenName")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.maidenName)
        }

        if (value.megrated is Optional.Present<*>) {
            // The key is spelled megrated, the same as the property. Changing one spelling without
            // the other alters what is sent.
            writer.name("megrated")
            PresentAdapter(NullableBooleanAdapter).a(writer, customScalarAdapters, value.megrated)
        }

        if (value.middleInitial is Optional.Present<*>) {
            writer.name("middleInitial")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.middleInitial)
        }

        if (value.moreThanOneNationality is Optional.Present<*>) {
            writer.name("moreThanOneNationality")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.moreThanOneNationality)
        }

        if (value.moveYear is Optional.Present<*>) {
            writer.name("moveYear")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.moveYear)
        }

        if (value.nationality is Optional.Present<*>) {
            // nationality holds one string, while nationalityOther holds a list.
            // Present(listOf("X", "Y")) under nationalityOther writes an array, and the same value
            // could not go through this block's string adapter.
            writer.name("nationality")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.nationality)
        }

        if (value.nationalityOther is Optional.Present<*>) {
            writer.name("nationalityOther")
            PresentAdapter(NullableAdapter(ListAdapter(NullableStringAdapter))).a(writer, customScalarAdapters, value.nationalityOther)
        }

        if (value.netWorth is Optional.Present<*>) {
            // netWorth and netWorthString are both strings written under their own keys. Setting
            // both sends both keys.
            writer.name("netWorth")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.netWorth)
        }

        if (value.netWorthString is Optional.Present<*>) {
            writer.name("netWorthString")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.netWorthString)
        }

        if (value.newsSubscription is Optional.Present<*>) {
            // Present(true) writes true and Present(null) writes null. Both differ from leaving
            // the key out.
            writer.name("newsSubscription")
            PresentAdapter(NullableBooleanAdapter).a(writer, customScalarAdapters, value.newsSubscription)
        }

        if (value.phone is Optional.Present<*>) {
            writer.name("phone")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.phone)
        }

        if (value.postcode is Optional.Present<*>) {
            writer.name("postcode")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.postcode)
        }

        if (value.potentialInsiders is Optional.Present<*>) {
            writer.name("potentialInsiders")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.potentialInsiders)
        }

        if (value.professionalClient is Optional.Present<*>) {
            // professionalClient and professionalClientInterested use the string adapter, unlike
            // the flags that go through NullableBooleanAdapter, so their values are quoted.
            writer.name("professionalClient")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.professionalClient)
        }

        if (value.professionalClientInterested is Optional.Present<*>) {
            writer.name("professionalClientInterested")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.professionalClientInterested)
        }

        if (value.professionalExperienceQuestion1 is Optional.Present<*>) {
            writer.name("professionalExperienceQuestion1")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.professionalExperienceQuestion1)
        }

        if (value.qq is Optional.Present<*>) {
            writer.name("qq")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.qq)
        }

        if (value.riskQuestion1 is Optional.Present<*>) {
            writer.name("riskQuestion1")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.riskQuestion1)
        }

        if (value.savingsAndInvestments is Optional.Present<*>) {
            writer.name("savingsAndInvestments")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.savingsAndInvestments)
        }

        if (value.scbKnowledgeQuestion1 is Optional.Present<*>) {
            writer.name("scbKnowledgeQuestion1")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.scbKnowledgeQuestion1)
        }

        if (value.scbKnowledgeQuestion2 is Optional.Present<*>) {
            // scbKnowledgeQuestion1 is a string, while scbKnowledgeQuestion2 is a list. The two
            // keys are not written the same way.
            writer.name("scbKnowledgeQuestion2")
            PresentAdapter(NullableAdapter(ListAdapter(NullableStringAdapter))).a(writer, customScalarAdapters, value.scbKnowledgeQuestion2)
        }

        if (value.sourceIncome is Optional.Present<*>) {
            writer.name("sourceIncome")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.sourceIncome)
        }

        if (value.sourceIncomeOther is Optional.Present<*>) {
            writer.name("sourceIncomeOther")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.sourceIncomeOther)
        }

        if (value.stateProvince is Optional.Present<*>) {
            writer.name("stateProvince")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.stateProvince)
        }

        if (value.street is Optional.Present<*>) {
            writer.name("street")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.street)
        }

        if (value.streetName is Optional.Present<*>) {
            writer.name("streetName")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.streetName)
        }

        if (value.taxCode is Optional.Present<*>) {
            writer.name("taxCode")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.taxCode)
        }

        if (value.technicalAnalysisSubscription is Optional.Present<*>) {
            // Present(false) writes false here. A boolean flag is left out only when the property
            // is Optional.Absent.
            writer.name("technicalAnalysisSubscription")
            PresentAdapter(NullableBooleanAdapter).a(writer, customScalarAdapters, value.technicalAnalysisSubscription)
        }

        if (value.termsConditions is Optional.Present<*>) {
            writer.name("termsConditions")
            PresentAdapter(NullableBooleanAdapter).a(writer, customScalarAdapters, value.termsConditions)
        }

        if (value.tradeQuestion1 is Optional.Present<*>) {
            writer.name("tradeQuestion1")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.tradeQuestion1)
        }

        if (value.usTaxPayer is Optional.Present<*>) {
            // usTaxPayer is a string, so Present("true") writes the quoted text "true" rather than
            // the JSON boolean true.
            writer.name("usTaxPayer")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.usTaxPayer)
        }

        if (value.w9BenForm is Optional.Present<*>) {
            // w9BenForm is the last block. A new field goes at its alphabetical place, and nothing
            // is written after this, which leaves the caller to close the object.
            writer.name("w9BenForm")
            PresentAdapter(NullableStringAdapter).a(writer, customScalarAdapters, value.w9BenForm)
        }
    }
}
