/*
 * Serializes the mutation's variables for the request. toJson writes a single input key whose
 * value is the SubmitQuestionnaireGroupInput object, and fromJson refuses to read, so this adapter
 * works in the writing direction only.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "CanBeVal", "UNCHECKED_CAST", "DEPRECATION", "UNUSED_VARIABLE", "RemoveRedundantSpreadOperator", "USELESS_CAST", "KotlinRedundantDiagnosticSuppress")

package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.PeriodicUpdatesSubmitQuestionnaireMutation

public object PeriodicUpdatesSubmitQuestionnaireMutation_VariablesAdapter :
    com.apollographql.apollo3.api.Adapter<PeriodicUpdatesSubmitQuestionnaireMutation> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PeriodicUpdatesSubmitQuestionnaireMutation {
    // Any attempt to parse variables back into a mutation instance fails with this
    // IllegalStateException before anything is read from the reader.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PeriodicUpdatesSubmitQuestionnaireMutation) {
    writer.name("input")
    // obj() is applied without nullable(), so value.input goes straight to the object form of the
    // input adapter.
    com.pelmemex.direct.type.adapter.SubmitQuestionnaireGroupInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
