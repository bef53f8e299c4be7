/*
 * Converts the JSON response of ReferrerInfoQuery to and from its Kotlin model classes using
 * Apollo adapters. Data reads the top-level referrerInfo object through ReferrerInfo, and
 * ReferrerInfo reads each element of referees through Referee, so parsing descends one object
 * level at a time and each level returns a fully built model. Each fromJson loops over field names
 * matched against its RESPONSE_NAMES. Each toJson writes the same fields back in that list's
 * order. Nested adapters are wrapped with obj(), which reads and writes the enclosing object
 * braces around these calls.
 */
package com.pelmemex.feature.referral.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.referral.data.model.ReferrerInfoQuery
import com.pelmemex.feature.referral.data.model.type.RefereeStatusEnum
import com.pelmemex.feature.referral.data.model.type.adapter.RefereeStatusEnum_ResponseAdapter

public object ReferrerInfoQuery_ResponseAdapter {
  public object Data : Adapter<ReferrerInfoQuery.Data> {
    /**
     * The position of each name in this list is what selectName returns, so the numbers in the
     * when branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "referrerInfo",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferrerInfoQuery.Data {
      var _referrerInfo: ReferrerInfoQuery.ReferrerInfo? = null

      // Fields may arrive in any order. A key that never appears leaves its variable null, and the
      // loop ends as soon as selectName returns anything other than a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _referrerInfo = ReferrerInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferrerInfoQuery.Data(
        referrerInfo = _referrerInfo,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferrerInfoQuery.Data,
    ) {
      writer.name("referrerInfo")
      // A null referrerInfo is written as an explicit JSON null rather than by omitting the key.
      ReferrerInfo.obj().nullable().toJson(writer,
          customScalarAdapters, value.referrerInfo)
    }
  }

  public object Referee : Adapter<ReferrerInfoQuery.Referee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "refereeStatus",
      "daysRemaining",
      "profileId",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferrerInfoQuery.Referee {
      var _refereeStatus: RefereeStatusEnum? = null
      var _daysRemaining: Int? = null
      var _profileId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status goes through a nullable wrapper around the enum adapter, so a JSON null
          // yields a null status without reaching the enum conversion.
          0 -> _refereeStatus = RefereeStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _daysRemaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferrerInfoQuery.Referee(
        refereeStatus = _refereeStatus,
        daysRemaining = _daysRemaining,
        profileId = _profileId,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferrerInfoQuery.Referee,
    ) {
      writer.name("refereeStatus")
      RefereeStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.refereeStatus)

      writer.name("daysRemaining")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.daysRemaining)

      writer.name("profileId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileId)
    }
  }

  public object ReferrerInfo : Adapter<ReferrerInfoQuery.ReferrerInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "domain",
      "referrerIdentifier",
      "referees",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferrerInfoQuery.ReferrerInfo {
      var _domain: String? = null
      var _referrerIdentifier: Int? = null
      var _referees: List<ReferrerInfoQuery.Referee?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // domain uses the non-null StringAdapter and must be present, because the constructor
          // below applies !! and throws NullPointerException when the key never appeared.
          0 -> _domain = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _referrerIdentifier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null. For example "referees": [null,
          // {"profileId": "a"}] yields a two-element list whose first entry is null, while
          // "referees": null yields a null list.
          2 -> _referees = Referee.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferrerInfoQuery.ReferrerInfo(
        domain = _domain!!,
        referrerIdentifier = _referrerIdentifier,
        referees = _referees,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferrerInfoQuery.ReferrerInfo,
    ) {
      writer.name("domain")
      StringAdapter.toJson(writer, customScalarAdapters, value.domain)

      writer.name("referrerIdentifier")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.referrerIdentifier)

      writer.name("referees")
      Referee.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.referees)
    }
  }
}
