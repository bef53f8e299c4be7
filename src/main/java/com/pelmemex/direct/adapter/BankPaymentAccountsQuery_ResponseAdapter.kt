/*
 * Converts the JSON response of BankPaymentAccountsQuery into nested Kotlin types and back, with
 * one adapter object per level: Data holds viewer, Viewer holds profile, Profile holds the
 * bankPaymentAccounts list, and BankPaymentAccount holds ten scalar fields. Reading goes top down.
 * Each fromJson passes the nested value to the next adapter, wrapped with obj(), nullable() and,
 * for the list, list(). Each fromJson gathers values in local variables and builds its result only
 * after the field loop ends, while each toJson writes the names in a fixed order. The objects keep
 * no state beyond their constant RESPONSE_NAMES lists.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.BankPaymentAccountsQuery

// Response adapters used by BankPaymentAccountsQuery
object BankPaymentAccountsQuery_ResponseAdapter {
  // Data
  object Data: Adapter<BankPaymentAccountsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so it must agree with the
     * numbered branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankPaymentAccountsQuery.Data {
      var _viewer: BankPaymentAccountsQuery.Viewer? = null
      // Fields may arrive in any order and are matched by index. Any result other than 0 ends the
      // loop, so a response without viewer leaves _viewer null, which Data accepts.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BankPaymentAccountsQuery.Data(
          viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BankPaymentAccountsQuery.Data
    ) {
      // No beginObject is called here, so the caller must already have opened the enclosing JSON
      // object before this pair is written.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  // Viewer
  object Viewer: Adapter<BankPaymentAccountsQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankPaymentAccountsQuery.Viewer {
      var _profile: BankPaymentAccountsQuery.Profile? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null profile become a Kotlin null instead of being handed to
          // the Profile adapter.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BankPaymentAccountsQuery.Viewer(
          profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BankPaymentAccountsQuery.Viewer
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  // Profile
  object Profile: Adapter<BankPaymentAccountsQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("bankPaymentAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankPaymentAccountsQuery.Profile {
      // There are two levels of nullability: the list itself may be null and so may each element.
      // For example, [null, {…}] yields a two-element list whose first item is null.
      var _bankPaymentAccounts: List<BankPaymentAccountsQuery.BankPaymentAccount?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bankPaymentAccounts=
              BankPaymentAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BankPaymentAccountsQuery.Profile(
          bankPaymentAccounts = _bankPaymentAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BankPaymentAccountsQuery.Profile
    ) {
      writer.name("bankPaymentAccounts")
      // This uses the same adapter chain as fromJson, so a null list and null elements are written
      // back as JSON nulls.
      BankPaymentAccount.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.bankPaymentAccounts)
    }
  }

  // BankPaymentAccount
  object BankPaymentAccount: Adapter<BankPaymentAccountsQuery.BankPaymentAccount> {
    /**
     * Indices 0 to 9 select the branches in fromJson. Inserting a name anywhere but the end shifts
     * every later branch onto the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "status",
        "currency",
        "created",
        "accountName",
        "accountNumberOrIban",
        "swiftOrBic",
        "bankName",
        "bankAddress",
        "isEditable"
    )

    /**
     * Fills ten local variables from whatever fields appear, then checks that all of them were
     * found while building the account.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BankPaymentAccountsQuery.BankPaymentAccount {
      var _id: String? = null
      var _status: String? = null
      var _currency: String? = null
      var _created: String? = null
      var _accountName: String? = null
      var _accountNumberOrIban: String? = null
      var _swiftOrBic: String? = null
      var _bankName: String? = null
      var _bankAddress: String? = null
      var _isEditable: Boolean? = null
      // A repeated name overwrites the earlier value, and the order of names in the JSON does not
      // matter.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a plain, non-nullable String, unlike the NullableStringAdapter
          // used for other responses.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _created = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _accountName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _accountNumberOrIban = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _swiftOrBic = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _bankAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          // isEditable is the only field read with BooleanAdapter; the other nine are strings.
          9 -> _isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required. If any of the ten never appeared, its variable is still null and
      // !! throws NullPointerException, so the whole response fails to parse rather than producing
      // a partial account.
      return BankPaymentAccountsQuery.BankPaymentAccount(
          id = _id!!,
          status = _status!!,
          currency = _currency!!,
          created = _created!!,
          accountName = _accountName!!,
          accountNumberOrIban = _accountNumberOrIban!!,
          swiftOrBic = _swiftOrBic!!,
          bankName = _bankName!!,
          bankAddress = _bankAddress!!,
          isEditable = _isEditable!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BankPaymentAccountsQuery.BankPaymentAccount
    ) {
      // All ten fields are written in the same order as RESPONSE_NAMES, and none is nullable, so
      // each one is always present in the output.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("created")
      StringAdapter.toJson(writer, customScalarAdapters, value.created)

      writer.name("accountName")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountName)

      writer.name("accountNumberOrIban")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberOrIban)

      writer.name("swiftOrBic")
      StringAdapter.toJson(writer, customScalarAdapters, value.swiftOrBic)

      writer.name("bankName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankName)

      writer.name("bankAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankAddress)

      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
    }
  }
}
