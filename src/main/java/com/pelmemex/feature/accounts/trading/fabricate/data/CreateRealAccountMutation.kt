/*
 * Describes the CreateRealAccount GraphQL mutation. It takes the same AccountCreateInput as
 * CreateDemoAccountMutation and selects the same five account fields, differing only in the root
 * field name, operation id and adapters. The request goes through serializeVariables and the
 * variables adapter. The reply is parsed by adapter() into Data, whose createRealAccount may be
 * null.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.CreateRealAccountMutation_ResponseAdapter
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.CreateRealAccountMutation_VariablesAdapter
import java.io.IOException
import app.graphql.queries.CreateRealAccountMutation2
import app.trading.schema.AccountCreateInput
import app.trading.schema.AccountType
import app.trading.schema.RootMutation2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyPrimaryConstructor", "unused")
public data class CreateRealAccountMutation(
  public val input: AccountCreateInput,
) : Mutation<CreateRealAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    CreateRealAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = CreateRealAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootMutation2.type).selections(CreateRealAccountMutation2.INSTANCE.get__root()).build()

  public data class Data(
    public val createRealAccount: CreateRealAccount?,
  ) : Mutation.Data

  /**
   * Holds the new account: leverage is an Int, type an AccountType enum and the rest strings, and
   * any of them may be null.
   */
  public data class CreateRealAccount(
    public val uuid: String?,
    public val platform: String?,
    public val currency: String?,
    public val leverage: Int?,
    public val type: AccountType?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b752497b554d05e20016c32a701fcfe8c58d37e3861ee60510dda54b547c30ea"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateRealAccount(${'$'}input: AccountCreateInput!) { createRealAccount(input: ${'$'}input) { uuid platform currency leverage type } }"

    public const val OPERATION_NAME: String = "CreateRealAccount"
  }
}
