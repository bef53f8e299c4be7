package com.pelmemex.feature.verification.data.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.legal.DocumentType2
import app.legal.FacialSimilarity2
import app.legal.LegalCheckRequirementReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.verification.data.LegalChecksQuery
import com.pelmemex.feature.verification.data.LegalChecksQuery.Config2
import com.pelmemex.feature.verification.data.LegalChecksQuery.Data2
import com.pelmemex.feature.verification.data.LegalChecksQuery.LegalChecks2
import com.pelmemex.feature.verification.data.LegalChecksQuery.ManualOptions2
import com.pelmemex.feature.verification.data.LegalChecksQuery.IxsafenOptions2
import com.pelmemex.feature.verification.data.LegalChecksQuery.SumsubOptions2
import com.pelmemex.feature.verification.data.type.adapter.DocumentType_ResponseAdapter
import com.pelmemex.feature.verification.data.type.adapter.FacialSimilarity_ResponseAdapter
import com.pelmemex.feature.verification.data.type.adapter.LegalCheckRequirementReason_ResponseAdapter

/**
 * Groups one Adapter per level of the legal checks response. Outer adapters read nested objects by
 * calling inner ones through obj(), so Data reads LegalChecks, which reads Config and
 * Requirements, down to the provider options and the requirement entries.
 */
public object LegalChecksQuery_ResponseAdapter {
  /**
   * Reads and writes the Ixsafen provider options; only enabled is required, while the facial
   * similarity setting and the document type list may be null.
   */
  public object IxsafenOptions : Adapter<IxsafenOptions2> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below test, so reordering this list without reordering the branches would store
     * fields in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("enabled", "facialSimilarity",
        "documentTypes")

