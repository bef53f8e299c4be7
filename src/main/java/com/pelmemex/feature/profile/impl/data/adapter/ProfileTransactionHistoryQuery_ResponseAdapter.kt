/*
 * Converts the JSON result of the profile transaction-history GraphQL query to typed data objects
 * and back, with one adapter per nested selection. Reading starts at Data, which hands the
 * "viewer" value to Viewer, which hands "profile" to Profile. Profile then reads three lists whose
 * elements go to GroupTransaction, PaymentAccount and PoaRelation, and each group transaction's
 * list goes to Transaction. Every fromJson follows one pattern: it fills local nullable variables
 * by matching field names against its RESPONSE_NAMES, stops at the first unmatched result, then
 * builds the data object. Each toJson writes names and values in list order and does not open or
 * close the surrounding object itself.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ProfileTransactionHistoryQuery
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.GroupTransactionData
import unnamed.JsonListReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.PaymentAccountData
import unnamed.PoaRelationData
import unnamed.ProfileData
import unnamed.ResponseAdapter
import unnamed.TransactionData
import unnamed.ViewerData

/**
 * The adapters are nested singletons with no mutable state, so they can refer to one another
 * freely; Data uses Viewer before Viewer is declared.
 */
object ProfileTransactionHistoryQuery_ResponseAdapter {
  /**
   * Root adapter for the query's top-level data object, which holds a single "viewer" field.
   */
  object Data : ResponseAdapter<ProfileTransactionHistoryQuery.Data> {
    /**
     * The position of each name in this list is the branch number in fromJson's when. Reordering
     * or inserting a name without renumbering the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTransactionHistoryQuery.Data {
      var viewer: ViewerData? = null
      // Reads field names from the object the reader is already inside; this loop never begins or
      // ends that object itself.
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES. Any other value falls
        // to else and ends the loop, and fields not yet read stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // For a response such as {"viewer": {"profile": {...}}}, index 0 matches and the nested
          // object is read through Viewer, which in turn passes "profile" to Profile.
          0 -> viewer = AdapterReader.readNullable(Adapters.objectAdapter(Viewer), reader, customScalarAdapters) as ViewerData?
          else -> break
        }
      }
      // If "viewer" never appeared, the result carries a null viewer rather than failing.
      return ProfileTransactionHistoryQuery.Data(viewer)
    }

    /**
     * Emits only name/value pairs; no enclosing braces are written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileTransactionHistoryQuery.Data,
    ) {
      writer.name("viewer")
      // NullableAdapter lets a null viewer be written as null instead of being passed to the
      // object adapter.
      NullableAdapter(Adapters.objectAdapter(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Adapter for the viewer object, whose only field is "profile".
   */
  object Viewer : ResponseAdapter<ViewerData> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
      var profile: ProfileData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as Data's loop: index 0 reads "profile" through the Profile adapter, and
          // null is allowed.
          0 -> profile = AdapterReader.readNullable(Adapters.objectAdapter(Profile), reader, customScalarAdapters) as ProfileData?
          else -> break
        }
      }
      return ViewerData(profile)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ViewerData,
    ) {
      writer.name("profile")
      NullableAdapter(Adapters.objectAdapter(Profile)).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Adapter for one grouped transaction: seven string fields plus a nested list of individual
   * transactions.
   */
  object GroupTransaction : ResponseAdapter<GroupTransactionData> {
    /**
     * Index 1, "transactions", is the only non-string field, so it is the only branch in fromJson
     * that reads a list.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "transactions", "status", "paymentType", "created", "declineReason", "uuid", "paymentIntegrator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupTransactionData {
      var type: String? = null
      var transactions: List<TransactionData?>? = null
      var status: String? = null
      var paymentType: String? = null
      var created: String? = null
      var declineReason: String? = null
      var uuid: String? = null
      var paymentIntegrator: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, and the element adapter is wrapped in NullableAdapter so
          // each entry may be null too. Non-null entries are parsed by Transaction, so
          // "transactions": [{...}, null] becomes a two-element list whose second item is null.
          1 -> transactions = JsonListReader.readNullableList(ListAdapter(NullableAdapter(Adapters.objectAdapter(Transaction))), reader, customScalarAdapters) as List<TransactionData?>?
          2 -> status = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> paymentType = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          4 -> created = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          5 -> declineReason = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          6 -> uuid = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          7 -> paymentIntegrator = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor takes transactions last, not in RESPONSE_NAMES order. These positional
      // arguments must follow GroupTransactionData's own parameter order whenever either list
      // changes.
      return GroupTransactionData(type, status, paymentType, created, declineReason,
          uuid, paymentIntegrator, transactions)
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, the same order fromJson matches them in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GroupTransactionData,
    ) {
      writer.name("type")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transactions")
      // Mirrors the read side: the outer NullableAdapter allows a null list, and the inner one
      // allows null entries.
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.objectAdapter(Transaction)))).toJson(writer, customScalarAdapters, value.transactions)
      writer.name("status")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("paymentType")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.paymentType)
      writer.name("created")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("declineReason")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.declineReason)
      writer.name("uuid")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("paymentIntegrator")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.paymentIntegrator)
    }
  }

  /**
   * Adapter for a single transaction inside a group, mixing an Int order, Double amounts and rate,
   * and string identifiers and currencies.
   */
  object Transaction : ResponseAdapter<TransactionData> {
    /**
     * Thirteen names, indexed 0 to 12 to match the branches below; for example, "amount" is index
     * 8 and "currencyRate" is index 10.
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "status", "accountId", "accountType", "incomingAmount", "incomingCurrency", "commissionAmount", "feeAmount", "amount", "currency", "currencyRate", "reference", "accountDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionData {
      var order: Int? = null
      var status: String? = null
      var accountId: String? = null
      var accountType: String? = null
      var incomingAmount: Double? = null
      var incomingCurrency: String? = null
      var commissionAmount: Double? = null
      var feeAmount: Double? = null
      var amount: Double? = null
      var currency: String? = null
      var currencyRate: Double? = null
      var reference: String? = null
      var accountDisplayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0, "order", is the only field read as Int.
          0 -> order = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accountId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> accountType = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          // The amount-like fields (indices 4, 6, 7, 8 and 10) are read with doubleAdapter, so a
          // JSON number such as 12.5 under "incomingAmount" ends up as 12.5 in incomingAmount.
          4 -> incomingAmount = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> incomingCurrency = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          6 -> commissionAmount = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> feeAmount = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> amount = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> currency = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          10 -> currencyRate = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> reference = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          12 -> accountDisplayName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Here the arguments follow RESPONSE_NAMES order, unlike GroupTransaction and Profile.
      return TransactionData(order, status, accountId, accountType, incomingAmount, incomingCurrency,
          commissionAmount, feeAmount, amount, currency, currencyRate, reference, accountDisplayName)
    }

    /**
     * Int and Double fields are written with the same scalar adapters that fromJson reads them
     * with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionData,
    ) {
      writer.name("order")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("status")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("accountId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountId)
      writer.name("accountType")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("incomingAmount")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.incomingAmount)
      writer.name("incomingCurrency")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.incomingCurrency)
      writer.name("commissionAmount")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.commissionAmount)
      writer.name("feeAmount")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.feeAmount)
      writer.name("amount")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("currencyRate")
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.currencyRate)
      writer.name("reference")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("accountDisplayName")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountDisplayName)
    }
  }

  /**
   * Adapter for a payment account entry with three string fields; Profile reads these as list
   * elements.
   */
  object PaymentAccount : ResponseAdapter<PaymentAccountData> {
    val RESPONSE_NAMES: List<String> = listOf("paymentProvider", "id", "reference")

    /**
     * Names match as "paymentProvider" 0, "id" 1 and "reference" 2. An unmatched name stops the
     * read, and any later fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccountData {
      var paymentProvider: String? = null
      var id: String? = null
      var reference: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paymentProvider = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reference = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentAccountData(paymentProvider, id, reference)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentAccountData,
    ) {
      writer.name("paymentProvider")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)
      writer.name("id")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reference")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  /**
   * Adapter for a PoaRelation entry with five string fields, read by Profile as list elements.
   */
  object PoaRelation : ResponseAdapter<PoaRelationData> {
    val RESPONSE_NAMES: List<String> = listOf("id", "attorneyId", "clientEmail", "relationObjectLogin", "attorneyEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoaRelationData {
      var id: String? = null
      var attorneyId: String? = null
      var clientEmail: String? = null
      var relationObjectLogin: String? = null
      var attorneyEmail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attorneyId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> clientEmail = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> relationObjectLogin = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          4 -> attorneyEmail = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Constructor arguments follow the same order as RESPONSE_NAMES.
      return PoaRelationData(id, attorneyId, clientEmail, relationObjectLogin, attorneyEmail)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PoaRelationData,
    ) {
      writer.name("id")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("attorneyId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.attorneyId)
      writer.name("clientEmail")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.clientEmail)
      writer.name("relationObjectLogin")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.relationObjectLogin)
      writer.name("attorneyEmail")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.attorneyEmail)
    }
  }

  /**
   * Adapter for the profile object, which owns all three lists in this response plus its uuid.
   */
  object Profile : ResponseAdapter<ProfileData> {
    /**
     * The three list fields come first, and "uuid" at index 3 is the only scalar here.
     */
    val RESPONSE_NAMES: List<String> = listOf("groupTransactions", "paymentAccounts", "poaRelations", "uuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
      var groupTransactions: List<GroupTransactionData?>? = null
      var paymentAccounts: List<PaymentAccountData?>? = null
      var poaRelations: List<PoaRelationData?>? = null
      var uuid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list uses the same pattern as GroupTransaction's transactions (nullable list,
          // nullable elements) and differs only in the element adapter.
          0 -> groupTransactions = JsonListReader.readNullableList(ListAdapter(NullableAdapter(Adapters.objectAdapter(GroupTransaction))), reader, customScalarAdapters) as List<GroupTransactionData?>?
          1 -> paymentAccounts = JsonListReader.readNullableList(ListAdapter(NullableAdapter(Adapters.objectAdapter(PaymentAccount))), reader, customScalarAdapters) as List<PaymentAccountData?>?
          2 -> poaRelations = JsonListReader.readNullableList(ListAdapter(NullableAdapter(Adapters.objectAdapter(PoaRelation))), reader, customScalarAdapters) as List<PoaRelationData?>?
          3 -> uuid = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // uuid comes first in the constructor although it is last in RESPONSE_NAMES, so keep these
      // two orders separate when editing.
      return ProfileData(uuid, groupTransactions, paymentAccounts, poaRelations)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileData,
    ) {
      writer.name("groupTransactions")
      // Each list is written with NullableAdapter both around and inside ListAdapter, matching how
      // fromJson accepts null lists and null elements.
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.objectAdapter(GroupTransaction)))).toJson(writer, customScalarAdapters, value.groupTransactions)
      writer.name("paymentAccounts")
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.objectAdapter(PaymentAccount)))).toJson(writer, customScalarAdapters, value.paymentAccounts)
      writer.name("poaRelations")
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.objectAdapter(PoaRelation)))).toJson(writer, customScalarAdapters, value.poaRelations)
      writer.name("uuid")
      // uuid is written last, after the three lists, following RESPONSE_NAMES.
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }
}
