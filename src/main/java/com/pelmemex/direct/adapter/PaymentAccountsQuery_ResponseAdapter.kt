/*
 * Converts the JSON response of PaymentAccountsQuery to and from its Kotlin model, using one
 * nested adapter per object level. Data reads viewer, Viewer reads profile, Profile reads a list
 * of payment accounts, and each account reads its string fields plus a list of key/value Field
 * entries. Each fromJson walks the current object's names with selectName, keeps matched values in
 * local variables and builds the model at the end. Each toJson writes every name in a fixed order.
 * Nested levels are reached through obj(), which opens and closes the JSON object around the inner
 * adapter, so the adapters share no state and Data expects the reader to be inside the response
 * object already.
 */
package com.pelmemex.direct.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.PaymentAccountsQuery

@StabilityInferred(parameters = 1)
public object PaymentAccountsQuery_ResponseAdapter {
  /**
   * @see PaymentAccountsQuery.Data
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PaymentAccountsQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * use the same order; adding a field means appending it here and adding a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountsQuery.Data {
      var _viewer: PaymentAccountsQuery.AccountsViewer? = null
      // Loops until selectName gives an index with no branch. A key that appears twice overwrites
      // the earlier value, and a key that never appears leaves the variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for viewer become a null property instead of being passed
          // into the object adapter.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaymentAccountsQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountsQuery.Data,
    ) {
      // The name is always emitted, with null written when value.viewer is null, so the output
      // contains the field even if the parsed input lacked it.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @see PaymentAccountsQuery.AccountsViewer
   */
  @StabilityInferred(parameters = 0)
  public object Viewer : Adapter<PaymentAccountsQuery.AccountsViewer> {
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountsQuery.AccountsViewer {
      var _profile: PaymentAccountsQuery.AccountsProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaymentAccountsQuery.AccountsViewer(
        profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountsQuery.AccountsViewer,
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters,
          value.profile)
    }
  }

  /**
   * @see PaymentAccountsQuery.AccountsProfile
   */
  @StabilityInferred(parameters = 0)
  public object Profile : Adapter<PaymentAccountsQuery.AccountsProfile> {
    /**
     * Profile carries only the paymentAccounts list, so viewer, then profile, then paymentAccounts
     * is the only route from Data to the accounts.
     */
    public val RESPONSE_NAMES: List<String> = listOf("paymentAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountsQuery.AccountsProfile {
      // There are two levels of nullability here: the whole list may be null, and each element may
      // be null, matching the List<AccountsPaymentAccount?>? type.
      var _paymentAccounts: List<PaymentAccountsQuery.AccountsPaymentAccount?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentAccounts =
              PaymentAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentAccountsQuery.AccountsProfile(
        paymentAccounts = _paymentAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountsQuery.AccountsProfile,
    ) {
      writer.name("paymentAccounts")
      PaymentAccount.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.paymentAccounts)
    }
  }

  /**
   * @see PaymentAccountsQuery.AccountsPaymentAccount
   */
  @StabilityInferred(parameters = 0)
  public object PaymentAccount : Adapter<PaymentAccountsQuery.AccountsPaymentAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "reference", "paymentProvider", "status",
        "expiryDate", "created", "fields")

    /**
     * For an account object {"id":"a1","status":"ACTIVE"}, selectName returns 0 and then 3,
     * setting _id and _status, and then the loop ends. reference, paymentProvider, expiryDate,
     * created and fields stay null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountsQuery.AccountsPaymentAccount {
      var _id: String? = null
      var _reference: String? = null
      var _paymentProvider: String? = null
      var _status: String? = null
      var _expiryDate: String? = null
      var _created: String? = null
      var _fields: List<PaymentAccountsQuery.AccountsField?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each Field entry is read through the same two-level nullable list chain that Profile
          // uses for the accounts list.
          6 -> _fields =
              Field.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentAccountsQuery.AccountsPaymentAccount(
        id = _id,
        reference = _reference,
        paymentProvider = _paymentProvider,
        status = _status,
        expiryDate = _expiryDate,
        created = _created,
        fields = _fields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountsQuery.AccountsPaymentAccount,
    ) {
      // Names are written in RESPONSE_NAMES order, regardless of the order in which they arrived
      // when parsed.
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
      Field.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.fields)
    }
  }

  /**
   * @see PaymentAccountsQuery.AccountsField
   */
  @StabilityInferred(parameters = 0)
  public object Field : Adapter<PaymentAccountsQuery.AccountsField> {
    /**
     * Both key and value are plain nullable strings; customScalarAdapters is only passed through
     * and is not used to pick an adapter here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountsQuery.AccountsField {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The object is constructed only after the loop, so fields can arrive in any order and are
      // all collected first.
      return PaymentAccountsQuery.AccountsField(
        key = _key,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountsQuery.AccountsField,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
