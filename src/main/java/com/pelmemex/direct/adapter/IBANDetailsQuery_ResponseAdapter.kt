/*
 * Converts the JSON of an IBAN details query response to and from nested Kotlin values, using one
 * adapter object per JSON object level. Data reads the top-level "ibanDetails" field and passes it
 * to IbanDetails. IbanDetails reads the boolean isValid itself and hands three nested objects to
 * BankData, SepaData and ValidationData. Each fromJson collects fields into local variables that
 * start as null, then builds the value once the loop stops. Each toJson writes every field in a
 * fixed order, including nulls. Nested objects go through obj() and nullable(), so a JSON null
 * becomes a null property and the inner adapter only ever sees an actual object.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.IBANDetailsQuery

public object IBANDetailsQuery_ResponseAdapter {
  public object BankData : Adapter<IBANDetailsQuery.BankDataValue> {
    /**
     * Field names in the exact order the when branches expect. selectName returns the position of
     * the matched name, so "bic" is 0 and "branchCode" is 15. Reordering or inserting a name here
     * without renumbering the branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bic", "branch", "bank", "address", "city", "state", "zip", "phone", "fax", "www", "email", "country", "countryIso", "account", "bankCode", "branchCode")

    /**
     * Every variable starts as null, so a key missing from the JSON leaves that property null
     * instead of failing. A key that appears twice keeps its last value, because each match
     * overwrites the variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IBANDetailsQuery.BankDataValue {
      var bic: String? = null
      var branch: String? = null
      var bank: String? = null
      var address: String? = null
      var city: String? = null
      var state: String? = null
      var zip: String? = null
      var phone: String? = null
      var fax: String? = null
      var www: String? = null
      var email: String? = null
      var country: String? = null
      var countryIso: String? = null
      var account: String? = null
      var bankCode: String? = null
      var branchCode: String? = null
      while(true) {
        // Keys may arrive in any order, since each key is matched by name rather than by position.
        // Any result outside 0..15 ends the loop, and the surrounding obj() wrapper is left to
        // close the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every bank field is read as a nullable string, so an explicit JSON null and a missing
          // key both end up as null.
          0 -> bic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> branch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bank = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> fax = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> www = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> countryIso = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> account = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> bankCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> branchCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The value is built only after the loop, so it reflects all the keys that were read,
      // whatever their order.
      return IBANDetailsQuery.BankDataValue(
        bic = bic,
        branch = branch,
        bank = bank,
        address = address,
        city = city,
        state = state,
        zip = zip,
        phone = phone,
        fax = fax,
        www = www,
        email = email,
        country = country,
        countryIso = countryIso,
        account = account,
        bankCode = bankCode,
        branchCode = branchCode
      )
    }

    /**
     * Only names and values are written here; the object's braces come from the obj() wrapper used
     * by the callers. All sixteen keys are always emitted, with null for absent values, in the
     * same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IBANDetailsQuery.BankDataValue,
    ) {
      writer.name("bic")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bic)
      writer.name("branch")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.branch)
      writer.name("bank")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bank)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("fax")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fax)
      writer.name("www")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.www)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("countryIso")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryIso)
      writer.name("account")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.account)
      writer.name("bankCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankCode)
      writer.name("branchCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.branchCode)
    }
  }

  /**
   * Root adapter for the query's data object, which holds a single field.
   */
  public object Data : Adapter<IBANDetailsQuery.IbanDetailsResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("ibanDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IBANDetailsQuery.IbanDetailsResponse {
      // Stays null if "ibanDetails" is absent or is JSON null.
      var _ibanDetails: IBANDetailsQuery.IbanDetailsValue? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around IbanDetails.fromJson, and nullable()
          // returns null without calling it when the value is JSON null.
          0 -> _ibanDetails = IbanDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IBANDetailsQuery.IbanDetailsResponse(
        ibanDetails = _ibanDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IBANDetailsQuery.IbanDetailsResponse,
    ) {
      writer.name("ibanDetails")
      // Writes JSON null for a null ibanDetails; otherwise it writes the nested object through
      // IbanDetails.toJson.
      IbanDetails.obj().nullable().toJson(writer, customScalarAdapters, value.ibanDetails)
    }
  }

  /**
   * Adapter for the middle level. It holds one boolean and three nested objects, each of which may
   * be null.
   */
  public object IbanDetails : Adapter<IBANDetailsQuery.IbanDetailsValue> {
    public val RESPONSE_NAMES: List<String> = listOf("isValid", "bankData", "sepaData",
        "validationData")

    /**
     * Example: for {"isValid": true, "bankData": null}, index 0 sets isValid to true and index 1
     * yields null through nullable(). sepaData and validationData are never matched, so they stay
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IBANDetailsQuery.IbanDetailsValue {
      var isValid: Boolean? = null
      var bankData: IBANDetailsQuery.BankDataValue? = null
      var sepaData: IBANDetailsQuery.SepaDataValue? = null
      var validationData: IBANDetailsQuery.ValidationDataValue? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested object adapters are wrapped the same way as in Data, so each sub-adapter is
          // handed only the contents of a non-null object.
          1 -> bankData = BankData.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> sepaData = SepaData.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> validationData = ValidationData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IBANDetailsQuery.IbanDetailsValue(
        isValid = isValid,
        bankData = bankData,
        sepaData = sepaData,
        validationData = validationData
      )
    }

    /**
     * Writes all four keys in a fixed order. Each null nested value becomes JSON null rather than
     * an empty object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IBANDetailsQuery.IbanDetailsValue,
    ) {
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("bankData")
      BankData.obj().nullable().toJson(writer, customScalarAdapters, value.bankData)
      writer.name("sepaData")
      SepaData.obj().nullable().toJson(writer, customScalarAdapters, value.sepaData)
      writer.name("validationData")
      ValidationData.obj().nullable().toJson(writer, customScalarAdapters,
          value.validationData)
    }
  }

  /**
   * Adapter for five SEPA flags, each a nullable boolean. An unknown flag in the JSON is not
   * stored, and it ends the loop just as the end of the object does.
   */
  public object SepaData : Adapter<IBANDetailsQuery.SepaDataValue> {
    /**
     * Indexes 0 to 4 map to the when branches below, so "isSepaCardClearing" is 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isSepaCreditTransfer", "isSepaDirectDebit",
        "isSepaSddCore", "isSepaB2b", "isSepaCardClearing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IBANDetailsQuery.SepaDataValue {
      var isSepaCreditTransfer: Boolean? = null
      var isSepaDirectDebit: Boolean? = null
      var isSepaSddCore: Boolean? = null
      var isSepaB2b: Boolean? = null
      var isSepaCardClearing: Boolean? = null
      // Same selection loop as BankData. A missing flag stays null, so "false" and "not reported"
      // stay distinguishable.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isSepaCreditTransfer = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> isSepaDirectDebit = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> isSepaSddCore = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> isSepaB2b = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> isSepaCardClearing = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IBANDetailsQuery.SepaDataValue(
        isSepaCreditTransfer = isSepaCreditTransfer,
        isSepaDirectDebit = isSepaDirectDebit,
        isSepaSddCore = isSepaSddCore,
        isSepaB2b = isSepaB2b,
        isSepaCardClearing = isSepaCardClearing
      )
    }

    /**
     * Emits all five flags in list order, writing null where a flag was not set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IBANDetailsQuery.SepaDataValue,
    ) {
      writer.name("isSepaCreditTransfer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSepaCreditTransfer)
      writer.name("isSepaDirectDebit")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSepaDirectDebit)
      writer.name("isSepaSddCore")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSepaSddCore)
      writer.name("isSepaB2b")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSepaB2b)
      writer.name("isSepaCardClearing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSepaCardClearing)
    }
  }

  /**
   * Adapter for six validation flags, each a nullable boolean and handled like SepaData.
   */
  public object ValidationData : Adapter<IBANDetailsQuery.ValidationDataValue> {
    /**
     * The positions must match the branches, from "validCheckDigit" at 0 to "validLength" at 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("validCheckDigit", "validCharacters",
        "validAccountDigit", "validCountry", "validStructure", "validLength")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IBANDetailsQuery.ValidationDataValue {
      var validCheckDigit: Boolean? = null
      var validCharacters: Boolean? = null
      var validAccountDigit: Boolean? = null
      var validCountry: Boolean? = null
      var validStructure: Boolean? = null
      var validLength: Boolean? = null
      // Example: for {"validLength": false, "validCountry": true}, selectName yields 5 and then 3.
      // validLength becomes false and validCountry becomes true, while the other four stay null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> validCheckDigit = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> validCharacters = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> validAccountDigit = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> validCountry = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> validStructure = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> validLength = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IBANDetailsQuery.ValidationDataValue(
        validCheckDigit = validCheckDigit,
        validCharacters = validCharacters,
        validAccountDigit = validAccountDigit,
        validCountry = validCountry,
        validStructure = validStructure,
        validLength = validLength
      )
    }

    /**
     * Writes the six flags in list order. Null flags are written as JSON null, so every key is
     * present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IBANDetailsQuery.ValidationDataValue,
    ) {
      writer.name("validCheckDigit")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.validCheckDigit)
      writer.name("validCharacters")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.validCharacters)
      writer.name("validAccountDigit")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.validAccountDigit)
      writer.name("validCountry")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.validCountry)
      writer.name("validStructure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.validStructure)
      writer.name("validLength")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.validLength)
    }
  }
}
