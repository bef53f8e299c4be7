/*
 * Converts the JSON response of the profile wallet query into nested ProfileWalletQuery objects
 * and back. Parsing descends Data to Viewer to Profile to Wallet: each fromJson reads only its own
 * keys and hands nested values to the next adapter, wrapped with obj() for the braces and
 * nullable() so a JSON null becomes a Kotlin null. The toJson methods walk the same chain, writing
 * keys in the order of each RESPONSE_NAMES list. The adapters keep no state between calls; each
 * read works on local variables.
 */
package com.pelmemex.direct.temp_base.adapter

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
import com.pelmemex.direct.temp_base.ProfileWalletQuery
import com.pelmemex.direct.temp_base.type.adapter.WalletStatusType_ResponseAdapter
import app.graphql.types.WalletStatus

public object ProfileWalletQuery_ResponseAdapter {
  public object Data : Adapter<ProfileWalletQuery.Data> {
    /**
     * The position of each name here is the number matched in fromJson, so this list and the when
     * branches must stay aligned.
     */
    private val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileWalletQuery.Data {
      var _viewer: ProfileWalletQuery.Viewer? = null
      // The loop ends on the first selectName result that is not a listed index, which closes the
      // current object. An absent "viewer" key leaves _viewer null, and a repeated key keeps the
      // later value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the object braces around Viewer.fromJson, which reads names only.
          // nullable() returns null for a JSON null without calling Viewer.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileWalletQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileWalletQuery.Data
    ) {
      // Only the name and value are written here; the enclosing braces come from the caller or
      // from an obj() wrapper.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Profile : Adapter<ProfileWalletQuery.Profile> {
    private val RESPONSE_NAMES = listOf("wallets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileWalletQuery.Profile {
      var _wallets: List<ProfileWalletQuery.Wallet?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the outside in: the outer nullable() accepts "wallets": null, list() reads
          // the array, the inner nullable() allows null entries, and obj() frames each wallet. For
          // example, [{"uuid":"a"}, null] becomes a two-element list holding a Wallet and null.
          0 -> _wallets = Wallet.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileWalletQuery.Profile(
        wallets = _wallets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileWalletQuery.Profile
    ) {
      writer.name("wallets")
      // The same wrapper chain on write, so a null list is written as null and null entries stay
      // null inside the array.
      Wallet.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.wallets)
    }
  }

  public object Viewer : Adapter<ProfileWalletQuery.Viewer> {
    private val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileWalletQuery.Viewer {
      var _profile: ProfileWalletQuery.Profile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileWalletQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileWalletQuery.Viewer
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  public object Wallet : Adapter<ProfileWalletQuery.Wallet> {
    /**
     * Positions 0 to 11 are the branch numbers in fromJson; inserting a name shifts every later
     * index, and the branches must shift with it.
     */
    private val RESPONSE_NAMES = listOf(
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileWalletQuery.Wallet {
      // Every field starts null, so any key missing from the response stays null, except uuid,
      // which is forced after the loop.
      var _uuid: String? = null
      var _reference: String? = null
      var _currency: String? = null
      var _status: WalletStatus? = null
      var _substatus: String? = null
      var _created: String? = null
      var _balance: Double? = null
      var _lockedAmount: Double? = null
      var _availableForWithdrawAmount: Double? = null
      var _enable: Boolean? = null
      var _partnership: String? = null
      var _pendingDepositAmount: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uuid is read with the non-null StringAdapter, so a JSON null here fails instead of
          // producing null.
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status goes through the WalletStatus type adapter; nullable() passes a JSON null
          // through as null.
          3 -> _status = WalletStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _substatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _lockedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _availableForWithdrawAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _enable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _partnership = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _pendingDepositAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _uuid!! throws NullPointerException when the object had no uuid key, so one wallet without
      // it aborts the whole parse.
      return ProfileWalletQuery.Wallet(
        uuid = _uuid!!,
        reference = _reference,
        currency = _currency,
        status = _status,
        substatus = _substatus,
        created = _created,
        balance = _balance,
        lockedAmount = _lockedAmount,
        availableForWithdrawAmount = _availableForWithdrawAmount,
        enable = _enable,
        partnership = _partnership,
        pendingDepositAmount = _pendingDepositAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileWalletQuery.Wallet
    ) {
      // Keys are written in RESPONSE_NAMES order, and empty optional fields are written as
      // explicit JSON nulls rather than left out.
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("status")
      WalletStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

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
