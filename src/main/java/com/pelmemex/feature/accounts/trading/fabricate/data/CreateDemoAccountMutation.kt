/*
 * Describes the CreateDemoAccount GraphQL mutation for the Apollo client. It takes a required
 * AccountCreateInput and returns the created account's uuid, platform, currency, leverage and
 * type. Apollo calls serializeVariables to write the input through the variables adapter, then
 * adapter() to read the response into Data, while rootField ties the selection set to the
 * RootMutation2 type. Every returned field is nullable, including createDemoAccount itself, so
 * callers must check for null before using the account.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.CreateDemoAccountMutation_ResponseAdapter
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.CreateDemoAccountMutation_VariablesAdapter
import java.io.IOException
import app.graphql.queries.CreateDemoAccountMutation2
import app.trading.schema.AccountCreateInput
import app.trading.schema.AccountType
import app.trading.schema.RootMutation2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyPrimaryConstructor", "unused")
/**
 * input is not wrapped in Optional because the document declares it as AccountCreateInput!, so the
 * variable is always sent.
 */
public data class CreateDemoAccountMutation(
  public val input: AccountCreateInput,
) : Mutation<CreateDemoAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    CreateDemoAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateDemoAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootMutation2.type).selections(CreateDemoAccountMutation2.INSTANCE.get__root()).build()

  public data class Data(
    public val createDemoAccount: CreateDemoAccount?,
  ) : Mutation.Data

  public data class CreateDemoAccount(
    public val uuid: String?,
    public val platform: String?,
    public val currency: String?,
    public val leverage: Int?,
    public val type: AccountType?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "402d685acdc4bf72e7475c877e68abeb7672ed030f3d98a67a2d73e1764dc491"

    /**
     * The getter rebuilds the string on each access, and the ${'$'} pieces yield a literal dollar
     * sign, so the variable reads $input in the sent text.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateDemoAccount(${'$'}input: AccountCreateInput!) { createDemoAccount(input: ${'$'}input) { uuid platform currency leverage type } }"

    public const val OPERATION_NAME: String = "CreateDemoAccount"
  }
}
