/*
 * Describes the GraphQL mutation that tops up a demo account for an Apollo client. The constructor
 * holds the single input variable, and serializeVariables writes it out when the request is built.
 * adapter() parses the JSON reply into Data, which wraps a nullable TopUpDemoAccount carrying a
 * result enum and a message. document() sends the companion's operation text, name() and id()
 * label it, and rootField() supplies the compiled selection tree the client walks when it stores
 * the reply in its cache.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data

import app.trading.schema.AccountTopUpEnum
import app.trading.schema.AccountTopUpInput
import app.trading.schema.RootMutation2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.DepositDemoAccountMutation_ResponseAdapter
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.DepositDemoAccountMutation_VariablesAdapter

import java.io.IOException

@Suppress("RemoveRedundantQualifierName", "RedundantVisibilityModifier")
public class DepositDemoAccountMutation(
  public val input: AccountTopUpInput,
) : Mutation<DepositDemoAccountMutation.Data> {

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "DepositDemoAccount"

  /**
   * Fixed identifier for this operation, which the client can send in place of the full document
   * text.
   */
  public override fun id(): String =
      "ac604b733435d8e27e03f969294bcf507f070b33baf5d15218ba3f673e10faea"

  /**
   * obj() wraps the generated Data adapter so it reads the reply's data as a JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      DepositDemoAccountMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutation2.type).selections(
      app.graphql.queries2.TopUpDemoAccountMutation.INSTANCE.__root).build()

  /**
   * Custom scalar adapters are passed through for any custom scalar types inside
   * AccountTopUpInput, and the writer's IOException propagates to the caller.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DepositDemoAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Two mutations are equal when their inputs are equal, and hashCode below hashes only input to
   * stay consistent with this.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is DepositDemoAccountMutation) return false
    return input == other.input
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "DepositDemoAccountMutation(input=$input)"

  /**
   * Root of the parsed reply; topUpDemoAccount is null when the server returns no object for that
   * field.
   */
  public class Data(
    public val topUpDemoAccount: TopUpDemoAccount?,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      return topUpDemoAccount == other.topUpDemoAccount
    }

    public override fun hashCode(): Int = topUpDemoAccount?.hashCode() ?: 0

    public override fun toString(): String = "Data(topUpDemoAccount=$topUpDemoAccount)"
  }

  /**
   * Result of the top-up: result is the server's enum status and message its accompanying text,
   * and either can be null.
   */
  public class TopUpDemoAccount(
    public val result: AccountTopUpEnum?,
    public val message: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is TopUpDemoAccount) return false
      // Identity comparison is enough here because each enum constant exists as a single instance.
      if (result !== other.result) return false
      if (message != other.message) return false
      return true
    }

    public override fun hashCode(): Int {
      var hash = result?.hashCode() ?: 0
      // Combines the two field hashes with multiplier 31; for example, a result hash of 1 and a
      // null message give 1*31+0 = 31.
      hash = hash * 31 + (message?.hashCode() ?: 0)
      return hash
    }

    public override fun toString(): String =
        "TopUpDemoAccount(result=$result, message=$message)"
  }

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation DepositDemoAccount(\$input: AccountTopUpInput!) { topUpDemoAccount(input: \$input) { result message } }"
  }
}
