/*
 * Parses and writes the legalChecks query response, nested as data → legalChecks → requirements →
 * poi and por → reason. Each adapter reads names in a loop, dispatches on the index of each name
 * in its RESPONSE_NAMES, stops at any other result, and then builds its model from what it
 * collected. toJson writes the same fields back in list order. Nested objects go through obj(),
 * which supplies their braces, so each fromJson and toJson here handles only the fields inside.
 * legalChecks, requirements and each reason may be null, but poi and por must both be present.
 */
package com.pelmemex.feature.verification.data.adapter

import app.legal.LegalCheckRequirementReason
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.LegalChecksReasonQuery
import com.pelmemex.feature.verification.data.type.adapter.LegalCheckRequirementReason_ResponseAdapter

object LegalChecksReasonQuery_ResponseAdapter {


  /**
   * Reads the top-level object into Data2. legalChecks is wrapped in nullable(), and _legalChecks
   * starts as null, so both {"legalChecks": null} and an object without that key give Data2(null).
   */
  object Data : com.apollographql.apollo3.api.Adapter<LegalChecksReasonQuery.Data2> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Data2 {
      var _legalChecks: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.LegalChecks2? =
          null
      // Fields are matched by name rather than position, so their order in the JSON does not
      // matter. If a name repeats, the later value overwrites the earlier one. Any index other
      // than 0 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _legalChecks =
              LegalChecks.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Data2(_legalChecks)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Data2): kotlin.Unit {
      // Only the name/value pair is written here; the braces of the enclosing object are left to
      // the caller.
      writer.name("legalChecks")
      LegalChecks.obj().nullable().toJson(writer,
          customScalarAdapters, value.legalChecks)
    }

    /**
     * A name's position in this list is the index selectName returns, so the when branches must
     * follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("legalChecks")
  }

  object LegalChecks :
      com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.LegalChecksReasonQuery.LegalChecks2> {
    /**
     * This follows the same pattern one level down: both {} and {"requirements": null} produce
     * LegalChecks2(null).
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.LegalChecksReasonQuery.LegalChecks2 {
      var _requirements: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Requirements? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requirements =
              Requirements.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.pelmemex.feature.verification.data.LegalChecksReasonQuery.LegalChecks2(_requirements)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.LegalChecks2): kotlin.Unit
        {
      writer.name("requirements")
      Requirements.obj().nullable().toJson(writer,
          customScalarAdapters, value.requirements)
    }

    val RESPONSE_NAMES: List<String> = listOf("requirements")
  }

  object Requirements :
      com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Requirements> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Requirements {
      var _poi: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Poi? = null
      var _por: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Por? = null
      // poi and por may arrive in either order; index 0 selects poi and index 1 selects por, as in
      // RESPONSE_NAMES.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _poi =
              Poi.obj().fromJson(reader, customScalarAdapters)
          1 -> _por =
              Por.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Neither field goes through nullable(), and both are forced with !!. A response such as
      // {"poi":{"reason":null}} with no por therefore throws a NullPointerException here, even
      // though poi was read.
      return com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Requirements(_poi!!, _por!!)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Requirements): kotlin.Unit
        {
      // poi is always written before por, whatever order they were read in.
      writer.name("poi")
      Poi.obj().toJson(writer, customScalarAdapters,
          value.poi)
      writer.name("por")
      Por.obj().toJson(writer, customScalarAdapters,
          value.por)
    }

    val RESPONSE_NAMES: List<String> = listOf("poi", "por")
  }

  /**
   * Poi holds a single optional reason decoded by the LegalCheckRequirementReason adapter, so a
   * null or absent reason gives Poi(null).
   */
  object Poi : com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Poi> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Poi {
      var _reason: LegalCheckRequirementReason? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason =
              LegalCheckRequirementReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Poi(_reason)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Poi): kotlin.Unit {
      writer.name("reason")
      LegalCheckRequirementReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf("reason")
  }

  /**
   * Por matches Poi field for field but shares no code with it, so a change to one is not picked
   * up by the other.
   */
  object Por : com.apollographql.apollo3.api.Adapter<com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Por> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Por {
      var _reason: LegalCheckRequirementReason? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason =
              LegalCheckRequirementReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Por(_reason)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: com.pelmemex.feature.verification.data.LegalChecksReasonQuery.Por): kotlin.Unit {
      writer.name("reason")
      LegalCheckRequirementReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf("reason")
  }
}
