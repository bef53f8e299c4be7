package com.pelmemex.feature.survey.registration.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery

/**
 * Response adapters for RegistrationFieldsQuery. Each nested object pairs a field's JSON keys with
 * its own generated type, and the parse and write paths keep those keys in step.
 */
object RegistrationFieldsQuery_ResponseAdapter {
  /**
   * Writes the top-level field map. Each entry is wrapped in obj(), which opens and closes the
   * JSON object around the nested adapter, so the nested toJson calls only emit names and values.
   */
  object Fields : Adapter<RegistrationFieldsQuery.Fields> {
    /**
     * Every key is always written, even when its value is null. nullable() then emits a JSON null
     * rather than leaving the key out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.Fields
    ) {
      writer.name("firstName")
      // The order of these name/value pairs sets the key order of the emitted JSON. Each key must
      // sit directly before its own value call, or names and values drift apart.
      FirstName.obj().nullable().toJson(writer, customScalarAdapters,
          value.firstName)

      writer.name("lastName")
      LastName.obj().nullable().toJson(writer, customScalarAdapters,
          value.lastName)

      writer.name("street")
      Street.obj().nullable().toJson(writer, customScalarAdapters, value.street)

      writer.name("postcode")
      Postcode.obj().nullable().toJson(writer, customScalarAdapters,
          value.postcode)

      writer.name("city")
      City.obj().nullable().toJson(writer, customScalarAdapters, value.city)

      writer.name("streetName")
      StreetName.obj().nullable().toJson(writer, customScalarAdapters,
          value.streetName)

      writer.name("birthDate")
      BirthDate.obj().nullable().toJson(writer, customScalarAdapters,
          value.birthDate)

      writer.name("phone")
      Phone.obj().nullable().toJson(writer, customScalarAdapters, value.phone)

      writer.name("nationality")
      Nationality.obj().nullable().toJson(writer, customScalarAdapters,
          value.nationality)

      writer.name("nationalityOther")
      NationalityOther.obj().nullable().toJson(writer, customScalarAdapters,
          value.nationalityOther)

      writer.name("employmentStatus")
      EmploymentStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.employmentStatus)

      writer.name("employmentPosition")
      EmploymentPosition.obj().nullable().toJson(writer, customScalarAdapters,
          value.employmentPosition)

      writer.name("fundsOriginCountry")
      FundsOriginCountry.obj().nullable().toJson(writer, customScalarAdapters,
          value.fundsOriginCountry)

      writer.name("industry")
      Industry.obj().nullable().toJson(writer, customScalarAdapters,
          value.industry)

      writer.name("industryOther")
      IndustryOther.obj().nullable().toJson(writer, customScalarAdapters,
          value.industryOther)

      writer.name("educationLevel")
      EducationLevel.obj().nullable().toJson(writer, customScalarAdapters,
          value.educationLevel)

      writer.name("potentialInsiders")
      PotentialInsiders.obj().nullable().toJson(writer, customScalarAdapters,
          value.potentialInsiders)

      writer.name("netWorth")
      NetWorth.obj().nullable().toJson(writer, customScalarAdapters,
          value.netWorth)

      writer.name("annualIncome")
      AnnualIncome.obj().nullable().toJson(writer, customScalarAdapters,
          value.annualIncome)

      writer.name("sourceIncome")
      SourceIncome.obj().nullable().toJson(writer, customScalarAdapters,
          value.sourceIncome)

      writer.name("sourceIncomeOther")
      SourceIncomeOther.obj().nullable().toJson(writer, customScalarAdapters,
          value.sourceIncomeOther)

      writer.name("joinReason")
      JoinReason.obj().nullable().toJson(writer, customScalarAdapters,
          value.joinReason)

      writer.name("anticipatedDeposit")
      AnticipatedDeposit.obj().nullable().toJson(writer, customScalarAdapters,
          value.anticipatedDeposit)

      writer.name("usTaxPayer")
      UsTaxPayer.obj().nullable().toJson(writer, customScalarAdapters,
          value.usTaxPayer)

      writer.name("taxCode")
      TaxCode.obj().nullable().toJson(writer, customScalarAdapters, value.taxCode)

      writer.name("tradeQuestion1")
      TradeQuestion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.tradeQuestion1)

      writer.name("fxCfdHasTradingExperience")
      FxCfdHasTradingExperience.obj().nullable().toJson(writer, customScalarAdapters,
          value.fxCfdHasTradingExperience)

      writer.name("fxCfdYearsExperience")
      FxCfdYearsExperience.obj().nullable().toJson(writer, customScalarAdapters,
          value.fxCfdYearsExperience)

      writer.name("fxCfdTradesLastYear")
      FxCfdTradesLastYear.obj().nullable().toJson(writer, customScalarAdapters,
          value.fxCfdTradesLastYear)

      writer.name("knowledgeMap")
      KnowledgeMap.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeMap)

      writer.name("knowledgeQuestion1")
      KnowledgeQuestion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion1)

      writer.name("knowledgeQuestion2")
      KnowledgeQuestion2.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion2)

      writer.name("knowledgeQuestion3")
      KnowledgeQuestion3.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion3)

      writer.name("knowledgeQuestion5")
      KnowledgeQuestion5.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion5)

      writer.name("knowledgeQuestion6")
      KnowledgeQuestion6.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion6)

      writer.name("newsSubscription")
      NewsSubscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.newsSubscription)

      writer.name("awareAboutRisk")
      AwareAboutRisk.obj().nullable().toJson(writer, customScalarAdapters,
          value.awareAboutRisk)

      writer.name("termsConditions")
      TermsConditions.obj().nullable().toJson(writer, customScalarAdapters,
          value.termsConditions)

      writer.name("riskQuestion1")
      RiskQuestion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.riskQuestion1)

      writer.name("moreThanOneNationality")
      MoreThanOneNationality.obj().nullable().toJson(writer, customScalarAdapters,
          value.moreThanOneNationality)

      writer.name("w9BenForm")
      W9BenForm.obj().nullable().toJson(writer, customScalarAdapters,
          value.w9BenForm)

      writer.name("fxCfdSimpleStatement")
      FxCfdSimpleStatement.obj().nullable().toJson(writer, customScalarAdapters,
          value.fxCfdSimpleStatement)

      writer.name("becomeProTrader")
      BecomeProTrader.obj().nullable().toJson(writer, customScalarAdapters,
          value.becomeProTrader)

      writer.name("becomeRetailAcknowledgment")
      BecomeRetailAcknowledgment.obj().nullable().toJson(writer,
          customScalarAdapters, value.becomeRetailAcknowledgment)

      writer.name("scbKnowledgeQuestion1")
      ScbKnowledgeQuestion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.scbKnowledgeQuestion1)

      writer.name("scbKnowledgeQuestion2")
      ScbKnowledgeQuestion2.obj().nullable().toJson(writer, customScalarAdapters,
          value.scbKnowledgeQuestion2)
    }
  }

  /**
   * Each field object has the same set of flags. This one has no options list, so its selectName
   * indices are one lower than those of the option-bearing fields below.
   */
  object FirstName : Adapter<RegistrationFieldsQuery.FirstName> {
    /**
     * The position in this list is the number matched in the when branches of fromJson. Reordering
     * or inserting a name without renumbering those branches stores values under the wrong
     * property.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled",
    )

    /**
     * Assumes the reader is already inside the object, opened by the obj() wrapper. Keys may
     * arrive in any order, since each is matched by name rather than by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FirstName {
      // Every property starts as null and stays null if its key never appears. A response that
      // leaves out "mandatory" builds an object whose mandatory is null, not false.
      var _description: String? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      // If a key appears twice, each read overwrites the variable, so the last value wins.
      while (true) {
        // Any result other than 0 to 5 ends the loop. That result comes back once no further
        // listed name is found in the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows the whole list to be null, and the inner one allows each
          // entry to be null. For example, [null, {...}] parses to a two-item list whose first
          // item is null.
          2 -> _mandatoryIf =
              MandatoryIf.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the object straight from whatever was read. No mandatory or enabled flag is checked
      // here, so any required-field rules must be applied by the caller.
      return RegistrationFieldsQuery.FirstName(
        description = _description,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES, so output from this method parses back
     * through fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FirstName
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      // Must use the same adapter chain as fromJson so that a null list and null entries
      // round-trip unchanged.
      MandatoryIf.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * This object has an options list, so it uses seven response names. Here mandatory is index 2,
   * not 1 as in FirstName.
   */
  object FundsOriginCountry : Adapter<RegistrationFieldsQuery.FundsOriginCountry> {
    /**
     * Indices run 0 to 6, and the when branches below depend on this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FundsOriginCountry {
      var _description: String? = null
      // Option2 and MandatoryIf12 are the types generated for this field only. They are not
      // interchangeable with the Option or MandatoryIf types of other fields, even where their
      // shapes match.
      var _options: List<RegistrationFieldsQuery.Option2?>? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf12?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each option may be null, so callers must handle a missing list and
          // null holes inside it.
          1 -> _options = Option2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mandatoryIf =
              MandatoryIf12.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys leave their properties null, and an empty options array gives an empty list,
      // not null.
      return RegistrationFieldsQuery.FundsOriginCountry(
        description = _description,
        options = _options,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FundsOriginCountry
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option2.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf12.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same layout as FundsOriginCountry, but it is tied to Option13 and MandatoryIf26. Swapping in
   * another field's adapter would not compile against this field's type.
   */
  object FxCfdHasTradingExperience : Adapter<RegistrationFieldsQuery.FxCfdHasTradingExperience> {
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FxCfdHasTradingExperience {
      var _description: String? = null
      // Uses the per-field generated types, so a change to this field's options selection alters
      // only Option13.
      var _options: List<RegistrationFieldsQuery.Option13?>? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf26?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      // Ends on the first result outside 0 to 6. Every listed key not yet seen stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _options = Option13.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mandatoryIf =
              MandatoryIf26.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No value is validated or defaulted here. Each null passes through exactly as it was read.
      return RegistrationFieldsQuery.FxCfdHasTradingExperience(
        description = _description,
        options = _options,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FxCfdHasTradingExperience
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option13.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf26.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
