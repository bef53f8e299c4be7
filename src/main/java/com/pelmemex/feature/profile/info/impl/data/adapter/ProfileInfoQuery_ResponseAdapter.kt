/*
 * Converts the profile info query's JSON response to and from Kotlin objects, with one adapter
 * object for each level of JSON object. Data reads the top-level "viewer" key and hands its value
 * to Viewer, which reads "profile" and hands it to Profile, which fills 47 nullable fields: plain
 * strings plus five lists of nullable strings. Each fromJson loops on selectName against its
 * RESPONSE_NAMES list, keeps each value in a local var and builds the result only after the loop,
 * so keys missing from the JSON stay null. Each toJson writes the same keys in list order, and no
 * state is kept between calls.
 */
package com.pelmemex.feature.profile.info.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.info.impl.data.ProfileInfoQuery
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.JsonListReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ProfileDetails
import unnamed.ProfileViewer
import unnamed.ResponseAdapter

/**
 * Groups the three adapters. Being Kotlin objects, they are singletons that hold only constant
 * name lists, so one instance serves every parse and every write.
 */
object ProfileInfoQuery_ResponseAdapter {

  /**
   * Adapter for the outermost object of the response, whose only known key is "viewer".
   */
  object Data : ResponseAdapter<ProfileInfoQuery.Data> {
    /**
     * Keys are matched by position: selectName returns a key's index in this list and the when
     * below branches on that index, so reordering this list without renumbering the branches would
     * route values to the wrong field.
     */
    val RESPONSE_NAMES = listOf<String>(
       "viewer"
    )

    /**
     * Reads keys until selectName gives an index that no branch names. A "viewer" key yields index
     * 0, and its object is decoded through the Viewer adapter. If the key never appears, viewer
     * stays null; if it appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileInfoQuery.Data {
      var viewer: ProfileViewer? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = AdapterReader.fromJson(Adapters.obj(Viewer), reader, customScalarAdapters) as ProfileViewer?
          else -> break
        }
      } while (true)
      // Construction waits until the loop exits because the branches accept keys in any order, so
      // only then are all the locals final.
      return ProfileInfoQuery.Data(
        viewer = viewer
      )
   }

    /**
     * Writes only the name and its value, with no beginObject or endObject, so the caller must
     * already have opened the enclosing JSON object. A null viewer goes through NullableAdapter,
     * which writes a JSON null instead of calling Viewer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileInfoQuery.Data) {
      writer.name("viewer")
      NullableAdapter(Adapters.obj(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Adapter for the innermost profile object; its 47 keys map one to one onto ProfileDetails
   * properties.
   */
  object Profile : ResponseAdapter<ProfileDetails> {
    /**
     * Positions 0 to 46 here are the numbers in the when branches of fromJson, for example
     * "nationalityOther" at index 5 and "scbKnowledgeQuestion2" at index 46. A new key has to be
     * added here, as a local var, as a when branch with its index, as a constructor argument and
     * as a toJson pair, or it will be dropped on one side of the round trip.
     */
    val RESPONSE_NAMES = listOf<String>(
       "authority",
       "country",
       "firstName",
       "lastName",
       "nationality",
       "nationalityOther",
       "birthDate",
       "phone",
       "street",
       "postcode",
       "city",
       "employmentStatus",
       "industry",
       "industryOther",
       "employmentPosition",
       "educationLevel",
       "annualIncome",
       "netWorth",
       "sourceIncome",
       "sourceIncomeOther",
       "anticipatedDeposit",
       "fundsOriginCountry",
       "potentialInsiders",
       "joinReason",
       "usTaxPayer",
       "taxCode",
       "fxCfdHasTradingExperience",
       "fxCfdYearsExperience",
       "fxCfdTradesLastYear",
       "tradeQuestion1",
       "knowledgeQuestion1",
       "knowledgeQuestion2",
       "knowledgeQuestion3",
       "knowledgeQuestion5",
       "knowledgeQuestion6",
       "knowledgeMap",
       "riskQuestion1",
       "professionalClient",
       "leveragedProductExperience",
       "leveragedProductExperienceOther",
       "w9BenForm",
       "moreThanOneNationality",
       "fxCfdSimpleStatement",
       "becomeProTrader",
       "becomeRetailAcknowledgment",
       "scbKnowledgeQuestion1",
       "scbKnowledgeQuestion2"
    )

