/*
 * Converts the JSON response of the legal-checks reason query into its Kotlin model and back,
 * using one adapter object per nesting level. Data holds an optional legalChecks object, which
 * holds optional requirements, which holds required poi and por entries, each carrying an optional
 * reason. Each fromJson stores fields in local variables while selectName returns a listed index,
 * then builds the model once the loop ends, so required fields are checked only at that point.
 * Nested objects go through obj(), which opens and closes the JSON object around the inner
 * adapter, and NullableAdapter marks the levels where JSON null is accepted.
 */
package com.pelmemex.feature.verification.impl.data.adapter

import com.pelmemex.feature.verification.impl.data.LegalChecksReasonQuery
import com.apollographql.apollo.api.obj

object LegalChecksReasonQuery_ResponseAdapter {

  object Data: com.apollographql.apollo.api.Adapter<LegalChecksReasonQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so each when branch
     * below must use that name's position.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "legalChecks"
    )
    /**
     * legalChecks stays null both when the field is absent and when its JSON value is null. For
     * example, an empty response object {} yields Data(legalChecks = null) with no error, because
     * this level never calls missingField.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): LegalChecksReasonQuery.Data {
      var _legalChecks: unnamed.LegalChecksReasonQueryLegalChecks? = null

      while(true) {
        // Any index other than the handled ones ends the loop. If the same name came back twice,
        // the later value would replace the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _legalChecks = com.apollographql.apollo.api.NullableAdapter(LegalChecks.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LegalChecksReasonQuery.Data(
        legalChecks = _legalChecks
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: LegalChecksReasonQuery.Data) {
      // The legalChecks name is always written, so a null value is emitted through NullableAdapter
      // as an explicit JSON null rather than being left out.
      writer.name("legalChecks")
      com.apollographql.apollo.api.NullableAdapter(LegalChecks.obj()).toJson(writer, customScalarAdapters, value.legalChecks)
    }
  }

  object LegalChecks: com.apollographql.apollo.api.Adapter<unnamed.LegalChecksReasonQueryLegalChecks> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "requirements"
    )
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): unnamed.LegalChecksReasonQueryLegalChecks {
      var _requirements: unnamed.LegalChecksReasonQueryRequirements? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requirements = com.apollographql.apollo.api.NullableAdapter(Requirements.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.LegalChecksReasonQueryLegalChecks(
        requirements = _requirements
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: unnamed.LegalChecksReasonQueryLegalChecks) {
      writer.name("requirements")
      com.apollographql.apollo.api.NullableAdapter(Requirements.obj()).toJson(writer, customScalarAdapters, value.requirements)
    }
  }

  object Requirements: com.apollographql.apollo.api.Adapter<unnamed.LegalChecksReasonQueryRequirements> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "poi",
      "por"
    )
    /**
     * poi and por are read without NullableAdapter, so at this level neither is treated as
     * optional or nullable.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): unnamed.LegalChecksReasonQueryRequirements {
      var _poi: unnamed.LegalChecksReasonQueryPoi? = null
      var _por: unnamed.LegalChecksReasonQueryPor? = null

      while(true) {
        // Index 0 maps to "poi" and index 1 to "por", matching the order of RESPONSE_NAMES.
        // Reordering that list without swapping these branches would store each object in the
        // other's variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _poi = Poi.obj().fromJson(reader, customScalarAdapters)
          1 -> _por = Por.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required-field checks run only here, after the whole object has been read. With input
      // {"poi":{"reason":null}}, the loop ends having set only _poi, and the por line throws
      // through missingField, so a partly decoded Requirements is never returned.
      return unnamed.LegalChecksReasonQueryRequirements(
        poi = _poi ?: com.apollographql.apollo.api.missingField(reader, "poi"),
        por = _por ?: com.apollographql.apollo.api.missingField(reader, "por")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: unnamed.LegalChecksReasonQueryRequirements) {
      // poi is written before por, in a fixed order, and neither goes through a null wrapper
      // because the model's adapter types take non-null values.
      writer.name("poi")
      Poi.obj().toJson(writer, customScalarAdapters, value.poi)
      writer.name("por")
      Por.obj().toJson(writer, customScalarAdapters, value.por)
    }
  }

  /**
   * Poi and Por decode the same JSON shape, a single optional reason read by the shared
   * LegalCheckRequirementReason adapter, into two different model classes.
   */
  object Poi: com.apollographql.apollo.api.Adapter<unnamed.LegalChecksReasonQueryPoi> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "reason"
    )
    /**
     * Both {"reason":null} and {} yield reason = null. No field here is required, so an absent
     * field never causes this adapter to fail.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): unnamed.LegalChecksReasonQueryPoi {
      var _reason: unnamed.LegalCheckRequirementReason? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = com.apollographql.apollo.api.NullableAdapter(com.pelmemex.feature.verification.impl.data.type.adapter.LegalCheckRequirementReason_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.LegalChecksReasonQueryPoi(
        reason = _reason
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: unnamed.LegalChecksReasonQueryPoi) {
      writer.name("reason")
      com.apollographql.apollo.api.NullableAdapter(com.pelmemex.feature.verification.impl.data.type.adapter.LegalCheckRequirementReason_ResponseAdapter).toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object Por: com.apollographql.apollo.api.Adapter<unnamed.LegalChecksReasonQueryPor> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "reason"
    )
    /**
     * Same rules as Poi: the reason may be absent or null, and then it stays null without error.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): unnamed.LegalChecksReasonQueryPor {
      var _reason: unnamed.LegalCheckRequirementReason? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = com.apollographql.apollo.api.NullableAdapter(com.pelmemex.feature.verification.impl.data.type.adapter.LegalCheckRequirementReason_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.LegalChecksReasonQueryPor(
        reason = _reason
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: unnamed.LegalChecksReasonQueryPor) {
      writer.name("reason")
      com.apollographql.apollo.api.NullableAdapter(com.pelmemex.feature.verification.impl.data.type.adapter.LegalCheckRequirementReason_ResponseAdapter).toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
