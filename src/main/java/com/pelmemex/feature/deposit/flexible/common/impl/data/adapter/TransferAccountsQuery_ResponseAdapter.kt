/*
 * Converts the JSON response of a transfer-accounts GraphQL query into typed models and back,
 * using Apollo adapters. Data reads "viewer" through Viewer, which reads "profile" through
 * Profile, which reads lists of trading accounts, wallets and payment accounts; each payment
 * account in turn holds a list of key/value fields. Nested objects go through obj(), so the inner
 * adapter sees only that object's members, and nullable() and list() wrappers accept JSON null and
 * arrays at each level. The adapters are stateless singletons whose fromJson methods keep values
 * in local variables. Only a wallet's uuid is required; every other field may be absent or null.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.deposit.flexible.common.impl.data.TransferAccountsQuery
import com.pelmemex.feature.deposit.flexible.common.impl.data.type.adapter.AccountType_ResponseAdapter
import app.trading.schema.AccountType
import unnamed.TransferField
import unnamed.TransferPaymentAccount
import unnamed.TransferProfile
import unnamed.TransferTradingAccount
import unnamed.TransferViewer
import unnamed.TransferWallet

/**
 * Groups one adapter per response type. They refer to each other by name, so the order in which
 * they are declared does not matter.
 */
object TransferAccountsQuery_ResponseAdapter {

  object Data : Adapter<TransferAccountsQuery.Data> {
    /**
     * The position of each name in this list is the branch number that selectName returns in
     * fromJson, so the list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Entry point for parsing a response. The reader must already be positioned inside the data
     * object, since this method reads member names and never opens an object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferAccountsQuery.Data {
      var viewer: TransferViewer? = null
      // selectName is called repeatedly until it returns something other than a listed index,
      // which ends the labelled loop. Members can therefore arrive in any order. A key that
      // appears twice keeps its last value, and a key that never appears leaves its variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The result is built only after the loop has ended, because values arrive one member at a
      // time in whatever order the JSON uses.
      return TransferAccountsQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Writes only the member names and values, without opening or closing an object, so callers or
     * an obj() wrapper must supply the braces. Null viewers are written as explicit JSON null
     * rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransferAccountsQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Reads a single key/value entry. Both strings are nullable, so an entry with neither member
   * still produces a TransferField whose key and value are both null.
   */
  object Field : Adapter<TransferField> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferField {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TransferField(
        key = key,
        value = value
      )
    }

