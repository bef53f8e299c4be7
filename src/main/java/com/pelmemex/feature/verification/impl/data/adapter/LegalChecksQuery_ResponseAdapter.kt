/*
 * Converts the JSON response of the legal-checks query into nested LegalChecksQuery model objects
 * and back, with one adapter object per level: Data holds LegalChecks, which holds Config (manual
 * and Sumsub options) and Requirements (poi, por and a list of others). Each fromJson walks the
 * fields of its object with reader.selectName and hands nested objects to the child adapter
 * wrapped in obj(), adding nullable() where the field may be null. Required fields are checked
 * after the loop with missingField, which throws. Each toJson writes names and values in a fixed
 * order and leaves the surrounding braces to the caller.
 */
package com.pelmemex.feature.verification.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.verification.impl.data.LegalChecksQuery
import unnamed.DocumentType
import app.legal.LegalCheckRequirementReason
import com.pelmemex.feature.verification.impl.data.type.adapter.DocumentType_ResponseAdapter
import com.pelmemex.feature.verification.impl.data.type.adapter.LegalCheckRequirementReason_ResponseAdapter

/**
 * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery]
 */
public object LegalChecksQuery_ResponseAdapter {
  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.Data]
   */
  public object Data : Adapter<LegalChecksQuery.Data> {
    /**
     * Field names this adapter recognises; fromJson matches by position, so index 0 here is the
     * branch labelled 0 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "legalChecks"
    )

    /**
     * Reads the top-level object; legalChecks starts as null and stays null both when the key is
     * absent and when the server sends null, since no missingField check follows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.Data {
      var legalChecks: LegalChecksQuery.LegalChecks? = null

      while (true) {
        // selectName gives the position of the next field name in RESPONSE_NAMES; any other
        // result, including the end of the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> legalChecks = LegalChecks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegalChecksQuery.Data(
        legalChecks = legalChecks
      )
    }

    /**
     * Writes the single legalChecks entry; a null value is emitted as JSON null through nullable()
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.Data) {
      writer.name("legalChecks")
      LegalChecks.obj().nullable().toJson(writer, customScalarAdapters, value.legalChecks)
    }
  }

  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.LegalChecks]
   */
  public object LegalChecks : Adapter<LegalChecksQuery.LegalChecks> {
    /**
     * Positions 0 and 1 map to the config and requirements branches; reordering this list without
     * the when would route values to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "config",
      "requirements"
    )

    /**
     * Both children are optional: for {"config": null} the result has config = null and
     * requirements = null, with no error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.LegalChecks {
      var config: LegalChecksQuery.Config? = null
      var requirements: LegalChecksQuery.Requirements? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> requirements = Requirements.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return LegalChecksQuery.LegalChecks(
        config = config,
        requirements = requirements
      )
    }

    /**
     * Always writes both keys in list order, each possibly as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.LegalChecks) {
      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)

      writer.name("requirements")
      Requirements.obj().nullable().toJson(writer, customScalarAdapters,
          value.requirements)
    }
  }

  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.Config]
   */
  public object Config : Adapter<LegalChecksQuery.Config> {
    /**
     * Index 0 feeds ManualOptions and index 1 feeds SumsubOptions; both have the same field shape
     * but are parsed by separate adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "manualOptions",
      "sumsubOptions"
    )

    /**
     * Builds a Config from whichever of the two option objects are present; either may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.Config {
      var manualOptions: LegalChecksQuery.ManualOptions? = null
      var sumsubOptions: LegalChecksQuery.SumsubOptions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> manualOptions = ManualOptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> sumsubOptions = SumsubOptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return LegalChecksQuery.Config(
        manualOptions = manualOptions,
        sumsubOptions = sumsubOptions
      )
    }

    /**
     * Emits manualOptions before sumsubOptions, both through nullable object adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.Config) {
      writer.name("manualOptions")
      ManualOptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.manualOptions)

      writer.name("sumsubOptions")
      SumsubOptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.sumsubOptions)
    }
  }

  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.ManualOptions]
   */
  public object ManualOptions : Adapter<LegalChecksQuery.ManualOptions> {
    /**
     * Same two names as SumsubOptions; enabled is required and documentTypes is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
      "documentTypes"
    )

    /**
     * Unlike the parent adapters, a missing enabled key aborts parsing through missingField
     * instead of yielding null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.ManualOptions {
      var enabled: Boolean? = null
      var documentTypes: List<DocumentType?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // documentTypes is a nullable list whose elements are also nullable, so [A, null] keeps
          // a null entry at index 1, and a JSON null for the whole field gives a null list.
          1 -> documentTypes = ListAdapter(NullableAdapter(DocumentType_ResponseAdapter)).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so past this check enabled is non-null when passed to the
      // constructor.
      if (enabled == null) {
        missingField(reader, "enabled")
      }

      return LegalChecksQuery.ManualOptions(
        enabled = enabled,
        documentTypes = documentTypes
      )
    }

    /**
     * enabled goes through BooleanAdapter without a nullable wrapper, in line with the non-null
     * value that fromJson guarantees.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.ManualOptions) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("documentTypes")
      ListAdapter(NullableAdapter(DocumentType_ResponseAdapter)).nullable().toJson(writer,
          customScalarAdapters, value.documentTypes)
    }
  }

  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.SumsubOptions]
   */
  public object SumsubOptions : Adapter<LegalChecksQuery.SumsubOptions> {
    /**
     * Same names as in ManualOptions; positions must match the when branches in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
      "documentTypes"
    )

    /**
     * Parses the Sumsub options with the same rules as ManualOptions: enabled required,
     * documentTypes a nullable list of nullable values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.SumsubOptions {
      var enabled: Boolean? = null
      var documentTypes: List<DocumentType?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> documentTypes = ListAdapter(NullableAdapter(DocumentType_ResponseAdapter)).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"documentTypes": []} with no enabled key, this throws rather than returning an
      // options object.
      if (enabled == null) {
        missingField(reader, "enabled")
      }

      return LegalChecksQuery.SumsubOptions(
        enabled = enabled,
        documentTypes = documentTypes
      )
    }

    /**
     * Writes enabled, then documentTypes, with a null list written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.SumsubOptions) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("documentTypes")
      ListAdapter(NullableAdapter(DocumentType_ResponseAdapter)).nullable().toJson(writer,
          customScalarAdapters, value.documentTypes)
    }
  }

  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.Requirements]
   */
  public object Requirements : Adapter<LegalChecksQuery.Requirements> {
    /**
     * Three fields; the when below maps 0 to poi, 1 to por and 2 to others.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "poi",
      "por",
      "others"
    )

    /**
     * All three fields are required: none of the child adapters is wrapped with nullable(), and
     * each is checked with missingField after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.Requirements {
      var poi: LegalChecksQuery.Poi? = null
      var por: LegalChecksQuery.Por? = null
      var others: List<LegalChecksQuery.Other>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Poi and Por are separate adapters with identical field handling.
          0 -> poi = Poi.obj().fromJson(reader, customScalarAdapters)
          1 -> por = Por.obj().fromJson(reader, customScalarAdapters)
          // Each element of others is parsed as a non-null Other object, so both the list and its
          // entries are expected to be present.
          2 -> others = ListAdapter(Other.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in the order poi, por, others, so a response missing both poi and others
      // reports poi first.
      if (poi == null) {
        missingField(reader, "poi")
      }

      if (por == null) {
        missingField(reader, "por")
      }

      if (others == null) {
        missingField(reader, "others")
      }

      return LegalChecksQuery.Requirements(
        poi = poi,
        por = por,
        others = others
      )
    }

    /**
     * Writes poi, por and others in that order with non-null adapters, matching the non-null
     * values enforced when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.Requirements) {
      writer.name("poi")
      Poi.obj().toJson(writer, customScalarAdapters, value.poi)

      writer.name("por")
      Por.obj().toJson(writer, customScalarAdapters, value.por)

      writer.name("others")
      ListAdapter(Other.obj()).toJson(writer, customScalarAdapters, value.others)
    }
  }

  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.Poi]
   */
  public object Poi : Adapter<LegalChecksQuery.Poi> {
    /**
     * needToBeUploaded is required; reason may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "needToBeUploaded",
      "reason"
    )

    /**
     * Reads a Poi object; a JSON null reason is accepted, while a missing needToBeUploaded throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.Poi {
      var needToBeUploaded: Boolean? = null
      var reason: LegalCheckRequirementReason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> needToBeUploaded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableAdapter lets the reason be null when sent as null; it also stays null when the
          // key is absent, since reason starts as null.
          1 -> reason = NullableAdapter(LegalCheckRequirementReason_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // With {"reason": null} alone, this throws because needToBeUploaded was never set.
      if (needToBeUploaded == null) {
        missingField(reader, "needToBeUploaded")
      }

      return LegalChecksQuery.Poi(
        needToBeUploaded = needToBeUploaded,
        reason = reason
      )
    }

    /**
     * Writes needToBeUploaded as a plain boolean and reason as a nullable value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.Poi) {
      writer.name("needToBeUploaded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.needToBeUploaded)

      writer.name("reason")
      NullableAdapter(LegalCheckRequirementReason_ResponseAdapter).toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.Por]
   */
  public object Por : Adapter<LegalChecksQuery.Por> {
    /**
     * Same names and positions as Poi.RESPONSE_NAMES.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "needToBeUploaded",
      "reason"
    )

    /**
     * Same logic as Poi.fromJson, producing LegalChecksQuery.Por instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.Por {
      var needToBeUploaded: Boolean? = null
      var reason: LegalCheckRequirementReason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> needToBeUploaded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableAdapter(LegalCheckRequirementReason_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, leaving needToBeUploaded non-null for the constructor.
      if (needToBeUploaded == null) {
        missingField(reader, "needToBeUploaded")
      }

      return LegalChecksQuery.Por(
        needToBeUploaded = needToBeUploaded,
        reason = reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.Por) {
      writer.name("needToBeUploaded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.needToBeUploaded)

      writer.name("reason")
      NullableAdapter(LegalCheckRequirementReason_ResponseAdapter).toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  /**
   * @see [com.pelmemex.feature.verification.impl.data.LegalChecksQuery.Other]
   */
  public object Other : Adapter<LegalChecksQuery.Other> {
    /**
     * Only documentType is read; the when has a single branch at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "documentType"
    )

    /**
     * documentType is parsed with DocumentType_ResponseAdapter directly, without NullableAdapter,
     * unlike the nullable documentTypes lists in ManualOptions and SumsubOptions.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalChecksQuery.Other {
      var documentType: DocumentType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> documentType = DocumentType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // An Other object without documentType fails here, and the exception propagates out of the
      // others list in Requirements.fromJson.
      if (documentType == null) {
        missingField(reader, "documentType")
      }

      return LegalChecksQuery.Other(
        documentType = documentType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LegalChecksQuery.Other) {
      writer.name("documentType")
      // Writes the enum's rawValue straight to the writer instead of calling
      // DocumentType_ResponseAdapter.toJson.
      writer.value(value.documentType.rawValue)
    }
  }
}
