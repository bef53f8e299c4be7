/*
 * Converts the JSON response of the wallets query into ProfileWalletsQuery model objects and back,
 * with one nested adapter object per level: Data holds viewer, Viewer holds profile, Profile holds
 * a list of wallets, and Wallet holds the scalar wallet fields. Each level's fromJson passes
 * nested objects to the next adapter wrapped in obj() and nullable(), so a JSON null at any level
 * becomes a Kotlin null instead of a nested read. Each toJson mirrors its fromJson and writes
 * every field name and value in a fixed order, nulls included. The adapters hold no state beyond
 * their constant name lists.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileWalletsQuery
import com.pelmemex.feature.profile.data.type.adapter.WalletStatusType_ResponseAdapter
import app.api.schema.WalletStatusType

object ProfileWalletsQuery_ResponseAdapter {
  object Data : Adapter<ProfileWalletsQuery.Data> {
    /**
     * The names that selectName matches against; a name's position in this list is the number its
     * when branch handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileWalletsQuery.Data {
      var viewer: ProfileWalletsQuery.WalletsViewer? = null
      // Reads fields until selectName returns an index that has no branch; a key missing from the
      // JSON leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null viewer; anything else goes to Viewer through
          // obj(), which handles the nested object.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileWalletsQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Writes only the field name and its value; the enclosing JSON object is opened and closed by
     * whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileWalletsQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ProfileWalletsQuery.WalletsViewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    /**
     * Same read loop as Data, one level down: only profile is read, and an absent profile key
     * leaves it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileWalletsQuery.WalletsViewer {
      var profile: ProfileWalletsQuery.WalletsProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileWalletsQuery.WalletsViewer(
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileWalletsQuery.WalletsViewer) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<ProfileWalletsQuery.WalletsProfile> {
    val RESPONSE_NAMES: List<String> = listOf("wallets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileWalletsQuery.WalletsProfile {
      var wallets: List<ProfileWalletsQuery.Wallet2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null: "wallets": [{...}, null] gives a two-entry
          // list whose second entry is null, and "wallets": null gives a null list.
          0 -> wallets = Wallet.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileWalletsQuery.WalletsProfile(
        wallets = wallets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileWalletsQuery.WalletsProfile) {
      writer.name("wallets")
      Wallet.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.wallets)
    }
  }

  object Wallet : Adapter<ProfileWalletsQuery.Wallet2> {
    /**
     * Index in this list is the branch number in fromJson: "status" sits at index 3, so branch 3
     * reads it with the enum adapter. A new field must be added both here and as a matching
     * branch, or values would be read with the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "uuid",
      "reference",
      "currency",
      "status",
      "substatus",
      "created",
      "balance",
      "lockedAmount",
      "availableForWithdrawAmount",
      "enable",
      "partnership",
      "pendingDepositAmount"
    )

    /**
     * Every field is first collected into a nullable local, because JSON keys may arrive in any
     * order, and Wallet2 is built only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileWalletsQuery.Wallet2 {
      var uuid: String? = null
      var reference: String? = null
      var currency: String? = null
      var status: WalletStatusType? = null
      var substatus: String? = null
      var created: String? = null
      var balance: Double? = null
      var lockedAmount: Double? = null
      var availableForWithdrawAmount: Double? = null
      var enable: Boolean? = null
      var partnership: String? = null
      var pendingDepositAmount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uuid uses the non-null StringAdapter, while the other string fields use
          // NullableStringAdapter.
          0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null gives a null status instead
          // of reaching the enum lookup.
          3 -> status = WalletStatusType_ResponseAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
          4 -> substatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> lockedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> availableForWithdrawAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> enable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> partnership = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> pendingDepositAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // uuid!! throws NullPointerException when the JSON had no uuid key; all other fields may
      // stay null.
      return ProfileWalletsQuery.Wallet2(
        uuid = uuid!!,
        reference = reference,
        currency = currency,
        status = status,
        substatus = substatus,
        created = created,
        balance = balance,
        lockedAmount = lockedAmount,
        availableForWithdrawAmount = availableForWithdrawAmount,
        enable = enable,
        partnership = partnership,
        pendingDepositAmount = pendingDepositAmount
      )
    }

    /**
     * Writes all twelve fields in the order of RESPONSE_NAMES, using the same adapter for each
     * field as fromJson does, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileWalletsQuery.Wallet2) {
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("status")
      WalletStatusType_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("substatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.substatus)
      writer.name("created")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("balance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("lockedAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lockedAmount)
      writer.name("availableForWithdrawAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.availableForWithdrawAmount)
      writer.name("enable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enable)
      writer.name("partnership")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnership)
      writer.name("pendingDepositAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.pendingDepositAmount)
    }
  }
}
