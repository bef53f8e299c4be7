/*
 * Converts the JSON response of ProfileInfoQuery into nested Kotlin objects and back, with one
 * adapter per level: Data holds the optional viewer, Viewer holds the optional profile, and
 * Profile reads the flat set of profile fields. Each fromJson loops over the object's keys with
 * selectName against its RESPONSE_NAMES, sends each index to the matching field, and builds the
 * result once the loop ends. Nested levels are reached through obj().nullable(), which opens and
 * closes the child object and accepts JSON null. Each inner fromJson and toJson therefore handles
 * only the fields inside an already-open object, and toJson writes keys in RESPONSE_NAMES order.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.ProfileInfoQuery

/**
 * Groups the three adapters; they keep no state between calls, so one shared instance of each
 * serves every conversion.
 */
public object ProfileInfoQuery_ResponseAdapter {
  /**
   * Its fromJson and toJson never call beginObject or endObject, so a caller using this adapter
   * directly must already be inside the data object, or must wrap it with obj() as the nested
   * adapters are wrapped below.
   */
  public object Data : Adapter<ProfileInfoQuery.ProfileInfoQueryData> {
    /**
     * selectName returns positions in this list, so index 0 is the viewer branch in fromJson;
     * reordering the list without the when branches would route values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * A key that is absent from the JSON leaves its local null, so a response without viewer
     * yields data with viewer = null rather than failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileInfoQuery.ProfileInfoQueryData {
      var _viewer: ProfileInfoQuery.ViewerData? = null
      // The loop runs until selectName gives a result with no branch, which breaks out; a repeated
      // viewer key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Viewer.fromJson, and nullable() turns
          // a JSON null into a Kotlin null instead of trying to read an object.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProfileInfoQuery.ProfileInfoQueryData(
        viewer = _viewer
      )
    }

    /**
     * Writes only the name and its value; the enclosing object braces come from the caller or an
     * obj() wrapper, mirroring fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileInfoQuery.ProfileInfoQueryData,
    ) {
      writer.name("viewer")
      // A null viewer is written as JSON null through nullable(); otherwise obj() emits the nested
      // object and Viewer.toJson fills in its fields.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }
  }

  /**
   * Reads the profile object, whose fields are nullable strings apart from three nullable lists of
   * nullable strings: nationalityOther, joinReason and knowledgeMap.
   */
  public object Profile : Adapter<ProfileInfoQuery.ProfileDetails> {
    /**
     * The 34 names map one-to-one, by position, to the when branches 0 through 33 in fromJson, and
     * toJson writes keys in the same order; adding a field needs a list entry, a local, a branch,
     * a constructor argument and a write step that all agree.
     */
    public val RESPONSE_NAMES: List<String> = listOf("authority", "country", "nationality",
        "nationalityOther", "birthDate", "phone", "street", "postcode", "city", "employmentStatus",
        "industry", "industryOther", "employmentPosition", "educationLevel", "annualIncome",
        "netWorth", "sourceIncome", "sourceIncomeOther", "anticipatedDeposit",
        "fundsOriginCountry", "joinReason", "usTaxPayer", "taxCode", "fxCfdHasTradingExperience",
        "fxCfdYearsExperience", "fxCfdTradesLastYear", "knowledgeQuestion1", "knowledgeQuestion2",
        "knowledgeQuestion3", "knowledgeMap", "riskQuestion1", "professionalClient",
        "leveragedProductExperience", "leveragedProductExperienceOther")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileInfoQuery.ProfileDetails {
      // Every field starts null, so any key the response omits stays null in the resulting
      // ProfileDetails.
      var _authority: String? = null
      var _country: String? = null
      var _nationality: String? = null
      // In the list-typed fields, both the outer list and each element may be null.
      var _nationalityOther: List<String?>? = null
      var _birthDate: String? = null
      var _phone: String? = null
      var _street: String? = null
      var _postcode: String? = null
      var _city: String? = null
      var _employmentStatus: String? = null
      var _industry: String? = null
      var _industryOther: String? = null
      var _employmentPosition: String? = null
      var _educationLevel: String? = null
      var _annualIncome: String? = null
      var _netWorth: String? = null
      var _sourceIncome: String? = null
      var _sourceIncomeOther: String? = null
      var _anticipatedDeposit: String? = null
      var _fundsOriginCountry: String? = null
      var _joinReason: List<String?>? = null
      var _usTaxPayer: String? = null
      var _taxCode: String? = null
      var _fxCfdHasTradingExperience: String? = null
      var _fxCfdYearsExperience: String? = null
      var _fxCfdTradesLastYear: String? = null
      var _knowledgeQuestion1: String? = null
      var _knowledgeQuestion2: String? = null
      var _knowledgeQuestion3: String? = null
      var _knowledgeMap: List<String?>? = null
      var _riskQuestion1: String? = null
      var _professionalClient: String? = null
      var _leveragedProductExperience: String? = null
      var _leveragedProductExperienceOther: String? = null
      // Example: for {"country":"X","joinReason":["a",null]} selectName returns 1, which sets
      // _country to "X", then 20, which sets _joinReason to ["a", null], then a result with no
      // branch ends the loop and every other field stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain string fields are read through NullableStringAdapter, so a JSON null becomes a
          // Kotlin null instead of an error.
          0 -> _authority = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nationality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element with NullableStringAdapter, and the outer
          // nullable() lets the whole array be null.
          3 -> _nationalityOther = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _birthDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _employmentStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _industryOther = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _employmentPosition = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _educationLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _annualIncome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _netWorth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _sourceIncome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _sourceIncomeOther = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _anticipatedDeposit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _fundsOriginCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _joinReason = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          21 -> _usTaxPayer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _taxCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _fxCfdHasTradingExperience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _fxCfdYearsExperience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _fxCfdTradesLastYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _knowledgeQuestion1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _knowledgeQuestion2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> _knowledgeQuestion3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _knowledgeMap = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          30 -> _riskQuestion1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _professionalClient = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _leveragedProductExperience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _leveragedProductExperienceOther = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments pair each local with its constructor parameter, so the order here does not
      // have to follow RESPONSE_NAMES.
      return ProfileInfoQuery.ProfileDetails(
        authority = _authority,
        country = _country,
        nationality = _nationality,
        nationalityOther = _nationalityOther,
        birthDate = _birthDate,
        phone = _phone,
        street = _street,
        postcode = _postcode,
        city = _city,
        employmentStatus = _employmentStatus,
        industry = _industry,
        industryOther = _industryOther,
        employmentPosition = _employmentPosition,
        educationLevel = _educationLevel,
        annualIncome = _annualIncome,
        netWorth = _netWorth,
        sourceIncome = _sourceIncome,
        sourceIncomeOther = _sourceIncomeOther,
        anticipatedDeposit = _anticipatedDeposit,
        fundsOriginCountry = _fundsOriginCountry,
        joinReason = _joinReason,
        usTaxPayer = _usTaxPayer,
        taxCode = _taxCode,
        fxCfdHasTradingExperience = _fxCfdHasTradingExperience,
        fxCfdYearsExperience = _fxCfdYearsExperience,
        fxCfdTradesLastYear = _fxCfdTradesLastYear,
        knowledgeQuestion1 = _knowledgeQuestion1,
        knowledgeQuestion2 = _knowledgeQuestion2,
        knowledgeQuestion3 = _knowledgeQuestion3,
        knowledgeMap = _knowledgeMap,
        riskQuestion1 = _riskQuestion1,
        professionalClient = _professionalClient,
        leveragedProductExperience = _leveragedProductExperience,
        leveragedProductExperienceOther = _leveragedProductExperienceOther
      )
    }

