/*
 * Describes the AvailablePartnerships GraphQL query for the Apollo client. It carries an optional
 * input variable and exposes a fixed id, name and document text. It hands variable writing and
 * response parsing to generated adapter objects. Apollo calls serializeVariables when building the
 * request and adapter() to turn the response JSON into Data. In Data, the list of partnerships,
 * each entry in it, and each entry's partnership, name and default flag may all be null.
 */
package com.pelmemex.feature.accounts.trading.fabricate.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.AvailablePartnershipsQuery_ResponseAdapter
import com.pelmemex.feature.accounts.trading.fabricate.data.adapter.AvailablePartnershipsQuery_VariablesAdapter
import java.io.IOException
import app.graphql.queries.AvailablePartnershipsQuery2
import app.trading.schema.RootQuery2
import app.trading.schema.AvailablePartnershipsInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyPrimaryConstructor", "unused")
/**
 * input defaults to Optional.Absent, which is distinct from Optional.Present(null), so a caller
 * can leave the variable unset rather than send an explicit null.
 */
public data class AvailablePartnershipsQuery(
  public val input: Optional<AvailablePartnershipsInput?> = Optional.Absent,
) : Query<AvailablePartnershipsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    AvailablePartnershipsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AvailablePartnershipsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootQuery2.type).selections(AvailablePartnershipsQuery2.INSTANCE.get__root()).build()

  public data class Data(
    public val availablePartnerships: List<AvailablePartnership?>?,
  ) : Query.Data

  public data class AvailablePartnership(
    public val partnership: String?,
    public val name: String?,
    public val default: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b54f645ae6f7e934bc5e5800c6a3998e2320ba4c4ef03ac8d53161af7937cd93"

    /**
     * The ${'$'} pieces insert a literal dollar sign, so the sent text reads $input as GraphQL
     * expects; a bare $input would be taken by Kotlin as a string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query AvailablePartnerships(${'$'}input: AvailablePartnershipsInput) { availablePartnerships(input: ${'$'}input) { partnership name default } }"

    public const val OPERATION_NAME: String = "AvailablePartnerships"
  }
}
