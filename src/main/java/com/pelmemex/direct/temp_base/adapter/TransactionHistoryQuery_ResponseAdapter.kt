/*
 * Maps the JSON response of TransactionHistoryQuery to its Kotlin model classes and back, using
 * one Apollo adapter object per nested selection. Parsing goes down a fixed tree: Data reads
 * viewer, Viewer reads profile, and Profile reads five lists (payment accounts, POA relations,
 * wallets, trading accounts and group transactions). PaymentAccount reads a list of Field entries,
 * and GroupTransaction reads a list of Transaction entries. Each fromJson gathers values into
 * local nullable variables and then builds the model. Each toJson writes every key back in a fixed
 * order. The adapters keep no state between calls, so one object can serve any number of parses.
 */
package com.pelmemex.direct.temp_base.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.temp_base.TransactionHistoryQuery
import com.pelmemex.direct.temp_base.type.adapter.GroupTransactionLinkedType_ResponseAdapter
import com.pelmemex.direct.temp_base.type.adapter.RelationObjectType_ResponseAdapter
import com.pelmemex.direct.temp_base.type.adapter.WalletStatusType_ResponseAdapter
import app.graphql.types.GroupTransactionLinkedType
import app.graphql.types.RelationObjectType
import app.graphql.types.WalletStatus

/**
 * Holds the nested adapter objects, which refer to each other by name. Data and Profile can name
 * Viewer, Wallet and the others before those are declared, because Kotlin object declarations are
 * initialised lazily on first access.
 */
