/*
 * Writes the mutation's variables into the request JSON as one "input" entry. Its value is the
 * ChangeWalletCurrencyInput object, written by its input adapter wrapped in obj(), which adds the
 * object braces.
 */
package com.pelmemex.feature.wallet.change_currency.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.change_currency.impl.data.ChangeWalletCurrencyMutation
import com.pelmemex.feature.wallet.change_currency.impl.data.type.adapter.ChangeWalletCurrencyInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "ClassName",
    "UNUSED_EXPRESSION", "LocalVariableName")
internal object ChangeWalletCurrencyMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ChangeWalletCurrencyMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes only a name and a value, so the caller must already have opened the variables object.
    // The name must match $input in the document.
    writer.name("input")
    ChangeWalletCurrencyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
