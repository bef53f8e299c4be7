/*
 * Converts the JSON reply of the currency-change mutation to ChangeWalletCurrencyMutation.Data and
 * back. Data reads the one changeWalletCurrency field and hands that nested object to
 * ChangeWalletCurrency, which reads result and reason. ChangeWalletCurrency is reached through
 * obj(), which opens and closes the JSON object, so its fromJson and toJson deal only with the
 * fields inside. Each field is matched by its index in RESPONSE_NAMES, so the order of each list
 * must match its when branches.
 */
package com.pelmemex.feature.wallet.change_currency.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.change_currency.impl.data.ChangeWalletCurrencyMutation
import com.pelmemex.feature.wallet.change_currency.impl.data.type.adapter.ChangeWalletCurrencyPermissionReason_ResponseAdapter
import com.pelmemex.feature.wallet.creation.impl.data.type.adapter.ResultStatusEnum_ResponseAdapter
import unnamed.ChangeWalletCurrencyPermissionReason
import unnamed.ChangeWalletCurrencyResult
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "ClassName",
    "UNUSED_EXPRESSION", "LocalVariableName")
internal object ChangeWalletCurrencyMutation_ResponseAdapter {
  internal object Data : Adapter<ChangeWalletCurrencyMutation.Data> {
    /**
     * Index 0 of this list selects branch 0 in fromJson. The name must equal the field selected in
     * the mutation document.
     */
    public val RESPONSE_NAMES: List<String> = listOf("changeWalletCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeWalletCurrencyMutation.Data {
      var changeWalletCurrency: ChangeWalletCurrencyResult? = null

      // Reads names until selectName gives an index other than 0. If the key never appears,
      // changeWalletCurrency stays null, which the nullable field allows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling the object adapter.
          0 -> changeWalletCurrency = ChangeWalletCurrency.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return ChangeWalletCurrencyMutation.Data(
        changeWalletCurrency = changeWalletCurrency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeWalletCurrencyMutation.Data,
    ) {
      // The key is written even when the value is null, so the output always contains
      // changeWalletCurrency.
      writer.name("changeWalletCurrency")
      ChangeWalletCurrency.obj().nullable().toJson(writer, customScalarAdapters,
          value.changeWalletCurrency)
    }
  }

  internal object ChangeWalletCurrency : Adapter<ChangeWalletCurrencyResult> {
    /**
     * Gives result index 0 and reason index 1, which the two branches below depend on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("result", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeWalletCurrencyResult {
      var result: ResultStatusEnum? = null
      var reason: ChangeWalletCurrencyPermissionReason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // result has no nullable() wrapper, unlike reason, because the code treats it as
          // required.
          0 -> result = ResultStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              reason =
              ChangeWalletCurrencyPermissionReason_ResponseAdapter.nullable().fromJson(
                  reader, customScalarAdapters)
          else -> break
        }
      }
      // For a payload such as {"reason": null} with no result key, result stays null and this
      // throws instead of building a ChangeWalletCurrencyResult.
      if (result == null) {
        throw missingField(reader, "result")
      }

      return ChangeWalletCurrencyResult(
        result = result,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeWalletCurrencyResult,
    ) {
      writer.name("result")
      // Writes the enum's rawValue directly rather than going through
      // ResultStatusEnum_ResponseAdapter, which fromJson uses.
      writer.value(value.result.rawValue)
      writer.name("reason")
      // reason is written as null when absent, so both keys always appear in the output.
      ChangeWalletCurrencyPermissionReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }
  }
}
