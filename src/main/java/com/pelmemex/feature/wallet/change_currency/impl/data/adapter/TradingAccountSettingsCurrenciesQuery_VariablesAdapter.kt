/*
 * Writes the query's variables into the request JSON as one "input" entry. Its value is the
 * TradingAccountSettingsWithPlatformInput object, written by that type's input adapter, which
 * comes from another feature's package, wrapped in obj() so its braces are added.
 */
package com.pelmemex.feature.wallet.change_currency.impl.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.wallet.change_currency.impl.data.TradingAccountSettingsCurrenciesQuery
import com.pelmemex.feature.home.trading.fabricate.impl.data.type.adapter.TradingAccountSettingsWithPlatformInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "ClassName",
    "UNUSED_EXPRESSION", "LocalVariableName")
internal object TradingAccountSettingsCurrenciesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TradingAccountSettingsCurrenciesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes only a name and a value, so the caller must have the variables object already open.
    // The name must equal $input in the query document.
    writer.name("input")
    TradingAccountSettingsWithPlatformInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