    /**
     * Every local starts as null, so after the loop the code can tell which fields were present in
     * the JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IxsafenOptions2 {
      var enabled: Boolean? = null
      var facialSimilarity: FacialSimilarity2? = null
      var documentTypes: List<DocumentType2?>? = null
      // Fields can arrive in any order, and a field repeated in the JSON keeps its last value
      // because each match simply reassigns. The loop exits on the first result not listed in the
      // when.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> facialSimilarity = FacialSimilarity_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The inner nullable() lets single entries be null and the outer one lets the whole list
          // be null, so "documentTypes": null gives null while [null, X] gives a two-element list
          // whose first element is null.
          2 -> documentTypes = DocumentType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If enabled never appeared before the loop ended, the !! throws NullPointerException, so a
      // response missing this field fails the whole parse instead of getting a default.
      return IxsafenOptions2(
        enabled = enabled!!,
        facialSimilarity = facialSimilarity,
        documentTypes = documentTypes
      )
    }

    /**
     * Writes only field names and values, with no beginObject or endObject; the braces come from
     * the obj() wrapper that Config uses, so a direct call needs the writer to already be inside
     * an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IxsafenOptions2,
    ) {
      // Output order is fixed as enabled, facialSimilarity, documentTypes, whatever order the
      // fields had when read.
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("facialSimilarity")
      FacialSimilarity_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.facialSimilarity)
      writer.name("documentTypes")
      // Null values are written as JSON null rather than skipped, so each of the three names
      // always appears in the output.
      DocumentType_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.documentTypes)
    }
  }

  /**
   * Holds a required enabled flag plus an optional list of possibly null document types, with the
   * same reading rules as the Ixsafen options minus facial similarity.
   */
  public object ManualOptions : Adapter<ManualOptions2> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("enabled", "documentTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ManualOptions2 {
      var enabled: Boolean? = null
      var documentTypes: List<DocumentType2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> documentTypes = DocumentType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when enabled was missing from the response, while
      // documentTypes simply stays null when absent.
      return ManualOptions2(
        enabled = enabled!!,
        documentTypes = documentTypes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ManualOptions2,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("documentTypes")
      DocumentType_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.documentTypes)
    }
  }

  /**
   * Same reading and writing logic as ManualOptions, kept as a separate adapter because it
   * produces SumsubOptions2.
   */
  public object SumsubOptions : Adapter<SumsubOptions2> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("enabled", "documentTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SumsubOptions2 {
      var enabled: Boolean? = null
      var documentTypes: List<DocumentType2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> documentTypes = DocumentType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As above, a missing enabled flag makes the !! throw and fails the parse of the enclosing
      // Config.
      return SumsubOptions2(
        enabled = enabled!!,
        documentTypes = documentTypes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SumsubOptions2,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("documentTypes")
      // The list is written with the same nullable().list().nullable() chain used for reading, so
      // null entries and a null list survive a write and read round trip.
      DocumentType_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.documentTypes)
    }
  }

  /**
   * Combines the three provider option adapters. Each is wrapped in obj(), so the nested JSON
   * object is opened and closed around the inner fromJson and toJson, and in nullable(), so a JSON
   * null yields a null property.
   */
  public object Config : Adapter<Config2> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("ixsafenOptions", "manualOptions",
        "sumsubOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config2 {
      var ixsafenOptions: IxsafenOptions2? = null
      var manualOptions: ManualOptions2? = null
      var sumsubOptions: SumsubOptions2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each provider's options are optional, so a config may carry any mix of Ixsafen, manual
          // and Sumsub options, or none at all.
          0 -> ixsafenOptions = IxsafenOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> manualOptions = ManualOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> sumsubOptions = SumsubOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here, so a config with none of the three fields parses to a Config2 whose properties
      // are all null.
      return Config2(
        ixsafenOptions = ixsafenOptions,
        manualOptions = manualOptions,
        sumsubOptions = sumsubOptions
      )
    }

    /**
     * Writes all three names even when a value is null, in the fixed order ixsafenOptions,
     * manualOptions, sumsubOptions.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Config2,
    ) {
      writer.name("ixsafenOptions")
      IxsafenOptions.obj().nullable().toJson(writer, customScalarAdapters, value.ixsafenOptions)
      writer.name("manualOptions")
      ManualOptions.obj().nullable().toJson(writer, customScalarAdapters, value.manualOptions)
      writer.name("sumsubOptions")
      SumsubOptions.obj().nullable().toJson(writer, customScalarAdapters, value.sumsubOptions)
    }
  }

  /**
   * Reads a requirement made of a required needToBeUploaded flag and an optional reason; Por below
   * repeats this logic for its own type.
   */
  public object Poi : Adapter<LegalChecksQuery.Poi> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("needToBeUploaded", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalChecksQuery.Poi {
      var needToBeUploaded: Boolean? = null
      var reason: LegalCheckRequirementReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> needToBeUploaded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = LegalCheckRequirementReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // needToBeUploaded!! throws when the flag was absent, while a missing reason simply stays
      // null.
      return LegalChecksQuery.Poi(
        needToBeUploaded = needToBeUploaded!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegalChecksQuery.Poi,
    ) {
      writer.name("needToBeUploaded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.needToBeUploaded)
      writer.name("reason")
      LegalCheckRequirementReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  /**
   * Same fields and rules as Poi, producing LegalChecksQuery.Por.
   */
  public object Por : Adapter<LegalChecksQuery.Por> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("needToBeUploaded", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalChecksQuery.Por {
      var needToBeUploaded: Boolean? = null
      var reason: LegalCheckRequirementReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> needToBeUploaded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = LegalCheckRequirementReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LegalChecksQuery.Por(
        needToBeUploaded = needToBeUploaded!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegalChecksQuery.Por,
    ) {
      writer.name("needToBeUploaded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.needToBeUploaded)
      writer.name("reason")
      LegalCheckRequirementReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  /**
   * Reads one entry of the others list, whose only field is a required document type.
   */
  public object Other : Adapter<LegalChecksQuery.Other> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("documentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalChecksQuery.Other {
      var documentType: DocumentType2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper here, so the document type adapter receives the value as is; if
          // the field is missing, documentType stays null and the !! below throws.
          0 -> documentType = DocumentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LegalChecksQuery.Other(
        documentType = documentType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegalChecksQuery.Other,
    ) {
      writer.name("documentType")
      DocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
    }
  }

  /**
   * Unlike Config, every field here is required: poi, por and others must all be present or the
   * matching !! throws.
   */
  public object Requirements : Adapter<LegalChecksQuery.Requirements> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("poi", "por", "others")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.Requirements {
      var poi: LegalChecksQuery.Poi? = null
      var por: LegalChecksQuery.Por? = null
      var others: List<LegalChecksQuery.Other>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable() expects an actual object for poi; the same holds for por on
          // the next line.
          0 -> poi = Poi.obj().fromJson(reader, customScalarAdapters)
          1 -> por = Por.obj().fromJson(reader, customScalarAdapters)
          // others is a list of non-null Other objects; an empty array parses to an empty list and
          // is valid, while a missing field fails at others!!.
          2 -> others = Other.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LegalChecksQuery.Requirements(
        poi = poi!!,
        por = por!!,
        others = others!!
      )
    }

    /**
     * Writes poi, por and others in that fixed order, each nested object enclosed by its obj()
     * wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegalChecksQuery.Requirements,
    ) {
      writer.name("poi")
      Poi.obj().toJson(writer, customScalarAdapters, value.poi)
      writer.name("por")
      Por.obj().toJson(writer, customScalarAdapters, value.por)
      writer.name("others")
      Other.obj().list().toJson(writer, customScalarAdapters, value.others)
    }
  }

  /**
   * Top-level legal checks object; config and requirements are both nullable, so a response can
   * carry either part alone or neither.
   */
  public object LegalChecks : Adapter<LegalChecks2> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("config", "requirements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecks2 {
      var config: Config2? = null
      var requirements: LegalChecksQuery.Requirements? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
          // A null requirements object skips the Requirements adapter entirely, so its
          // required-field checks only apply when the object is present.
          1 -> requirements = Requirements.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LegalChecks2(
        config = config,
        requirements = requirements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegalChecks2,
    ) {
      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
      writer.name("requirements")
      Requirements.obj().nullable().toJson(writer, customScalarAdapters, value.requirements)
    }
  }

  /**
   * Entry adapter for the response data; it reads the single legalChecks field and delegates
   * everything below it to LegalChecks.
   */
  public object Data : Adapter<Data2> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("legalChecks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
      var legalChecks: LegalChecks2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for legalChecks gives a Data2 whose legalChecks is null, carrying no
          // config or requirements.
          0 -> legalChecks = LegalChecks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data2(
        legalChecks = legalChecks
      )
    }

    /**
     * Writes only the legalChecks name and value, so the caller must open and close the enclosing
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data2,
    ) {
      writer.name("legalChecks")
      LegalChecks.obj().nullable().toJson(writer, customScalarAdapters, value.legalChecks)
    }
  }
}
