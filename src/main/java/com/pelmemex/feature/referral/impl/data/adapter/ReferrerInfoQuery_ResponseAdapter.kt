/*
 * Converts JSON to and from the ReferrerInfoQuery result types through three nested adapters. Data
 * reads the top-level referrerInfo key and passes its object to the ReferrerInfo adapter.
 * ReferrerInfo in turn decodes each element of the referees array with the Referee adapter. Each
 * fromJson collects fields in any order until selectName yields no index, checks the required ones
 * with missingField, and builds the result. Each toJson writes the keys in the fixed
 * RESPONSE_NAMES order.
 */
package com.pelmemex.feature.referral.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.referral.impl.data.ReferrerInfoQuery
import com.pelmemex.feature.referral.data.model.type.RefereeStatusEnum as RefereeStatus
import com.pelmemex.feature.referral.impl.data.type.adapter.RefereeStatusEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION", "DEPRECATION")
public object ReferrerInfoQuery_ResponseAdapter {
  public object Referee : Adapter<ReferrerInfoQuery.Referee> {
    /**
     * The index selectName returns is the position in this list, so reordering it without changing
     * the branch numbers in fromJson would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "refereeStatus",
      "daysRemaining",
      "profileId"
    )

    /**
     * No field is required here, so there is no missingField check. An absent key and an explicit
     * JSON null both end up as null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferrerInfoQuery.Referee {
      var _refereeStatus: RefereeStatus? = null
      var _daysRemaining: Int? = null
      var _profileId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable() so that a JSON null status becomes null
          // instead of reaching the enum adapter.
          0 -> _refereeStatus =
              RefereeStatusEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _daysRemaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferrerInfoQuery.Referee(
        refereeStatus = _refereeStatus,
        daysRemaining = _daysRemaining,
        profileId = _profileId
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
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysRemaining)
      writer.name("profileId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileId)
    }
  }

  public object ReferrerInfo : Adapter<ReferrerInfoQuery.ReferrerInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "domain",
      "referrerIdentifier",
      "referees"
    )

    /**
     * Reads the referrer object. Only domain is checked after the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferrerInfoQuery.ReferrerInfo {
      var _domain: String? = null
      var _referrerIdentifier: Int? = null
      var _referees: List<ReferrerInfoQuery.Referee?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _domain = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _referrerIdentifier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: Referee.obj() handles one object, nullable()
          // allows a null element, list() handles the array, and the last nullable() allows a null
          // array. For example, "referees":[null,{"daysRemaining":3}] gives a list of two, [null,
          // Referee(null, 3, null)], while "referees":null gives null.
          2 -> _referees = Referee.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val domain = _domain
      // missingField does not return. That lets the non-null domain reach the constructor, and a
      // response without domain fails instead of producing a ReferrerInfo.
      if (domain == null) {
        missingField(reader, "domain")
      }
      // These two values pass through unchecked, since both properties are nullable.
      return ReferrerInfoQuery.ReferrerInfo(
        domain = domain,
        referrerIdentifier = _referrerIdentifier,
        referees = _referees
      )
    }

    /**
     * Writes every key, including null ones, in the same order as RESPONSE_NAMES. The object
     * braces come from the obj() wrapper in Data.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferrerInfoQuery.ReferrerInfo,
    ) {
      writer.name("domain")
      StringAdapter.toJson(writer, customScalarAdapters, value.domain)
      writer.name("referrerIdentifier")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.referrerIdentifier)
      writer.name("referees")
      // Uses the same adapter chain as fromJson, so null elements and a null list are written back
      // as JSON null.
      Referee.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.referees)
    }
  }

  /**
   * Top-level adapter returned by ReferrerInfoQuery.adapter(). Here referrerInfo is optional,
   * unlike domain inside it.
   */
  public object Data : Adapter<ReferrerInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "referrerInfo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferrerInfoQuery.Data {
      // Stays null if the key never appears; no missingField check follows.
      var referrerInfo: ReferrerInfoQuery.ReferrerInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> referrerInfo = ReferrerInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReferrerInfoQuery.Data(
        referrerInfo = referrerInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferrerInfoQuery.Data,
    ) {
      // The key is always written, with JSON null when referrerInfo is null.
      writer.name("referrerInfo")
      ReferrerInfo.obj().nullable().toJson(writer, customScalarAdapters, value.referrerInfo)
    }
  }
}
