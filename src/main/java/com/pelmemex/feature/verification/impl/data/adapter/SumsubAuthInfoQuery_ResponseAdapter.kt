/*
 * Converts the response of the Sumsub auth-info query, which carries a token string, between JSON
 * and its Kotlin model. Data holds an optional legalChecks object, legalChecks must contain
 * sumsubAuthInfo, and sumsubAuthInfo must contain a token read with StringAdapter. Each fromJson
 * gathers fields into locals until selectName returns an unhandled index, then builds the model.
 * It throws through missingField if a required value is still null.
 */
package com.pelmemex.feature.verification.impl.data.adapter

import com.pelmemex.feature.verification.impl.data.SumsubAuthInfoQuery
import com.apollographql.apollo.api.obj

object SumsubAuthInfoQuery_ResponseAdapter {

  object Data: com.apollographql.apollo.api.Adapter<SumsubAuthInfoQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "legalChecks"
    )
    /**
     * If legalChecks is absent or JSON null, this level returns Data(legalChecks = null) rather
     * than throwing. Only the deeper levels call missingField.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SumsubAuthInfoQuery.Data {
      var _legalChecks: unnamed.SumsubAuthInfoQueryLegalChecks? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _legalChecks = com.apollographql.apollo.api.NullableAdapter(LegalChecks.obj()).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SumsubAuthInfoQuery.Data(
        legalChecks = _legalChecks
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: SumsubAuthInfoQuery.Data) {
      writer.name("legalChecks")
      com.apollographql.apollo.api.NullableAdapter(LegalChecks.obj()).toJson(writer, customScalarAdapters, value.legalChecks)
    }
  }

  object LegalChecks: com.apollographql.apollo.api.Adapter<unnamed.SumsubAuthInfoQueryLegalChecks> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "sumsubAuthInfo"
    )
    /**
     * If legalChecks is present but sumsubAuthInfo is absent, the loop ends with the local still
     * null, and the construction below throws through missingField.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): unnamed.SumsubAuthInfoQueryLegalChecks {
      var _sumsubAuthInfo: unnamed.SumsubAuthInfoQuerySumsubAuthInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sumsubAuthInfo = SumsubAuthInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.SumsubAuthInfoQueryLegalChecks(
        sumsubAuthInfo = _sumsubAuthInfo ?: com.apollographql.apollo.api.missingField(reader, "sumsubAuthInfo")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: unnamed.SumsubAuthInfoQueryLegalChecks) {
      writer.name("sumsubAuthInfo")
      SumsubAuthInfo.obj().toJson(writer, customScalarAdapters, value.sumsubAuthInfo)
    }
  }

  object SumsubAuthInfo: com.apollographql.apollo.api.Adapter<unnamed.SumsubAuthInfoQuerySumsubAuthInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf<kotlin.String>(
      "token"
    )
    /**
     * token is read with StringAdapter and is not wrapped in NullableAdapter, so it is required.
     * An empty sumsubAuthInfo object {} leaves _token null, and the elvis below throws through
     * missingField.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): unnamed.SumsubAuthInfoQuerySumsubAuthInfo {
      var _token: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.SumsubAuthInfoQuerySumsubAuthInfo(
        token = _token ?: com.apollographql.apollo.api.missingField(reader, "token")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: unnamed.SumsubAuthInfoQuerySumsubAuthInfo) {
      // Emits only the token name, which matches the single entry in RESPONSE_NAMES, so fromJson
      // can select it back at index 0.
      writer.name("token")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