public object TransactionHistoryQuery_ResponseAdapter {
  public object Data : Adapter<TransactionHistoryQuery.TransactionHistoryData> {
    /**
     * The index of each name in this list is the number that selectName returns, and the when
     * branch in fromJson matches on that number. Renaming, inserting or reordering entries here
     * without changing the branches would route a value into the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Expects the reader to be already inside the response object, because it only reads names and
     * never opens or closes the object itself. The obj() wrapper, or the caller, handles the
     * braces.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryData {
      var _viewer: TransactionHistoryQuery.TransactionHistoryViewer? = null

      // Loops once per recognised key. Any result that is not a listed index falls to else and
      // ends the loop. Keys may arrive in any order, and a repeated key overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "viewer" may be JSON null or an object; obj() opens and closes that object around
          // Viewer.fromJson, and nullable() turns JSON null into a Kotlin null.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "viewer" never appeared in the input, _viewer keeps its initial null, so a missing key
      // and an explicit null give the same model.
      return TransactionHistoryQuery.TransactionHistoryData(
        viewer = _viewer
      )
    }

    /**
     * Writes only the name/value pair, so the caller must already have begun the enclosing JSON
     * object. The same pattern holds for every toJson in this adapter object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryData,
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Field : Adapter<TransactionHistoryQuery.TransactionHistoryField> {
    /**
     * Index 0 selects "key" and index 1 selects "value"; both are read as nullable strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryField {
      var _key: String? = null
      var _value: String? = null

      // The entry may carry neither key, one key, or both; an absent one stays null. For example,
      // {"key":"iban"} gives a Field with key "iban" and value null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransactionHistoryQuery.TransactionHistoryField(
        key = _key,
        value = _value
      )
    }

    /**
     * Both keys are always written, so a null read from an absent key comes back out as an
     * explicit "key": null or "value": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryField,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object GroupTransaction : Adapter<TransactionHistoryQuery.TransactionHistoryGroupTransaction> {
    /**
     * Seventeen names, indexed 0 to 16 in the same order as the when branches below. For example,
     * "linkedType" sits at position 15, so selectName returns 15 for it and the enum adapter reads
     * that value. "transactions" is 16 and goes to the list adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uuid", "reference", "status", "type",
        "paymentType", "paymentIntegrator", "stp", "stpDescription", "noCommission",
        "processingDescription", "riskFactor", "created", "updated", "declineReason", "linkedTo",
        "linkedType", "transactions")

    /**
     * Every field is optional. Scalars use the Nullable* adapters, linkedType uses an enum adapter
     * made nullable, and transactions uses a nested list adapter. A key missing from the object
     * leaves its variable at null.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryGroupTransaction {
      var _uuid: String? = null
      var _reference: String? = null
      var _status: String? = null
      var _type: String? = null
      var _paymentType: String? = null
      var _paymentIntegrator: String? = null
      var _stp: Boolean? = null
      var _stpDescription: String? = null
      var _noCommission: Boolean? = null
      var _processingDescription: String? = null
      var _riskFactor: Double? = null
      var _created: String? = null
      var _updated: String? = null
      var _declineReason: String? = null
      var _linkedTo: String? = null
      var _linkedType: GroupTransactionLinkedType? = null
      // The outer ? is the list itself being null, and the inner ? is an individual element being
      // null. The adapter chain on the transactions branch mirrors both levels.
      var _transactions: List<TransactionHistoryQuery.TransactionHistoryTransaction?>? = null

      // The loop and its else exit work as in Data: only listed names produce an index, and any
      // other result ends parsing of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _paymentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _paymentIntegrator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // stp and noCommission are read as nullable booleans, so a JSON null or a missing key
          // leaves them null rather than false.
          6 -> _stp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _stpDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _noCommission = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _processingDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // riskFactor is read as a Double; an integer JSON number such as 3 arrives as 3.0.
          10 -> _riskFactor = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _updated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _declineReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _linkedTo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum conversion is delegated to GroupTransactionLinkedType_ResponseAdapter; the
          // nullable() wrapper handles JSON null before that adapter is called.
          15 -> _linkedType = GroupTransactionLinkedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Read from the inside out: Transaction.obj() parses one object, nullable() allows a
          // null element, list() reads an array of those, and the last nullable() allows the whole
          // array to be null. For example, [null, {...}] yields a two-element list whose first
          // item is null, while null yields a null list.
          16 -> _transactions =
              Transaction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built by named arguments, so the order here need not match RESPONSE_NAMES; every field is
      // nullable, so no missing key can make this construction fail.
      return TransactionHistoryQuery.TransactionHistoryGroupTransaction(
        uuid = _uuid,
        reference = _reference,
        status = _status,
        type = _type,
        paymentType = _paymentType,
        paymentIntegrator = _paymentIntegrator,
        stp = _stp,
        stpDescription = _stpDescription,
        noCommission = _noCommission,
        processingDescription = _processingDescription,
        riskFactor = _riskFactor,
        created = _created,
        updated = _updated,
        declineReason = _declineReason,
        linkedTo = _linkedTo,
        linkedType = _linkedType,
        transactions = _transactions
      )
    }

    /**
     * Emits all seventeen keys in the same order as RESPONSE_NAMES, writing null for absent
     * values, so the output always has the full set of keys whatever the input held.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryGroupTransaction,
    ) {
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("paymentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentType)

      writer.name("paymentIntegrator")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentIntegrator)

      writer.name("stp")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.stp)

      writer.name("stpDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stpDescription)

      writer.name("noCommission")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noCommission)

      writer.name("processingDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.processingDescription)

      writer.name("riskFactor")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.riskFactor)

      writer.name("created")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)

      writer.name("updated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated)

      writer.name("declineReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.declineReason)

      writer.name("linkedTo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkedTo)

      writer.name("linkedType")
      // Uses the same nullable enum adapter as fromJson, so a null linkedType is written as JSON
      // null.
      GroupTransactionLinkedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.linkedType)

      writer.name("transactions")
      // Uses the same adapter chain as fromJson, so a null list, null elements and populated
      // elements all round-trip in their original positions.
      Transaction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.transactions)
    }
  }

  /**
   * Produces TransactionHistoryProfile despite the object name; Profile.fromJson reaches it
   * through the "paymentAccounts" list. Five names, indexed 0 to 4.
   */
  public object PaymentAccount : Adapter<TransactionHistoryQuery.TransactionHistoryProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "reference", "paymentProvider", "currency",
        "fields")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryProfile {
      var _id: String? = null
      var _reference: String? = null
      var _paymentProvider: String? = null
      var _currency: String? = null
      var _fields: List<TransactionHistoryQuery.TransactionHistoryField?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of "fields" is parsed by the Field adapter above; the chain allows the
          // array and each entry to be null independently.
          4 -> _fields =
              Field.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TransactionHistoryQuery.TransactionHistoryProfile(
        id = _id,
        reference = _reference,
        paymentProvider = _paymentProvider,
        currency = _currency,
        fields = _fields
      )
    }

