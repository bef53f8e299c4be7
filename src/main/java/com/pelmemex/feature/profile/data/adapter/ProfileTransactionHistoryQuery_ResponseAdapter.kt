/*
 * Converts the JSON response of the profile transaction-history query to and from its Kotlin model
 * classes, with one adapter object per nested selection. Parsing starts at Data, which hands the
 * viewer object to Viewer, which hands profile to Profile. Profile passes its three lists to
 * GroupTransaction, PaymentAccount and PoaRelation, and GroupTransaction passes its transactions
 * list to Transaction. Each fromJson collects the fields of one object into local nulls and builds
 * the model at the end, while each toJson writes the same fields back in a fixed order. The
 * adapters hold no state between calls.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileTransactionHistoryQuery

/**
 * Groups the adapters as nested objects so each can refer to its children by short name, as in
 * Viewer.obj() inside Data.
 */
object ProfileTransactionHistoryQuery_ResponseAdapter {
  object Data : Adapter<ProfileTransactionHistoryQuery.Data> {
    /**
     * Field names this adapter recognises. The position of each name is the index that selectName
     * returns and that the when branch in fromJson matches, so reordering or inserting a name here
     * must be mirrored in the branches.
     */
    val RESPONSE_NAMES = listOf("viewer")

    /**
     * Reads only the fields of an object that is already open. The obj() wrapper used by callers
     * opens and closes the braces around this call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTransactionHistoryQuery.Data {
      // Starts as null, so a response without the viewer key still yields a Data whose viewer is
      // null.
      var _viewer: ProfileTransactionHistoryQuery.Viewer? = null

      // Loops once per recognised key. Once selectName finds no further listed name it returns -1,
      // which ends the object's fields and leaves the loop. A key seen twice is assigned twice, so
      // the later value wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the object braces around Viewer's field reading, and nullable() accepts a
          // JSON null, giving a null viewer instead of a failure.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileTransactionHistoryQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Writes only the name/value pairs. The enclosing braces come from the obj() wrapper of the
     * caller, mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ProfileTransactionHistoryQuery.Data) {
      // The key is always written, so a null viewer appears as viewer: null rather than being
      // omitted.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ProfileTransactionHistoryQuery.Viewer> {
    val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTransactionHistoryQuery.Viewer {
      var _profile: ProfileTransactionHistoryQuery.Profile? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Profile may be absent or JSON null. Either way the Viewer is still built, with a null
          // profile.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileTransactionHistoryQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ProfileTransactionHistoryQuery.Viewer) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<ProfileTransactionHistoryQuery.Profile> {
    /**
     * Indices 0 to 3 in this list select the branches below. For example, the key uuid returns 3
     * and goes to the string adapter.
     */
    val RESPONSE_NAMES = listOf("groupTransactions", "paymentAccounts", "poaRelations",
        "uuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTransactionHistoryQuery.Profile {
      var _groupTransactions:
          List<ProfileTransactionHistoryQuery.GroupTransaction?>? = null
      var _paymentAccounts:
          List<ProfileTransactionHistoryQuery.PaymentAccount?>? = null
      var _poaRelations:
          List<ProfileTransactionHistoryQuery.PoaRelation?>? = null
      var _uuid: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: each element is an object that may be null, the
          // elements form a list, and the list itself may be null. For example, [null, {...}]
          // yields a two-element list whose first entry is null, while a JSON null yields a null
          // list.
          0 -> _groupTransactions =
              GroupTransaction.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _paymentAccounts =
              PaymentAccount.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _poaRelations =
              PoaRelation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter maps a JSON null to a Kotlin null string.
          3 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Any key absent from the response leaves its field null. Nothing here rejects a partial
      // object.
      return ProfileTransactionHistoryQuery.Profile(
        groupTransactions = _groupTransactions,
        paymentAccounts = _paymentAccounts,
        poaRelations = _poaRelations,
        uuid = _uuid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ProfileTransactionHistoryQuery.Profile) {
      // Keys are emitted in this fixed order whatever order they arrived in, so a round trip can
      // reorder fields but keeps their values.
      writer.name("groupTransactions")
      GroupTransaction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.groupTransactions)

      writer.name("paymentAccounts")
      PaymentAccount.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.paymentAccounts)

