/*
 * Converts the JSON response of the profile info query to and from ProfileInfoQuery models, with
 * one adapter object per JSON object level. Reading descends through Data, then Viewer, then
 * Profile. Each nested level is reached through obj(false).nullable(), so the child adapter only
 * sees the inside of its object and a JSON null becomes a Kotlin null. Each fromJson collects keys
 * into local nullable variables until selectName stops matching, then builds the model in one
 * constructor call. Each toJson writes every key in a fixed order, null or not, so its output is
 * read back field for field by the matching fromJson.
 */
package com.pelmemex.feature.profile.info.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.profile.info.data.ProfileInfoQuery

/**
 * Groups the three level adapters. Their only fields are the read-only RESPONSE_NAMES lists, so
 * the singletons keep nothing between calls.
 */
object ProfileInfoQuery_ResponseAdapter {

  /**
   * Root adapter for the query's data object, which has the single viewer field.
   */
  object Data : Adapter<ProfileInfoQuery.ProfileInfoQueryData> {
    /**
     * Key order matters here: selectName returns a position in this list, and the when branches
     * below are numbered against it, so viewer must stay at index 0.
     */
    val RESPONSE_NAMES = listOf("viewer")

    /**
     * Reads only the object's members: no beginObject or endObject is called here, so the
     * surrounding braces are handled outside this method.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileInfoQuery.ProfileInfoQueryData {
      // Stays null when the response has no viewer key or gives it as JSON null.
      var viewer: ProfileInfoQuery.ViewerData? = null
      // Runs once per recognised key; if a key appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        // Any result other than 0 falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object around Viewer.fromJson, and
          // nullable() turns a JSON null into null without calling Viewer at all.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The model is built only after the loop, so the order in which keys arrive does not affect
      // the result.
      return ProfileInfoQuery.ProfileInfoQueryData(
        viewer = viewer
      )
    }

    /**
     * Writes members only, with no braces, which mirrors what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileInfoQuery.ProfileInfoQueryData) {
      writer.name("viewer")
      // Through nullable(), a null viewer is written as an explicit JSON null rather than left
      // out.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Flat adapter for the profile object: 47 keys, five of them lists of nullable strings and the
   * rest nullable strings.
   */
  object Profile : Adapter<ProfileInfoQuery.ProfileDetails> {
    /**
     * Each key's index is the number of its branch in fromJson, so reordering names without
     * renumbering branches misroutes values: if city moved from index 10 to 11, its value would be
     * stored in employmentStatus.
     */
    val RESPONSE_NAMES = listOf("authority", "country", "firstName", "lastName", "nationality", "nationalityOther", "birthDate", "phone", "street", "postcode", "city", "employmentStatus", "industry", "industryOther", "employmentPosition", "educationLevel", "annualIncome", "netWorth", "sourceIncome", "sourceIncomeOther", "anticipatedDeposit", "fundsOriginCountry", "potentialInsiders", "joinReason", "usTaxPayer", "taxCode", "fxCfdHasTradingExperience", "fxCfdYearsExperience", "fxCfdTradesLastYear", "tradeQuestion1", "knowledgeQuestion1", "knowledgeQuestion2", "knowledgeQuestion3", "knowledgeQuestion5", "knowledgeQuestion6", "knowledgeMap", "riskQuestion1", "professionalClient", "leveragedProductExperience", "leveragedProductExperienceOther", "w9BenForm", "moreThanOneNationality", "fxCfdSimpleStatement", "becomeProTrader", "becomeRetailAcknowledgment", "scbKnowledgeQuestion1", "scbKnowledgeQuestion2")

