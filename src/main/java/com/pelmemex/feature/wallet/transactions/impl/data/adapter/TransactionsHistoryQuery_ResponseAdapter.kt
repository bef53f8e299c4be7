/*
 * Converts the JSON response of the transactions history query into nested model objects and
 * writes those objects back as JSON, with one adapter object per response type. Reading starts at
 * Data, descends through viewer and profile, and fans out from profile into lists of group
 * transactions (each holding its own transaction list), payment accounts, poa relations and
 * trading accounts. Each fromJson keeps one null-initialised local per field, fills it from the
 * reader and then builds the model. Each toJson writes the same field names in the same order its
 * RESPONSE_NAMES lists them.
 */
package com.pelmemex.feature.wallet.transactions.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.transactions.impl.data.TransactionsHistoryQuery

/**
 * Groups the per-type adapters; nested ones are reached through obj(), which in Apollo wraps an
 * adapter so the surrounding object braces are consumed or emitted around the field-only logic
 * written here.
 */
object TransactionsHistoryQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object, whose only field is viewer.
   */
  object Data : Adapter<TransactionsHistoryQuery.Data> {
    /**
     * Order matters: selectName reports a match as its position in this list, so index 0 in the
     * when below means viewer.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Every field starts null, so a response without a viewer key still yields a Data whose viewer
     * is null rather than failing here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionsHistoryQuery.Data {
      var _viewer: unnamed.Viewer? = null
      // Loops until selectName returns an index that matches no branch, which the else branch
      // turns into the end of this object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // If the key appears twice, the later value overwrites the earlier one, since each match
          // simply reassigns the local.
          0 -> _viewer = NullableAdapter(Viewer.obj()).fromJson(reader, customScalarAdapters) as unnamed.Viewer?
          else -> break
        }
      }
      return TransactionsHistoryQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Always writes the viewer key, even for a null viewer, so the output has a fixed shape
     * regardless of which values are present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionsHistoryQuery.Data) {
      writer.name("viewer")
      NullableAdapter(Viewer.obj()).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Reads one group transaction: five nullable strings plus a nullable list of nested
   * transactions.
   */
  object GroupTransaction : Adapter<unnamed.GroupTransaction> {
    val RESPONSE_NAMES: List<String> = listOf("uuid", "status", "type", "paymentIntegrator",
        "created", "transactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.GroupTransaction {
      var _uuid: String? = null
      var _status: String? = null
      var _type: String? = null
      var _paymentIntegrator: String? = null
      var _created: String? = null
      // The type allows both a missing list and null entries inside a present list.
      var _transactions: List<unnamed.Transaction?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _paymentIntegrator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Three wrapper layers: the outer NullableAdapter accepts a null list, ListAdapter reads
          // the array, and the inner NullableAdapter accepts null elements; for example
          // "transactions": [null, {...}] gives a two-element list whose first entry is null.
          5 -> _transactions =
              NullableAdapter(ListAdapter(NullableAdapter(Transaction.obj()))).fromJson(reader,
              customScalarAdapters) as List<unnamed.Transaction?>?
          else -> break
        }
      }
      return unnamed.GroupTransaction(
        uuid = _uuid,
        status = _status,
        type = _type,
        paymentIntegrator = _paymentIntegrator,
        created = _created,
        transactions = _transactions
      )
    }

    /**
     * Emits the six keys in the same order as RESPONSE_NAMES, writing explicit nulls for absent
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.GroupTransaction) {
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("paymentIntegrator")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentIntegrator)

      writer.name("created")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)

      writer.name("transactions")
      // Uses the same three-layer wrapper as reading, so a list written here reads back with the
      // same nulls in the same positions.
      NullableAdapter(ListAdapter(NullableAdapter(Transaction.obj()))).toJson(writer,
          customScalarAdapters, value.transactions)
    }
  }

  /**
   * Payment account entries carry only two nullable strings, id and reference.
   */
  object PaymentAccount : Adapter<unnamed.TransactionsPaymentAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "reference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.TransactionsPaymentAccount {
      var _id: String? = null
      var _reference: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.TransactionsPaymentAccount(
        id = _id,
        reference = _reference
      )
    }

    /**
     * Writes both keys every time, null or not.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.TransactionsPaymentAccount) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  /**
   * Adapter for a poa relation entry with id and clientId, both nullable strings.
   */
  object PoaRelation : Adapter<unnamed.PoaRelation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "clientId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.PoaRelation {
      var _id: String? = null
      var _clientId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _clientId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.PoaRelation(
        id = _id,
        clientId = _clientId
      )
    }

    /**
     * Key order here matches RESPONSE_NAMES: id, then clientId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.PoaRelation) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("clientId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    }
  }

  /**
   * Profile is the branching point of the response tree, holding four independent nullable lists
   * of nullable entries.
   */
  object Profile : Adapter<unnamed.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("groupTransactions", "paymentAccounts",
        "poaRelations", "tradingAccounts")

    /**
     * Each of the four lists is read by its own element adapter; a list key that never appears
     * leaves that property null, not empty.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.Profile {
      var _groupTransactions: List<unnamed.GroupTransaction?>? = null
      var _paymentAccounts: List<unnamed.TransactionsPaymentAccount?>? = null
      var _poaRelations: List<unnamed.PoaRelation?>? = null
      var _tradingAccounts: List<unnamed.TransactionsTradingAccount?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each group transaction element goes through GroupTransaction, which in turn reads that
          // element's nested transactions.
          0 -> _groupTransactions =
              NullableAdapter(ListAdapter(NullableAdapter(GroupTransaction.obj()))).fromJson(reader,
              customScalarAdapters) as List<unnamed.GroupTransaction?>?
          1 -> _paymentAccounts =
              NullableAdapter(ListAdapter(NullableAdapter(PaymentAccount.obj()))).fromJson(reader,
              customScalarAdapters) as List<unnamed.TransactionsPaymentAccount?>?
          2 -> _poaRelations =
              NullableAdapter(ListAdapter(NullableAdapter(PoaRelation.obj()))).fromJson(reader,
              customScalarAdapters) as List<unnamed.PoaRelation?>?
          3 -> _tradingAccounts =
              NullableAdapter(ListAdapter(NullableAdapter(TradingAccount.obj()))).fromJson(reader,
              customScalarAdapters) as List<unnamed.TransactionsTradingAccount?>?
          else -> break
        }
      }
      return unnamed.Profile(
        groupTransactions = _groupTransactions,
        paymentAccounts = _paymentAccounts,
        poaRelations = _poaRelations,
        tradingAccounts = _tradingAccounts
      )
    }

    /**
     * The four lists are written in the same order as RESPONSE_NAMES, each with the wrapper used
     * when reading it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Profile) {
      writer.name("groupTransactions")
      NullableAdapter(ListAdapter(NullableAdapter(GroupTransaction.obj()))).toJson(writer,
          customScalarAdapters, value.groupTransactions)

      writer.name("paymentAccounts")
      NullableAdapter(ListAdapter(NullableAdapter(PaymentAccount.obj()))).toJson(writer,
          customScalarAdapters, value.paymentAccounts)

      writer.name("poaRelations")
      NullableAdapter(ListAdapter(NullableAdapter(PoaRelation.obj()))).toJson(writer,
          customScalarAdapters, value.poaRelations)

      writer.name("tradingAccounts")
      NullableAdapter(ListAdapter(NullableAdapter(TradingAccount.obj()))).toJson(writer,
          customScalarAdapters, value.tradingAccounts)
    }
  }

  /**
   * Trading account entries pair a string uuid with an integer login.
   */
  object TradingAccount : Adapter<unnamed.TransactionsTradingAccount> {
    val RESPONSE_NAMES: List<String> = listOf("uuid", "login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.TransactionsTradingAccount {
      var _uuid: String? = null
      // login is the one Int field in this set of adapters, read with NullableIntAdapter rather
      // than the string adapter.
      var _login: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A login value that is not an integer fails in NullableIntAdapter, not in this loop.
          1 -> _login = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.TransactionsTradingAccount(
        uuid = _uuid,
        login = _login
      )
    }

    /**
     * Writes uuid and then login, with null written for either when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.TransactionsTradingAccount) {
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("login")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.login)
    }
  }

  /**
   * Innermost adapter: one transfer leg, with three Double amounts and four strings for account
   * and currency details.
   */
  object Transaction : Adapter<unnamed.Transaction> {
    val RESPONSE_NAMES: List<String> = listOf("accountType", "accountId", "amount",
        "currency", "incomingAmount", "incomingCurrency", "currencyRate")

    /**
     * amount, incomingAmount and currencyRate go through NullableDoubleAdapter; the other four
     * fields are strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.Transaction {
      var _accountType: String? = null
      var _accountId: String? = null
      var _amount: Double? = null
      var _currency: String? = null
      var _incomingAmount: Double? = null
      var _incomingCurrency: String? = null
      var _currencyRate: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Indices 2, 4 and 6 are the Double fields, matching their positions in RESPONSE_NAMES.
          2 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _incomingAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _incomingCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _currencyRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.Transaction(
        accountType = _accountType,
        accountId = _accountId,
        amount = _amount,
        currency = _currency,
        incomingAmount = _incomingAmount,
        incomingCurrency = _incomingCurrency,
        currencyRate = _currencyRate
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, numbers as Doubles and null for any missing
     * value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Transaction) {
      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("accountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountId)

      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("incomingAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.incomingAmount)

      writer.name("incomingCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomingCurrency)

      writer.name("currencyRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.currencyRate)
    }
  }

  /**
   * Single-field wrapper between Data and Profile.
   */
  object Viewer : Adapter<unnamed.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.Viewer {
      var _profile: unnamed.Profile? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A null profile is accepted, and the whole subtree below it is then absent from the
          // result.
          0 -> _profile = NullableAdapter(Profile.obj()).fromJson(reader, customScalarAdapters) as unnamed.Profile?
          else -> break
        }
      }
      return unnamed.Viewer(
        profile = _profile
      )
    }

    /**
     * Delegates profile writing to Profile through obj() so the nested object is emitted with its
     * own braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Viewer) {
      writer.name("profile")
      NullableAdapter(Profile.obj()).toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