    /**
     * Writes all 34 keys on each call, null values included as JSON null, in RESPONSE_NAMES order;
     * like fromJson it relies on the caller or obj() for the enclosing braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileInfoQuery.ProfileDetails,
    ) {
      // Each writer.name call is followed by exactly one value write, which keeps the writer's
      // name and value pairs in step.
      writer.name("authority")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authority)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("nationality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationality)
      writer.name("nationalityOther")
      // A null list is written as JSON null; otherwise an array is written, with any null elements
      // written as null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.nationalityOther)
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
      writer.name("joinReason")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.joinReason)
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
      writer.name("knowledgeQuestion1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion1)
      writer.name("knowledgeQuestion2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion2)
      writer.name("knowledgeQuestion3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion3)
      writer.name("knowledgeMap")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeMap)
      writer.name("riskQuestion1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.riskQuestion1)
      writer.name("professionalClient")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.professionalClient)
      writer.name("leveragedProductExperience")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leveragedProductExperience)
      writer.name("leveragedProductExperienceOther")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leveragedProductExperienceOther)
    }
  }

  /**
   * Middle level between Data and Profile; it reads the single profile key.
   */
  public object Viewer : Adapter<ProfileInfoQuery.ViewerData> {
    /**
     * Only index 0 is handled in fromJson, matching this one-entry list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileInfoQuery.ViewerData {
      // Stays null if the viewer object has no profile key or carries profile: null.
      var _profile: ProfileInfoQuery.ProfileDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates to Profile through obj(), which consumes the profile object's braces so
          // Profile.fromJson sees only its fields.
          0 -> _profile = Profile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProfileInfoQuery.ViewerData(
        profile = _profile
      )
    }

    /**
     * Mirrors fromJson: it writes the profile key, and nullable() emits JSON null when
     * value.profile is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileInfoQuery.ViewerData,
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters,
          value.profile)
    }
  }
}
