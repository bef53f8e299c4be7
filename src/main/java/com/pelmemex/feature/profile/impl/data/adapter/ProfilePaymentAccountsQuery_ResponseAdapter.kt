/*
 * Turns the JSON of a payment accounts response into nested model objects and back, using one
 * adapter per level: Data holds viewer, Viewer holds profile, Profile holds a list of payment
 * accounts, and each account holds a list of key/value fields. Reading goes top-down. Each
 * fromJson matches field names against its RESPONSE_NAMES, hands nested objects and lists to the
 * adapter one level below, and builds its model once its loop ends. Writing runs the same chain
 * and emits every field name, with null for missing values. The adapters keep no state between
 * calls.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ProfilePaymentAccountsQuery
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.JsonListReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.PaymentAccountField
import unnamed.PaymentAccountItem
import unnamed.PaymentAccountsProfile
import unnamed.PaymentAccountsViewer
import unnamed.ResponseAdapter

/** ProfilePaymentAccountsQuery.data */
object ProfilePaymentAccountsQuery_ResponseAdapter {
  /**
   * @see com.pelmemex.feature.profile.impl.data.ProfilePaymentAccountsQuery.Data
   */
  object Data : ResponseAdapter<ProfilePaymentAccountsQuery.Data> {
    /**
     * The position of a name in this list is the branch number in fromJson, so a name and its when
     * branch must move together.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfilePaymentAccountsQuery.Data {
      var viewer: PaymentAccountsViewer? = null

      // Loops until selectName gives an index not handled below. If "viewer" never appears, viewer
      // stays null and Data(null) is returned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is decoded by the Viewer adapter declared below.
          0 -> viewer = AdapterReader.readObject(Adapters.obj(Viewer), reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfilePaymentAccountsQuery.Data(
        viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfilePaymentAccountsQuery.Data
    ) {
      // Writes only the name/value pair, with no beginObject or endObject of its own, so the
      // caller must have opened the enclosing object.
      writer.name("viewer")
      // NullableAdapter writes JSON null for a null viewer instead of calling the Viewer adapter.
      NullableAdapter(Adapters.obj(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @see unnamed.PaymentAccountsViewer
   */
  object Viewer : ResponseAdapter<PaymentAccountsViewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountsViewer {
      var profile: PaymentAccountsProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is decoded by the Profile adapter below, and profile stays null when
          // the key is absent.
          0 -> profile = AdapterReader.readObject(Adapters.obj(Profile), reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentAccountsViewer(
        profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountsViewer
    ) {
      writer.name("profile")
      NullableAdapter(Adapters.obj(Profile)).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * @see unnamed.PaymentAccountsProfile
   */
  object Profile : ResponseAdapter<PaymentAccountsProfile> {
    val RESPONSE_NAMES: List<String> = listOf("paymentAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountsProfile {
      var paymentAccounts: List<PaymentAccountItem?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The element adapter is wrapped in NullableAdapter, matching List<PaymentAccountItem?>,
          // so a null entry is kept as a null item in the list.
          0 -> paymentAccounts = JsonListReader.readList(ListAdapter(NullableAdapter(Adapters.obj(PaymentAccount))), reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentAccountsProfile(
        paymentAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountsProfile
    ) {
      writer.name("paymentAccounts")
      // The outer NullableAdapter lets a null list be written as JSON null, and the inner one does
      // the same for each element.
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.obj(PaymentAccount)))).toJson(writer, customScalarAdapters, value.paymentAccounts)
    }
  }

  /**
   * @see unnamed.PaymentAccountItem
   */
  object PaymentAccount : ResponseAdapter<PaymentAccountItem> {
    /**
     * Positions 0 to 7 map to the when branches below. For example, "currency" sits at index 3, so
     * branch 3 fills currency.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "reference", "paymentProvider",
        "currency", "status", "expiryDate", "created", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountItem {
      var id: String? = null
      var reference: String? = null
      var paymentProvider: String? = null
      var currency: String? = null
      var status: String? = null
      var expiryDate: String? = null
      var created: String? = null
      var fields: List<PaymentAccountField?>? = null

      // Each branch assigns by index, so key order does not matter. For example,
      // {"status":"x","id":"7"} sets status and then id, and leaves the other six fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> paymentProvider =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> currency = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> expiryDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> created = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each entry of fields is decoded by the Field adapter at the bottom of this file, and
          // null entries are allowed.
          7 -> fields =
              JsonListReader.readList(ListAdapter(NullableAdapter(Adapters.obj(Field))), reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so they must follow PaymentAccountItem's parameter order.
      // Here that order matches RESPONSE_NAMES.
      return PaymentAccountItem(
        id,
        reference,
        paymentProvider,
        currency,
        status,
        expiryDate,
        created,
        fields
      )
    }

    /**
     * Emits all eight names in RESPONSE_NAMES order, each followed by its value or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountItem
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("reference")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("paymentProvider")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)

      writer.name("currency")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("status")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("expiryDate")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)

      writer.name("created")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)

      writer.name("fields")
      NullableAdapter(ListAdapter(NullableAdapter(Adapters.obj(Field)))).toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * @see unnamed.PaymentAccountField
   */
  object Field : ResponseAdapter<PaymentAccountField> {
    /**
     * Field is the innermost level, and both of its entries are plain nullable strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentAccountField {
      var key: String? = null
      var value: String? = null

      while (true) {
        // For example, {"key":"a","value":null} gives PaymentAccountField("a", null), and {} gives
        // PaymentAccountField(null, null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentAccountField(
        key,
        value
      )
    }

    /**
     * Always writes both keys, even when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentAccountField
    ) {
      writer.name("key")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