      writer.name("poaRelations")
      PoaRelation.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.poaRelations)

      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }

  object GroupTransaction : Adapter<ProfileTransactionHistoryQuery.GroupTransaction> {
    /**
     * Eight names map to indices 0 to 7. Transactions at index 1 is the only nested list; all the
     * others are plain strings.
     */
    val RESPONSE_NAMES = listOf("type", "transactions", "status", "paymentType", "created",
        "declineReason", "uuid", "paymentIntegrator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTransactionHistoryQuery.GroupTransaction {
      var _type: String? = null
      var _transactions: List<ProfileTransactionHistoryQuery.Transaction?>?
          = null
      var _status: String? = null
      var _paymentType: String? = null
      // created is kept as the raw string from the response, and no date parsing happens here.
      var _created: String? = null
      var _declineReason: String? = null
      var _uuid: String? = null
      var _paymentIntegrator: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same nullable-list-of-nullable-objects chain as in Profile, with each element read by
          // the Transaction adapter.
          1 -> _transactions =
              Transaction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _paymentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _declineReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _paymentIntegrator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileTransactionHistoryQuery.GroupTransaction(
        type = _type,
        transactions = _transactions,
        status = _status,
        paymentType = _paymentType,
        created = _created,
        declineReason = _declineReason,
        uuid = _uuid,
        paymentIntegrator = _paymentIntegrator
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ProfileTransactionHistoryQuery.GroupTransaction) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("transactions")
      Transaction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.transactions)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("paymentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentType)

      writer.name("created")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)

      writer.name("declineReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.declineReason)

      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("paymentIntegrator")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentIntegrator)
    }
  }

  object Transaction : Adapter<ProfileTransactionHistoryQuery.Transaction> {
    /**
     * Thirteen names. order is read as an Int, the five amount and rate fields as Double, and the
     * rest as strings, each matched by its index in the branches of fromJson.
     */
    val RESPONSE_NAMES = listOf("order", "status", "accountId", "accountType",
        "incomingAmount", "incomingCurrency", "commissionAmount", "feeAmount", "amount",
        "currency", "currencyRate", "reference", "accountDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTransactionHistoryQuery.Transaction {
      var _order: Int? = null
      var _status: String? = null
      var _accountId: String? = null
      var _accountType: String? = null
      // Amounts are held as Double in binary floating point, so a decimal such as 0.1 is stored
      // approximately.
      var _incomingAmount: Double? = null
      var _incomingCurrency: String? = null
      var _commissionAmount: Double? = null
      var _feeAmount: Double? = null
      var _amount: Double? = null
      var _currency: String? = null
      var _currencyRate: Double? = null
      var _reference: String? = null
      var _accountDisplayName: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null as well as a number and yields null for it.
          0 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _incomingAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _incomingCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _commissionAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _feeAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _currencyRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _accountDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Named arguments pair each local with its property, so the constructor's parameter order
      // does not matter here.
      return ProfileTransactionHistoryQuery.Transaction(
        order = _order,
        status = _status,
        accountId = _accountId,
        accountType = _accountType,
        incomingAmount = _incomingAmount,
        incomingCurrency = _incomingCurrency,
        commissionAmount = _commissionAmount,
        feeAmount = _feeAmount,
        amount = _amount,
        currency = _currency,
        currencyRate = _currencyRate,
        reference = _reference,
        accountDisplayName = _accountDisplayName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ProfileTransactionHistoryQuery.Transaction) {
      // Writes the thirteen keys in RESPONSE_NAMES order, with null fields written as JSON null.
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("accountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountId)

      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("incomingAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.incomingAmount)

      writer.name("incomingCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomingCurrency)

      writer.name("commissionAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.commissionAmount)

      writer.name("feeAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.feeAmount)

      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("currencyRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.currencyRate)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("accountDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountDisplayName)
    }
  }

  object PaymentAccount : Adapter<ProfileTransactionHistoryQuery.PaymentAccount> {
    /**
     * Three string fields, none of which is parsed further.
     */
    val RESPONSE_NAMES = listOf("paymentProvider", "id", "reference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTransactionHistoryQuery.PaymentAccount {
      var _paymentProvider: String? = null
      var _id: String? = null
      var _reference: String? = null

      // Same loop as in the other adapters: a -1 from selectName ends reading this object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileTransactionHistoryQuery.PaymentAccount(
        paymentProvider = _paymentProvider,
        id = _id,
        reference = _reference
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ProfileTransactionHistoryQuery.PaymentAccount) {
      writer.name("paymentProvider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  object PoaRelation : Adapter<ProfileTransactionHistoryQuery.PoaRelation> {
    /**
     * Five string fields at indices 0 to 4, matched below in the same order.
     */
    val RESPONSE_NAMES = listOf("id", "attorneyId", "clientEmail", "relationObjectLogin",
        "attorneyEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileTransactionHistoryQuery.PoaRelation {
      var _id: String? = null
      var _attorneyId: String? = null
      var _clientEmail: String? = null
      var _relationObjectLogin: String? = null
      var _attorneyEmail: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _attorneyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _clientEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _relationObjectLogin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _attorneyEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Builds the relation even if every field was absent, giving an object with all properties
      // null.
      return ProfileTransactionHistoryQuery.PoaRelation(
        id = _id,
        attorneyId = _attorneyId,
        clientEmail = _clientEmail,
        relationObjectLogin = _relationObjectLogin,
        attorneyEmail = _attorneyEmail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ProfileTransactionHistoryQuery.PoaRelation) {
      // Keys are written in the same order as RESPONSE_NAMES, so the output order does not depend
      // on the input order.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("attorneyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyId)

      writer.name("clientEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientEmail)

      writer.name("relationObjectLogin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectLogin)

      writer.name("attorneyEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyEmail)
    }
  }
}
