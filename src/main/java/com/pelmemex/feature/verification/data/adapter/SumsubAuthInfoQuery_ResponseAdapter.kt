/*
 * Turns the JSON response of the sumsub auth info query into nested SumsubAuthInfoQuery values and
 * back. Data reads legalChecks through LegalChecks, which reads sumsubAuthInfo through
 * SumsubAuthInfo, which reads the token string. Each nested adapter is wrapped with obj(), so it
 * reads and writes a JSON object. Every fromJson matches fields with selectName against that
 * object's RESPONSE_NAMES and leaves its loop on the first result other than 0.
 */
package com.pelmemex.feature.verification.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.SumsubAuthInfoQuery

object SumsubAuthInfoQuery_ResponseAdapter {
  object Data : Adapter<SumsubAuthInfoQuery.Data> {
    /**
     * selectName returns positions in this list, so index 0 here is the branch matched in
     * fromJson; reordering the names would break that mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("legalChecks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SumsubAuthInfoQuery.Data {
      var _legalChecks: SumsubAuthInfoQuery.LegalChecks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field; an absent key also leaves the initial
          // null in place.
          0 -> _legalChecks = LegalChecks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SumsubAuthInfoQuery.Data(
        legalChecks = _legalChecks
      )
    }

    /**
     * Writes only the field name and its value; the enclosing object is opened and closed by the
     * caller, for example by the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SumsubAuthInfoQuery.Data) {
      writer.name("legalChecks")
      LegalChecks.obj().nullable().toJson(writer, customScalarAdapters, value.legalChecks)
    }
  }

  object LegalChecks : Adapter<SumsubAuthInfoQuery.LegalChecks> {
    val RESPONSE_NAMES: List<String> = listOf("sumsubAuthInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SumsubAuthInfoQuery.LegalChecks {
      var _sumsubAuthInfo: SumsubAuthInfoQuery.SumsubAuthInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sumsubAuthInfo = SumsubAuthInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the sumsubAuthInfo key is absent, the variable stays null and !! throws a
      // NullPointerException, so unlike legalChecks this field is required.
      return SumsubAuthInfoQuery.LegalChecks(
        sumsubAuthInfo = _sumsubAuthInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SumsubAuthInfoQuery.LegalChecks) {
      writer.name("sumsubAuthInfo")
      SumsubAuthInfo.obj().toJson(writer, customScalarAdapters, value.sumsubAuthInfo)
    }
  }

  object SumsubAuthInfo : Adapter<SumsubAuthInfoQuery.SumsubAuthInfo> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SumsubAuthInfoQuery.SumsubAuthInfo {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null or absent token becomes an empty string, e.g. {"token": null} yields token "".
      return SumsubAuthInfoQuery.SumsubAuthInfo(
        token = _token.orEmpty()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SumsubAuthInfoQuery.SumsubAuthInfo) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