    /**
     * Worked example: for {"firstName":"A","city":null}, selectName yields 2 and then 10.
     * firstName becomes "A", city stays null through NullableStringAdapter, and the other 45
     * variables keep their initial null. At the end of the object selectName returns -1 and the
     * loop breaks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileInfoQuery.ProfileDetails {
      // Every field starts as null, so in the result a key missing from the response looks the
      // same as one sent as JSON null.
      var authority: String? = null
      var country: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var nationality: String? = null
      // List fields keep null elements as null entries, because their element adapter is
      // NullableStringAdapter.
      var nationalityOther: List<String?>? = null
      var birthDate: String? = null
      var phone: String? = null
      var street: String? = null
      var postcode: String? = null
      var city: String? = null
      var employmentStatus: String? = null
      var industry: String? = null
      var industryOther: String? = null
      var employmentPosition: String? = null
      var educationLevel: String? = null
      var annualIncome: String? = null
      var netWorth: String? = null
      var sourceIncome: String? = null
      var sourceIncomeOther: String? = null
      var anticipatedDeposit: String? = null
      var fundsOriginCountry: String? = null
      var potentialInsiders: String? = null
      var joinReason: List<String?>? = null
      var usTaxPayer: String? = null
      var taxCode: String? = null
      var fxCfdHasTradingExperience: String? = null
      var fxCfdYearsExperience: String? = null
      var fxCfdTradesLastYear: String? = null
      var tradeQuestion1: String? = null
      var knowledgeQuestion1: String? = null
      var knowledgeQuestion2: String? = null
      var knowledgeQuestion3: String? = null
      var knowledgeQuestion5: String? = null
      var knowledgeQuestion6: String? = null
      var knowledgeMap: List<String?>? = null
      var riskQuestion1: String? = null
      var professionalClient: String? = null
      var leveragedProductExperience: String? = null
      var leveragedProductExperienceOther: String? = null
      var w9BenForm: String? = null
      var moreThanOneNationality: String? = null
      var fxCfdSimpleStatement: String? = null
      var becomeProTrader: List<String?>? = null
      var becomeRetailAcknowledgment: String? = null
      var scbKnowledgeQuestion1: String? = null
      var scbKnowledgeQuestion2: List<String?>? = null
      // Uses the same loop as Data.fromJson: one branch per recognised key until selectName
      // returns a value outside 0..46.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authority = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nationality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // With list().nullable(), a JSON null gives a null list, an empty array gives an empty
          // list, and otherwise each element goes through NullableStringAdapter.
          5 -> nationalityOther = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> birthDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> employmentStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> industryOther = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> employmentPosition = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> educationLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> annualIncome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> netWorth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> sourceIncome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> sourceIncomeOther = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> anticipatedDeposit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> fundsOriginCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> potentialInsiders = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> joinReason = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          24 -> usTaxPayer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> taxCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> fxCfdHasTradingExperience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> fxCfdYearsExperience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> fxCfdTradesLastYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> tradeQuestion1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> knowledgeQuestion1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> knowledgeQuestion2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> knowledgeQuestion3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> knowledgeQuestion5 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> knowledgeQuestion6 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          35 -> knowledgeMap = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          36 -> riskQuestion1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          37 -> professionalClient = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          38 -> leveragedProductExperience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          39 -> leveragedProductExperienceOther = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          40 -> w9BenForm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          41 -> moreThanOneNationality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          42 -> fxCfdSimpleStatement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          43 -> becomeProTrader = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          44 -> becomeRetailAcknowledgment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          45 -> scbKnowledgeQuestion1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 46 is the last name in RESPONSE_NAMES, so a new key needs both a list entry and
          // a branch numbered 47.
          46 -> scbKnowledgeQuestion2 = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments make this call independent of parameter order, but a field left out here
      // would drop its parsed value.
      return ProfileInfoQuery.ProfileDetails(
        authority = authority,
        country = country,
        firstName = firstName,
        lastName = lastName,
        nationality = nationality,
        nationalityOther = nationalityOther,
        birthDate = birthDate,
        phone = phone,
        street = street,
        postcode = postcode,
        city = city,
        employmentStatus = employmentStatus,
        industry = industry,
        industryOther = industryOther,
        employmentPosition = employmentPosition,
        educationLevel = educationLevel,
        annualIncome = annualIncome,
        netWorth = netWorth,
        sourceIncome = sourceIncome,
        sourceIncomeOther = sourceIncomeOther,
        anticipatedDeposit = anticipatedDeposit,
        fundsOriginCountry = fundsOriginCountry,
        potentialInsiders = potentialInsiders,
        joinReason = joinReason,
        usTaxPayer = usTaxPayer,
        taxCode = taxCode,
        fxCfdHasTradingExperience = fxCfdHasTradingExperience,
        fxCfdYearsExperience = fxCfdYearsExperience,
        fxCfdTradesLastYear = fxCfdTradesLastYear,
        tradeQuestion1 = tradeQuestion1,
        knowledgeQuestion1 = knowledgeQuestion1,
        knowledgeQuestion2 = knowledgeQuestion2,
        knowledgeQuestion3 = knowledgeQuestion3,
        knowledgeQuestion5 = knowledgeQuestion5,
        knowledgeQuestion6 = knowledgeQuestion6,
        knowledgeMap = knowledgeMap,
        riskQuestion1 = riskQuestion1,
        professionalClient = professionalClient,
        leveragedProductExperience = leveragedProductExperience,
        leveragedProductExperienceOther = leveragedProductExperienceOther,
        w9BenForm = w9BenForm,
        moreThanOneNationality = moreThanOneNationality,
        fxCfdSimpleStatement = fxCfdSimpleStatement,
        becomeProTrader = becomeProTrader,
        becomeRetailAcknowledgment = becomeRetailAcknowledgment,
        scbKnowledgeQuestion1 = scbKnowledgeQuestion1,
        scbKnowledgeQuestion2 = scbKnowledgeQuestion2
      )
    }

    /**
     * Emits all 47 keys in RESPONSE_NAMES order and writes null values out. There are no enclosing
     * braces here, because Viewer supplies them through obj(false).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileInfoQuery.ProfileDetails) {
      writer.name("authority")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authority)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("nationality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationality)
      writer.name("nationalityOther")
      // Lists go through the same list().nullable() chain used for reading, so a null list becomes
      // JSON null and null elements stay null inside the array.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.nationalityOther)
      writer.name("birthDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("employmentStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employmentStatus)
      writer.name("industry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)
      writer.name("industryOther")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.industryOther)
      writer.name("employmentPosition")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employmentPosition)
      writer.name("educationLevel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.educationLevel)
      writer.name("annualIncome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.annualIncome)
      writer.name("netWorth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.netWorth)
      writer.name("sourceIncome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceIncome)
      writer.name("sourceIncomeOther")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceIncomeOther)
      writer.name("anticipatedDeposit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.anticipatedDeposit)
      writer.name("fundsOriginCountry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fundsOriginCountry)
      writer.name("potentialInsiders")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.potentialInsiders)
      writer.name("joinReason")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.joinReason)
      writer.name("usTaxPayer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.usTaxPayer)
      writer.name("taxCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxCode)
      writer.name("fxCfdHasTradingExperience")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fxCfdHasTradingExperience)
      writer.name("fxCfdYearsExperience")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fxCfdYearsExperience)
      writer.name("fxCfdTradesLastYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fxCfdTradesLastYear)
      writer.name("tradeQuestion1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tradeQuestion1)
      writer.name("knowledgeQuestion1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion1)
      writer.name("knowledgeQuestion2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion2)
      writer.name("knowledgeQuestion3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion3)
      writer.name("knowledgeQuestion5")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion5)
      writer.name("knowledgeQuestion6")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion6)
      writer.name("knowledgeMap")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.knowledgeMap)
      writer.name("riskQuestion1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.riskQuestion1)
      writer.name("professionalClient")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.professionalClient)
      writer.name("leveragedProductExperience")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leveragedProductExperience)
      writer.name("leveragedProductExperienceOther")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leveragedProductExperienceOther)
      writer.name("w9BenForm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.w9BenForm)
      writer.name("moreThanOneNationality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moreThanOneNationality)
      writer.name("fxCfdSimpleStatement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fxCfdSimpleStatement)
      writer.name("becomeProTrader")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.becomeProTrader)
      writer.name("becomeRetailAcknowledgment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.becomeRetailAcknowledgment)
      writer.name("scbKnowledgeQuestion1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scbKnowledgeQuestion1)
      writer.name("scbKnowledgeQuestion2")
      // A key added to fromJson also has to be written here, or output from toJson would lack a
      // field that fromJson accepts.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.scbKnowledgeQuestion2)
    }
  }

  /**
   * Middle level between Data and Profile, holding only the profile object.
   */
  object Viewer : Adapter<ProfileInfoQuery.ViewerData> {
    val RESPONSE_NAMES = listOf("profile")

    /**
     * Returns a ViewerData whose profile is null when the key is absent or null, so a viewer
     * without a profile is a valid result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileInfoQuery.ViewerData {
      var profile: ProfileInfoQuery.ProfileDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Profile.obj(false).nullable() consumes the whole nested object, braces included,
          // before control returns to this loop.
          0 -> profile = Profile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProfileInfoQuery.ViewerData(
        profile = profile
      )
    }

    /**
     * Mirrors fromJson: writes the profile key and hands the nested object to Profile.toJson,
     * which obj(false) wraps in braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileInfoQuery.ViewerData) {
      writer.name("profile")
      Profile.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
