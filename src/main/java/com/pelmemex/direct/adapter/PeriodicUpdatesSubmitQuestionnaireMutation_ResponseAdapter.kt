/*
 * Converts the JSON response of PeriodicUpdatesSubmitQuestionnaireMutation into its nested data
 * classes and back, with one adapter object per level of nesting. Data reads the periodicUpdates
 * key and passes that object to PeriodicUpdates. PeriodicUpdates passes submitQuestionnaireGroup
 * to SubmitQuestionnaireGroup, which reads the two leaf values result and isPorNeeded. Each level
 * is wrapped with obj(), so the inner adapter sees the members of a JSON object, and with
 * nullable(), so a JSON null becomes a null property instead of a call into the inner adapter. The
 * objects hold no mutable state, and each fromJson builds a fresh instance from local variables.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "CanBeVal", "UNCHECKED_CAST", "DEPRECATION", "UNUSED_VARIABLE", "RemoveRedundantSpreadOperator", "USELESS_CAST", "KotlinRedundantDiagnosticSuppress")

package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.PeriodicUpdatesSubmitQuestionnaireMutation

public object PeriodicUpdatesSubmitQuestionnaireMutation_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<PeriodicUpdatesSubmitQuestionnaireMutation.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson's when, so
     * reordering or inserting names without changing the branches would store values in the wrong
     * property.
     */
    public val RESPONSE_NAMES: List<String> = listOf("periodicUpdates")

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PeriodicUpdatesSubmitQuestionnaireMutation.Data {
      var _periodicUpdates: PeriodicUpdatesSubmitQuestionnaireMutation.PeriodicUpdates? = null

      // selectName is called repeatedly, and any result that no branch handles ends the loop. A
      // response with no periodicUpdates key therefore leaves the local null, and Data is built
      // with periodicUpdates = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _periodicUpdates = PeriodicUpdates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PeriodicUpdatesSubmitQuestionnaireMutation.Data(
        periodicUpdates = _periodicUpdates
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PeriodicUpdatesSubmitQuestionnaireMutation.Data) {
      // The key is written every time, so a null periodicUpdates is written by the nullable()
      // wrapper as an explicit JSON null rather than left out.
      writer.name("periodicUpdates")
      PeriodicUpdates.obj().nullable().toJson(writer, customScalarAdapters, value.periodicUpdates)
    }
  }

  public object PeriodicUpdates : com.apollographql.apollo3.api.Adapter<PeriodicUpdatesSubmitQuestionnaireMutation.PeriodicUpdates> {
    public val RESPONSE_NAMES: List<String> = listOf("submitQuestionnaireGroup")

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PeriodicUpdatesSubmitQuestionnaireMutation.PeriodicUpdates {
      var _submitQuestionnaireGroup: PeriodicUpdatesSubmitQuestionnaireMutation.SubmitQuestionnaireGroup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the same pattern one level deeper: a missing or null submitQuestionnaireGroup
          // yields PeriodicUpdates(submitQuestionnaireGroup = null), and
          // SubmitQuestionnaireGroup.fromJson is then never reached.
          0 -> _submitQuestionnaireGroup = SubmitQuestionnaireGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PeriodicUpdatesSubmitQuestionnaireMutation.PeriodicUpdates(
        submitQuestionnaireGroup = _submitQuestionnaireGroup
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PeriodicUpdatesSubmitQuestionnaireMutation.PeriodicUpdates) {
      writer.name("submitQuestionnaireGroup")
      SubmitQuestionnaireGroup.obj().nullable().toJson(writer, customScalarAdapters, value.submitQuestionnaireGroup)
    }
  }

  public object SubmitQuestionnaireGroup :
      com.apollographql.apollo3.api.Adapter<PeriodicUpdatesSubmitQuestionnaireMutation.SubmitQuestionnaireGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("result", "isPorNeeded")

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PeriodicUpdatesSubmitQuestionnaireMutation.SubmitQuestionnaireGroup {
      var _result: String? = null
      var _isPorNeeded: Boolean? = null

      // For a body like {"result":"ok","isPorNeeded":true}, selectName gives 0 and then 1, which
      // fills both locals. If isPorNeeded is absent it stays null, because both fields use
      // nullable scalar adapters and no !! check follows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPorNeeded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PeriodicUpdatesSubmitQuestionnaireMutation.SubmitQuestionnaireGroup(
        result = _result,
        isPorNeeded = _isPorNeeded
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PeriodicUpdatesSubmitQuestionnaireMutation.SubmitQuestionnaireGroup) {
      // Writes both keys in list order, result then isPorNeeded, each through the same nullable
      // adapter used for reading, so nulls are written back as JSON null.
      writer.name("result")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.result)
      writer.name("isPorNeeded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPorNeeded)
    }
  }
}