    /**
     * Writes id, reference, paymentProvider, currency and fields in list order, delegating each
     * fields element back to Field.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryProfile,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("paymentProvider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("fields")
      Field.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Ten names map to indices 0 to 9. All values are nullable strings except relationObjectType, an
   * enum, and freeMargin, a Double.
   */
  public object PoaRelation : Adapter<TransactionHistoryQuery.TransactionHistoryPoaRelation> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "clientEmail", "attorneyId",
        "attorneyEmail", "clientId", "relationObjectId", "relationObjectLogin", "relationObjectType",
        "freeMargin", "relationObjectCurrency")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryPoaRelation {
      var _id: String? = null
      var _clientEmail: String? = null
      var _attorneyId: String? = null
      var _attorneyEmail: String? = null
      var _clientId: String? = null
      var _relationObjectId: String? = null
      var _relationObjectLogin: String? = null
      var _relationObjectType: RelationObjectType? = null
      var _freeMargin: Double? = null
      var _relationObjectCurrency: String? = null

      // The same selectName loop as the other adapters; the branch numbers must stay aligned with
      // the ten entries of RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _clientEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _attorneyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _attorneyEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _clientId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _relationObjectId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _relationObjectLogin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates to RelationObjectType_ResponseAdapter; nullable() lets JSON null pass
          // through as a Kotlin null without reaching it.
          7 -> _relationObjectType = RelationObjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // freeMargin is parsed as a Double; a missing key leaves it null, not 0.0.
          8 -> _freeMargin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _relationObjectCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Assembles the relation from whatever keys were present; any that were not stay null.
      return TransactionHistoryQuery.TransactionHistoryPoaRelation(
        id = _id,
        clientEmail = _clientEmail,
        attorneyId = _attorneyId,
        attorneyEmail = _attorneyEmail,
        clientId = _clientId,
        relationObjectId = _relationObjectId,
        relationObjectLogin = _relationObjectLogin,
        relationObjectType = _relationObjectType,
        freeMargin = _freeMargin,
        relationObjectCurrency = _relationObjectCurrency
      )
    }

    /**
     * Writes the ten keys in list order, with relationObjectType going back through the same
     * nullable enum adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryPoaRelation,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("clientEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientEmail)

      writer.name("attorneyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyId)

      writer.name("attorneyEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attorneyEmail)

      writer.name("clientId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientId)

      writer.name("relationObjectId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectId)

      writer.name("relationObjectLogin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectLogin)

      writer.name("relationObjectType")
      RelationObjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationObjectType)

      writer.name("freeMargin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.freeMargin)

      writer.name("relationObjectCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationObjectCurrency)
    }
  }

  /**
   * Produces TransactionHistoryAccountProfile and is the hub of the tree. Each of its five keys
   * holds an array that is handed to a different element adapter.
   */
  public object Profile : Adapter<TransactionHistoryQuery.TransactionHistoryAccountProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("paymentAccounts", "poaRelations", "wallets",
        "tradingAccounts", "groupTransactions")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryAccountProfile {
      // Each list variable has two levels of nullability, matching the
      // .nullable().list().nullable() chain used to fill it.
      var _paymentAccounts: List<TransactionHistoryQuery.TransactionHistoryProfile?>? = null
      var _poaRelations: List<TransactionHistoryQuery.TransactionHistoryPoaRelation?>? = null
      var _wallets: List<TransactionHistoryQuery.TransactionHistoryWallet?>? = null
      var _tradingAccounts: List<TransactionHistoryQuery.TransactionHistoryTradingAccount?>? = null
      var _groupTransactions: List<TransactionHistoryQuery.TransactionHistoryGroupTransaction?>? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0, "paymentAccounts": each element goes through PaymentAccount, which returns
          // TransactionHistoryProfile.
          0 -> _paymentAccounts =
              PaymentAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Index 1, "poaRelations": elements are parsed by PoaRelation.
          1 -> _poaRelations =
              PoaRelation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Index 2, "wallets": elements are parsed by Wallet. A wallet element without a uuid
          // throws an exception, and that exception aborts this whole list and the profile that
          // contains it.
          2 -> _wallets =
              Wallet.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Index 3, "tradingAccounts": elements are parsed by TradingAccount.
          3 -> _tradingAccounts =
              TradingAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Index 4, "groupTransactions": elements are parsed by GroupTransaction, which in turn
          // parses its nested transactions.
          4 -> _groupTransactions =
              GroupTransaction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A profile whose JSON omits some lists still builds, with those lists left null rather than
      // empty.
      return TransactionHistoryQuery.TransactionHistoryAccountProfile(
        paymentAccounts = _paymentAccounts,
        poaRelations = _poaRelations,
        wallets = _wallets,
        tradingAccounts = _tradingAccounts,
        groupTransactions = _groupTransactions
      )
    }

    /**
     * Writes the five lists in the same order as RESPONSE_NAMES, each through the same adapter
     * chain that parsed it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryAccountProfile,
    ) {
      writer.name("paymentAccounts")
      PaymentAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentAccounts)

      writer.name("poaRelations")
      PoaRelation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.poaRelations)

      writer.name("wallets")
      Wallet.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.wallets)

      writer.name("tradingAccounts")
      TradingAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tradingAccounts)

      writer.name("groupTransactions")
      GroupTransaction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.groupTransactions)
    }
  }

  /**
   * Only two keys: uuid as a nullable string and login as a nullable Int.
   */
  public object TradingAccount : Adapter<TransactionHistoryQuery.TransactionHistoryTradingAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("uuid", "login")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryTradingAccount {
      var _uuid: String? = null
      var _login: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // login goes through the Int adapter, so the JSON value has to be a whole number that
          // fits in an Int.
          1 -> _login = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either field may be null if its key was absent or null in the JSON.
      return TransactionHistoryQuery.TransactionHistoryTradingAccount(
        uuid = _uuid,
        login = _login
      )
    }

    /**
     * Writes uuid and then login; a null login is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryTradingAccount,
    ) {
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("login")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.login)
    }
  }

  /**
   * Eighteen names, indexed 0 to 17, one per leaf value of a single transaction; none of them is a
   * nested object.
   */
  public object Transaction : Adapter<TransactionHistoryQuery.TransactionHistoryTransaction> {
    public val RESPONSE_NAMES: List<String> = listOf("reference", "order", "accountType", "accountId",
        "accountTransactionId", "status", "type", "currency", "amount", "feeAmount",
        "commissionAmount", "incomingCurrency", "incomingAmount", "currencyRate", "currencyRateSource",
        "refundedTransactionId", "description", "dateProcessed")

    /**
     * Every field is optional. The branch index equals the name's position in RESPONSE_NAMES; for
     * example, "currencyRate" is at 13, so it lands in _currencyRate.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryTransaction {
      var _reference: String? = null
      var _order: Int? = null
      var _accountType: String? = null
      var _accountId: String? = null
      var _accountTransactionId: String? = null
      var _status: String? = null
      var _type: String? = null
      var _currency: String? = null
      var _amount: Double? = null
      var _feeAmount: Double? = null
      var _commissionAmount: Double? = null
      var _incomingCurrency: String? = null
      var _incomingAmount: Double? = null
      var _currencyRate: Double? = null
      var _currencyRateSource: String? = null
      var _refundedTransactionId: String? = null
      var _description: String? = null
      var _dateProcessed: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // order is the only Int field here; every other numeric field is a Double.
          1 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accountType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _accountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _accountTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // amount, feeAmount, commissionAmount, incomingAmount and currencyRate (indices 8 to 10,
          // 12 and 13) are each read as a nullable Double.
          8 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _feeAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _commissionAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _incomingCurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _incomingAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> _currencyRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> _currencyRateSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _refundedTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // dateProcessed, like created and updated elsewhere in this file, is kept as the raw
          // string and not parsed into a date type.
          17 -> _dateProcessed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Assembles the transaction from the eighteen locals; any key missing from the input leaves
      // its field null.
      return TransactionHistoryQuery.TransactionHistoryTransaction(
        reference = _reference,
        order = _order,
        accountType = _accountType,
        accountId = _accountId,
        accountTransactionId = _accountTransactionId,
        status = _status,
        type = _type,
        currency = _currency,
        amount = _amount,
        feeAmount = _feeAmount,
        commissionAmount = _commissionAmount,
        incomingCurrency = _incomingCurrency,
        incomingAmount = _incomingAmount,
        currencyRate = _currencyRate,
        currencyRateSource = _currencyRateSource,
        refundedTransactionId = _refundedTransactionId,
        description = _description,
        dateProcessed = _dateProcessed
      )
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order, reusing the same scalar adapter for each
     * one as fromJson does.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryTransaction,
    ) {
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("accountType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountType)

      writer.name("accountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountId)

      writer.name("accountTransactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountTransactionId)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("feeAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.feeAmount)

      writer.name("commissionAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.commissionAmount)

      writer.name("incomingCurrency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomingCurrency)

      writer.name("incomingAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.incomingAmount)

      writer.name("currencyRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.currencyRate)

      writer.name("currencyRateSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyRateSource)

      writer.name("refundedTransactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refundedTransactionId)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("dateProcessed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateProcessed)
    }
  }

  /**
   * The single step between Data and Profile: it reads only "profile".
   */
  public object Viewer : Adapter<TransactionHistoryQuery.TransactionHistoryViewer> {
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryViewer {
      var _profile: TransactionHistoryQuery.TransactionHistoryAccountProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the profile object and nullable() lets "profile": null become a null
          // profile. Everything below the profile is then parsed by Profile.fromJson.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A viewer object without a "profile" key yields a viewer whose profile is null.
      return TransactionHistoryQuery.TransactionHistoryViewer(
        profile = _profile
      )
    }

    /**
     * Writes "profile" and hands the value to Profile.toJson through the obj() wrapper, or writes
     * JSON null when the profile is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionHistoryQuery.TransactionHistoryViewer,
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Twelve names, indexed 0 to 11. uuid is the only required field among all the adapters here;
   * status is an enum, and the amounts are Doubles.
   */
  public object Wallet : Adapter<TransactionHistoryQuery.TransactionHistoryWallet> {
    public val RESPONSE_NAMES: List<String> = listOf("uuid", "reference", "currency", "status",
        "substatus", "created", "balance", "lockedAmount", "availableForWithdrawAmount", "enable",
        "partnership", "pendingDepositAmount")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): TransactionHistoryQuery.TransactionHistoryWallet {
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter, unlike every other string in this file, so uuid is
          // treated as required.
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wallet status enum is decoded by WalletStatusType_ResponseAdapter, wrapped so that
          // JSON null becomes null.
          3 -> _status = WalletStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _substatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _lockedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _availableForWithdrawAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // enable is a nullable Boolean; a missing key gives null rather than false.
          9 -> _enable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _partnership = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _pendingDepositAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _uuid!! throws if no "uuid" key was read, so a wallet object lacking it fails the parse
      // instead of producing a partial model. All other fields pass through as read.
      return TransactionHistoryQuery.TransactionHistoryWallet(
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
      value: TransactionHistoryQuery.TransactionHistoryWallet,
    ) {
      writer.name("uuid")
      // uuid is non-null in the model, so it is written with StringAdapter and never as JSON null.
      // The remaining eleven keys follow in RESPONSE_NAMES order.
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