    /**
     * Writes both names even when their values are null. Round-tripping therefore turns an absent
     * member into an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransferField) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object PaymentAccount : Adapter<TransferPaymentAccount> {
    /**
     * Names map to branches by position. For example, "expiryDate" is at index 4, so that key
     * selects branch 4 and is read as a nullable string.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "reference", "paymentProvider", "status", "expiryDate", "created", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferPaymentAccount {
      var id: String? = null
      var reference: String? = null
      var paymentProvider: String? = null
      var status: String? = null
      var expiryDate: String? = null
      var created: String? = null
      var fields: List<TransferField?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reading goes from the outside in: the outer nullable allows "fields": null, list()
          // reads the array, and the inner nullable allows null elements. An input such as [null,
          // {"key":"a"}] therefore yields a two-element list whose first element is null.
          6 -> fields = Field.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Dates and status are kept as the raw strings from the response. No parsing or validation
      // happens here.
      return TransferPaymentAccount(
        id = id,
        reference = reference,
        paymentProvider = paymentProvider,
        status = status,
        expiryDate = expiryDate,
        created = created,
        fields = fields
      )
    }

    /**
     * Every member is written in the same fixed order as RESPONSE_NAMES, whatever order the
     * members were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransferPaymentAccount) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("paymentProvider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("expiryDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("created")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("fields")
      // Uses the same wrapper chain as the read path, so a null list and null elements are written
      // back as JSON nulls.
      Field.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  object Profile : Adapter<TransferProfile> {
    val RESPONSE_NAMES: List<String> = listOf("tradingAccounts", "wallets", "paymentAccounts")

    /**
     * Each of the three lists is independent. When one list is missing, its variable is left null
     * instead of becoming an empty list, so callers must tell a null list apart from an empty one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferProfile {
      var tradingAccounts: List<TransferTradingAccount?>? = null
      var wallets: List<TransferWallet?>? = null
      var paymentAccounts: List<TransferPaymentAccount?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Element parsing is handed to the sibling adapters, each wrapped so that it reads
          // inside its own JSON object.
          0 -> tradingAccounts = TradingAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> wallets = Wallet.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> paymentAccounts = PaymentAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TransferProfile(
        tradingAccounts = tradingAccounts,
        wallets = wallets,
        paymentAccounts = paymentAccounts
      )
    }

    /**
     * Mirrors fromJson by writing all three lists, including null ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransferProfile) {
      writer.name("tradingAccounts")
      TradingAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tradingAccounts)
      writer.name("wallets")
      Wallet.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.wallets)
      writer.name("paymentAccounts")
      PaymentAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentAccounts)
    }
  }

  object TradingAccount : Adapter<TransferTradingAccount> {
    /**
     * Holds eleven names. Indices 0 to 10 match the when branches below, so inserting a name in
     * the middle would shift every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("uuid", "login", "platform", "platformName", "currency", "balance", "enable", "status", "freeMargin", "type", "credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferTradingAccount {
      var uuid: String? = null
      var login: Int? = null
      var platform: String? = null
      var platformName: String? = null
      var currency: String? = null
      var balance: Double? = null
      var enable: Boolean? = null
      var status: String? = null
      var freeMargin: Double? = null
      var type: AccountType? = null
      var credit: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The login is read as a JSON integer. Balance, freeMargin and credit below are read as
          // doubles.
          1 -> login = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> platformName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> enable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> freeMargin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The "type" key at index 9 is the only member that uses a schema-specific adapter, and
          // nullable() lets a JSON null skip that adapter entirely.
          9 -> type = AccountType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> credit = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TransferTradingAccount(
        uuid = uuid,
        login = login,
        platform = platform,
        platformName = platformName,
        currency = currency,
        balance = balance,
        enable = enable,
        status = status,
        freeMargin = freeMargin,
        type = type,
        credit = credit
      )
    }

    /**
     * Writes all eleven members in the declared order, calling the same scalar adapters as
     * fromJson so that values round-trip.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransferTradingAccount) {
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("login")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.login)
      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("platformName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platformName)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("balance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("enable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enable)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("freeMargin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.freeMargin)
      writer.name("type")
      AccountType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("credit")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.credit)
    }
  }

  /**
   * Sits as a single-member layer between Data and Profile.
   */
  object Viewer : Adapter<TransferViewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    /**
     * A missing or null profile gives a TransferViewer with a null profile instead of an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferViewer {
      var profile: TransferProfile? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TransferViewer(
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransferViewer) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * The only adapter here with a required field.
   */
  object Wallet : Adapter<TransferWallet> {
    val RESPONSE_NAMES: List<String> = listOf("uuid", "reference", "currency", "balance", "lockedAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferWallet {
      var uuid: String? = null
      var reference: String? = null
      var currency: String? = null
      var balance: Double? = null
      var lockedAmount: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The uuid uses the non-null StringAdapter, unlike every other field in this file.
          0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> lockedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // When no uuid member was seen, missingField raises an error naming "uuid" and no wallet is
      // built. The argument order of this constructor call differs from the read order, which is
      // harmless because the arguments are named.
      return TransferWallet(
        balance = balance,
        lockedAmount = lockedAmount,
        uuid = uuid ?: missingField(reader, "uuid"),
        reference = reference,
        currency = currency
      )
    }

    /**
     * The uuid is written with the non-null StringAdapter, matching its non-null model type, while
     * the other members are written as nullable values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransferWallet) {
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("balance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("lockedAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lockedAmount)
    }
  }
}
