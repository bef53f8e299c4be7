/*
 * Converts between JSON and the payment-account response objects, one adapter per nesting level:
 * Data holds Viewer, which holds Profile, which holds a list of PaymentAccount, each with a list
 * of Field. Each fromJson starts every field as null, loops on selectName, assigns a field by the
 * index of its name in RESPONSE_NAMES, and stops at the first result matching no branch. Each
 * toJson writes every field name in a fixed order, nulls included. obj() wraps the inner adapters,
 * and NullableAdapter handles a JSON null before the inner adapter is reached.
 */
package com.pelmemex.feature.deposit.legacy.depositform.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.deposit.legacy.depositform.impl.data.DepositFormPaymentAccountsQuery
import unnamed.PaymentAccountField
import unnamed.PaymentAccountNode
import unnamed.PaymentAccountsProfile
import unnamed.PaymentAccountsViewer

object DepositFormPaymentAccountsQuery_ResponseAdapter {
  object Data : Adapter<DepositFormPaymentAccountsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Keys absent from the JSON leave their variable null, so an object without viewer yields
     * Data(viewer = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositFormPaymentAccountsQuery.Data {
      var viewer: PaymentAccountsViewer? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null viewer is read as null without calling Viewer; otherwise Viewer parses the
          // nested object.
          0 -> viewer = NullableAdapter(Viewer.obj()).fromJson(reader, customScalarAdapters) as PaymentAccountsViewer?
          else -> break@loop
        }
      }

      return DepositFormPaymentAccountsQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DepositFormPaymentAccountsQuery.Data) {
      // The name is written even when viewer is null, so the output always carries the key.
      writer.name("viewer")
      NullableAdapter(Viewer.obj()).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Field : Adapter<PaymentAccountField> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccountField {
      var key: String? = null
      var value: String? = null

      // If a key repeats, the later value overwrites the earlier one, since each branch just
      // reassigns.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For example {"key":"a"} gives key "a" and value null, and toJson then writes
      // {"key":"a","value":null}.
      return PaymentAccountField(
        key = key,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PaymentAccountField) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object PaymentAccount : Adapter<PaymentAccountNode> {
    /**
     * The position of each name is the index matched by the when branches below, so reordering
     * this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "reference", "paymentProvider", "status",
        "expiryDate", "created", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccountNode {
      var id: String? = null
      var reference: String? = null
      var paymentProvider: String? = null
      var status: String? = null
      var expiryDate: String? = null
      var created: String? = null
      var fields: List<PaymentAccountField?>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Three layers of nullability: fields may be null, the list may be empty, and any
          // element may be null, so [null, {"key":"k"}] gives a two-item list whose first item is
          // null.
          6 -> fields = NullableAdapter(ListAdapter(NullableAdapter(Field.obj()))).fromJson(reader, customScalarAdapters) as List<PaymentAccountField?>?
          else -> break@loop
        }
      }

      return PaymentAccountNode(
        id = id,
        reference = reference,
        paymentProvider = paymentProvider,
        status = status,
        expiryDate = expiryDate,
        created = created,
        fields = fields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PaymentAccountNode) {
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
      // Same adapter chain as fromJson, so a null element is written back as null at its place in
      // the list.
      NullableAdapter(ListAdapter(NullableAdapter(Field.obj()))).toJson(writer, customScalarAdapters, value.fields)
    }
  }

  object Profile : Adapter<PaymentAccountsProfile> {
    val RESPONSE_NAMES: List<String> = listOf("paymentAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccountsProfile {
      var paymentAccounts: List<PaymentAccountNode?>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each of its items are nullable on their own; [] gives an empty list,
          // while null gives a null list.
          0 -> paymentAccounts = NullableAdapter(ListAdapter(NullableAdapter(PaymentAccount.obj()))).fromJson(reader, customScalarAdapters) as List<PaymentAccountNode?>?
          else -> break@loop
        }
      }

      return PaymentAccountsProfile(
        paymentAccounts = paymentAccounts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PaymentAccountsProfile) {
      writer.name("paymentAccounts")
      // Writes the list with the same nested adapters used to read it, keeping both directions
      // symmetric.
      NullableAdapter(ListAdapter(NullableAdapter(PaymentAccount.obj()))).toJson(writer, customScalarAdapters, value.paymentAccounts)
    }
  }

  object Viewer : Adapter<PaymentAccountsViewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccountsViewer {
      var profile: PaymentAccountsProfile? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null profile becomes null; an object is handed to Profile, which reads the
          // paymentAccounts list.
          0 -> profile = NullableAdapter(Profile.obj()).fromJson(reader, customScalarAdapters) as PaymentAccountsProfile?
          else -> break@loop
        }
      }

      return PaymentAccountsViewer(
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PaymentAccountsViewer) {
      writer.name("profile")
      // Writes the profile key even when profile is null.
      NullableAdapter(Profile.obj()).toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
