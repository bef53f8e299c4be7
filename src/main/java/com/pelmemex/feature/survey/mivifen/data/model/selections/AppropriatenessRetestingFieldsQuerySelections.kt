/*
 * Describes, as Apollo compiled selections, the field tree of the appropriatenessRetestingFields
 * query. It has one root field holding five question objects. Each question selects the same eight
 * fields, and its options and mandatoryIf lists select further sub-objects. The private lists nest
 * bottom-up into __root, the only public member. Apollo's runtime can walk __root to learn which
 * fields and types a response carries, for example when reading or writing its normalized cache.
 * Object properties initialize in declaration order, so every list must be declared above any list
 * that nests it.
 */
package com.pelmemex.feature.survey.mivifen.data.model.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingFieldsResponse
import com.pelmemex.feature.survey.mivifen.data.model.type.GraphQLBoolean
import com.pelmemex.feature.survey.mivifen.data.model.type.GraphQLString
import com.pelmemex.feature.survey.mivifen.data.model.type.RegistrationFieldMandatoryIf
import com.pelmemex.feature.survey.mivifen.data.model.type.RegistrationFieldOption
import com.pelmemex.feature.survey.mivifen.data.model.type.RegistrationFieldType
import com.pelmemex.feature.survey.mivifen.data.model.type.RegistrationFieldWithOptions

/**
 * Holds no mutable state: every list is built once, when the object is first accessed, and shared
 * from then on.
 */
object AppropriatenessRetestingFieldsQuerySelections {
  /**
   * Option entries for tradeQuestion1: key is declared non-null, while description may be null or
   * absent.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build()
  )

  /**
   * Condition entries for tradeQuestion1, a field and an option, both nullable strings; this only
   * selects what an entry carries, not how the condition is evaluated.
   */
  private val __mandatoryIf: List<CompiledSelection> = listOf(
    CompiledField.Builder("field", GraphQLString.type).build(),
      CompiledField.Builder("option", GraphQLString.type).build()
  )

  /**
   * Selection for the tradeQuestion1 object. options and mandatoryIf are nullable lists with
   * nullable elements, since neither the list() wrapper nor its element type carries notNull. Each
   * scalar here is nullable too.
   */
  private val __tradeQuestion1: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("enabled", GraphQLBoolean.type).build(),
      CompiledField.Builder("fieldType", RegistrationFieldType.type).build(),
      CompiledField.Builder("mandatory", GraphQLBoolean.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options).build(),
      CompiledField.Builder("mandatoryAppropriateness", GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf).build(),
      CompiledField.Builder("readOnly", GraphQLBoolean.type).build()
  )

  /**
   * Same two fields as __options, but owned by knowledgeQuestion2; the numeric suffix only keeps
   * the private names distinct.
   */
  private val __options1: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build()
  )

  /**
   * Same two fields as __mandatoryIf, wired only into knowledgeQuestion2.
   */
  private val __mandatoryIf1: List<CompiledSelection> = listOf(
    CompiledField.Builder("field", GraphQLString.type).build(),
      CompiledField.Builder("option", GraphQLString.type).build()
  )

  /**
   * Same eight fields, in the same order, as __tradeQuestion1, but pointing at the suffix-1
   * copies. Editing one question's selection therefore changes only that question.
   */
  private val __knowledgeQuestion2: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("enabled", GraphQLBoolean.type).build(),
      CompiledField.Builder("fieldType", RegistrationFieldType.type).build(),
      CompiledField.Builder("mandatory", GraphQLBoolean.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options1).build(),
      CompiledField.Builder("mandatoryAppropriateness", GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf1).build(),
      CompiledField.Builder("readOnly", GraphQLBoolean.type).build()
  )

  /**
   * Copy of the option fields used only by knowledgeQuestion5.
   */
  private val __options2: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build()
  )

  /**
   * Copy of the condition fields used only by knowledgeQuestion5.
   */
  private val __mandatoryIf2: List<CompiledSelection> = listOf(
    CompiledField.Builder("field", GraphQLString.type).build(),
      CompiledField.Builder("option", GraphQLString.type).build()
  )

  /**
   * knowledgeQuestion5 selection, field-for-field the same as the other questions, wired to the
   * suffix-2 copies.
   */
  private val __knowledgeQuestion5: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("enabled", GraphQLBoolean.type).build(),
      CompiledField.Builder("fieldType", RegistrationFieldType.type).build(),
      CompiledField.Builder("mandatory", GraphQLBoolean.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options2).build(),
      CompiledField.Builder("mandatoryAppropriateness", GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf2).build(),
      CompiledField.Builder("readOnly", GraphQLBoolean.type).build()
  )

  /**
   * Copy of the option fields used only by knowledgeQuestion6.
   */
  private val __options3: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build()
  )

  private val __mandatoryIf3: List<CompiledSelection> = listOf(
    CompiledField.Builder("field", GraphQLString.type).build(),
      CompiledField.Builder("option", GraphQLString.type).build()
  )

  /**
   * knowledgeQuestion6 selection, wired to the suffix-3 copies declared just above it.
   */
  private val __knowledgeQuestion6: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("enabled", GraphQLBoolean.type).build(),
      CompiledField.Builder("fieldType", RegistrationFieldType.type).build(),
      CompiledField.Builder("mandatory", GraphQLBoolean.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options3).build(),
      CompiledField.Builder("mandatoryAppropriateness", GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf3).build(),
      CompiledField.Builder("readOnly", GraphQLBoolean.type).build()
  )

  /**
   * Copy of the option fields used only by riskQuestion1.
   */
  private val __options4: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build()
  )

  private val __mandatoryIf4: List<CompiledSelection> = listOf(
    CompiledField.Builder("field", GraphQLString.type).build(),
      CompiledField.Builder("option", GraphQLString.type).build()
  )

  /**
   * riskQuestion1 selection, the last of the five, wired to the suffix-4 copies.
   */
  private val __riskQuestion1: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("enabled", GraphQLBoolean.type).build(),
      CompiledField.Builder("fieldType", RegistrationFieldType.type).build(),
      CompiledField.Builder("mandatory", GraphQLBoolean.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options4).build(),
      CompiledField.Builder("mandatoryAppropriateness", GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf4).build(),
      CompiledField.Builder("readOnly", GraphQLBoolean.type).build()
  )

  /**
   * Five question fields, all typed RegistrationFieldWithOptions and all nullable. Each must
   * reference a list declared above it, because a forward reference would still be null while the
   * object initializes.
   */
  private val __appropriatenessRetestingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("tradeQuestion1", RegistrationFieldWithOptions.type).selections(__tradeQuestion1).build(),
      CompiledField.Builder("knowledgeQuestion2", RegistrationFieldWithOptions.type).selections(__knowledgeQuestion2).build(),
      CompiledField.Builder("knowledgeQuestion5", RegistrationFieldWithOptions.type).selections(__knowledgeQuestion5).build(),
      CompiledField.Builder("knowledgeQuestion6", RegistrationFieldWithOptions.type).selections(__knowledgeQuestion6).build(),
      CompiledField.Builder("riskQuestion1", RegistrationFieldWithOptions.type).selections(__riskQuestion1).build()
  )

  /**
   * The query's single root field, itself nullable, whose response type holds the five questions
   * selected above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("appropriatenessRetestingFields",
          AppropriatenessRetestingFieldsResponse.type).selections(__appropriatenessRetestingFields).build()
  )
}