    /**
     * Every local starts as null and is set only when its key is selected. A profile object that
     * carries only "firstName" and "city" therefore comes back with those two fields set and the
     * other 45 null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetails {
      var authority: String? = null
      var country: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var nationality: String? = null
      // One of five list-valued fields, with joinReason, knowledgeMap, becomeProTrader and
      // scbKnowledgeQuestion2; both the list itself and each of its elements may be null.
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
      // Each pass consumes one key and its value. The loop exits only through the else branch, on
      // any index that none of the numbered branches names.
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authority = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nationality = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // List-valued keys are read through JsonListReader with a list adapter over nullable
          // strings, then cast to List<String?>?. Index 5 corresponds to "nationalityOther" in
          // RESPONSE_NAMES.
          5 -> nationalityOther = JsonListReader.fromJson(Adapters.list(Adapters.NullableStringAdapter), reader, customScalarAdapters) as List<String?>?
          6 -> birthDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> street = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> postcode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> city = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> employmentStatus = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> industry = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> industryOther = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> employmentPosition = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> educationLevel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> annualIncome = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> netWorth = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> sourceIncome = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> sourceIncomeOther = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> anticipatedDeposit = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> fundsOriginCountry = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> potentialInsiders = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 23 is "joinReason", the second list field, read the same way as
          // nationalityOther.
          23 -> joinReason = JsonListReader.fromJson(Adapters.list(Adapters.NullableStringAdapter), reader, customScalarAdapters) as List<String?>?
          24 -> usTaxPayer = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> taxCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> fxCfdHasTradingExperience = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> fxCfdYearsExperience = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> fxCfdTradesLastYear = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> tradeQuestion1 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> knowledgeQuestion1 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> knowledgeQuestion2 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> knowledgeQuestion3 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> knowledgeQuestion5 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> knowledgeQuestion6 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 35 is "knowledgeMap", the third list field.
          35 -> knowledgeMap = JsonListReader.fromJson(Adapters.list(Adapters.NullableStringAdapter), reader, customScalarAdapters) as List<String?>?
          36 -> riskQuestion1 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          37 -> professionalClient = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          38 -> leveragedProductExperience = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          39 -> leveragedProductExperienceOther = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          40 -> w9BenForm = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          41 -> moreThanOneNationality = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          42 -> fxCfdSimpleStatement = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 43 is "becomeProTrader", the fourth list field.
          43 -> becomeProTrader = JsonListReader.fromJson(Adapters.list(Adapters.NullableStringAdapter), reader, customScalarAdapters) as List<String?>?
          44 -> becomeRetailAcknowledgment = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          45 -> scbKnowledgeQuestion1 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 46, "scbKnowledgeQuestion2", is the last entry in RESPONSE_NAMES and the fifth
          // list field. Any index outside 0 to 46 falls to the else branch and ends the loop.
          46 -> scbKnowledgeQuestion2 = JsonListReader.fromJson(Adapters.list(Adapters.NullableStringAdapter), reader, customScalarAdapters) as List<String?>?
          else -> break
        }
      } while (true)
      // Every local is passed by name, so the argument order here does not have to follow
      // RESPONSE_NAMES.
      return ProfileDetails(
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
     * Emits all 47 keys in RESPONSE_NAMES order, and every key is named whether or not its value
     * is null, so the output always carries the full key set. Like the other toJson methods, it
     * writes into an object the caller has already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetails) {
      writer.name("authority")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.authority)
      writer.name("country")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("firstName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("nationality")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationality)
      writer.name("nationalityOther")
      // List fields are wrapped as NullableAdapter(ListAdapter(...)): a null list is written as
      // JSON null; otherwise ListAdapter writes an array whose elements may each be null.
      NullableAdapter(ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.nationalityOther)
      writer.name("birthDate")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)
      writer.name("phone")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("street")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("postcode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("employmentStatus")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.employmentStatus)
      writer.name("industry")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)
      writer.name("industryOther")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.industryOther)
      writer.name("employmentPosition")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.employmentPosition)
      writer.name("educationLevel")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.educationLevel)
      writer.name("annualIncome")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.annualIncome)
      writer.name("netWorth")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.netWorth)
      writer.name("sourceIncome")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceIncome)
      writer.name("sourceIncomeOther")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceIncomeOther)
      writer.name("anticipatedDeposit")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.anticipatedDeposit)
      writer.name("fundsOriginCountry")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fundsOriginCountry)
      writer.name("potentialInsiders")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.potentialInsiders)
      writer.name("joinReason")
      // joinReason uses the same null-or-array wrapping as nationalityOther.
      NullableAdapter(ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.joinReason)
      writer.name("usTaxPayer")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.usTaxPayer)
      writer.name("taxCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxCode)
      writer.name("fxCfdHasTradingExperience")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fxCfdHasTradingExperience)
      writer.name("fxCfdYearsExperience")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fxCfdYearsExperience)
      writer.name("fxCfdTradesLastYear")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fxCfdTradesLastYear)
      writer.name("tradeQuestion1")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tradeQuestion1)
      writer.name("knowledgeQuestion1")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion1)
      writer.name("knowledgeQuestion2")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion2)
      writer.name("knowledgeQuestion3")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion3)
      writer.name("knowledgeQuestion5")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion5)
      writer.name("knowledgeQuestion6")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.knowledgeQuestion6)
      writer.name("knowledgeMap")
      NullableAdapter(ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.knowledgeMap)
      writer.name("riskQuestion1")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.riskQuestion1)
      writer.name("professionalClient")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.professionalClient)
      writer.name("leveragedProductExperience")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.leveragedProductExperience)
      writer.name("leveragedProductExperienceOther")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.leveragedProductExperienceOther)
      writer.name("w9BenForm")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.w9BenForm)
      writer.name("moreThanOneNationality")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.moreThanOneNationality)
      writer.name("fxCfdSimpleStatement")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fxCfdSimpleStatement)
      writer.name("becomeProTrader")
      NullableAdapter(ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.becomeProTrader)
      writer.name("becomeRetailAcknowledgment")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.becomeRetailAcknowledgment)
      writer.name("scbKnowledgeQuestion1")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.scbKnowledgeQuestion1)
      writer.name("scbKnowledgeQuestion2")
      // The last pair written matches the last RESPONSE_NAMES entry, so reading this output back
      // selects indexes 0 to 46 in rising order.
      NullableAdapter(ListAdapter(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.scbKnowledgeQuestion2)
    }
  }

  /**
   * Adapter for the object under "viewer", whose only known key is "profile"; it links Data to
   * Profile.
   */
  object Viewer : ResponseAdapter<ProfileViewer> {
    val RESPONSE_NAMES = listOf<String>(
       "profile"
    )

    /**
     * Uses the same loop as Data.fromJson: index 0 decodes the profile object through Profile, any
     * other index ends the loop, and a missing key leaves profile null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileViewer {
      var profile: ProfileDetails? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The profile comes from Adapters.obj(Profile) through AdapterReader and is cast to
          // ProfileDetails?, the same pattern Data uses for the viewer.
          0 -> profile = AdapterReader.fromJson(Adapters.obj(Profile), reader, customScalarAdapters) as ProfileDetails?
          else -> break
        }
      } while (true)
      return ProfileViewer(
        profile = profile
      )
   }

    /**
     * A null profile is written as JSON null through NullableAdapter; otherwise the value is
     * passed on to Profile through Adapters.obj.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileViewer) {
      writer.name("profile")
      NullableAdapter(Adapters.obj(Profile)).toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
