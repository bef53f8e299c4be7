/*
 * Describes a GraphQL query with no variables that reads only the reason of the poi and por
 * requirements under legalChecks, a narrower selection than LegalChecksQuery. The query object
 * gives Apollo the document, name, identifier, adapter and root field. The nested classes mirror
 * the selection sets: Data2, then LegalChecks2, then Requirements, then Poi and Por. These classes
 * share names with LegalChecksQuery's classes but are separate types. Each equals checks its own
 * type first, so values from the two queries never compare equal.
 */
package com.pelmemex.feature.verification.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.adapter.LegalChecksReasonQuery_ResponseAdapter
import app.legal.query.LegalChecksRequirementsQuery
import app.legal.LegalCheckRequirementReason
import app.legal.RootQueryType

/**
 * Fetch the legal checks requirement reasons in one query
 */
class LegalChecksReasonQuery : Query<LegalChecksReasonQuery.Data2> {
  /**
   * Fixed operation identifier Apollo reports for this query; it differs from LegalChecksQuery's
   * identifier.
   */
  override fun id(): String = "d550a17a9fb7b40b34024124b02906e72eac5fcb5ed3cf065a39e9ccdb847e25"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "LegalChecksReason"

  /**
   * No variables are declared, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so that the response's data object is read into this
   * query's Data2.
   */
  override fun adapter(): Adapter<Data2> = LegalChecksReasonQuery_ResponseAdapter.Data.obj()

  /**
   * Built from LegalChecksRequirementsQuery.INSTANCE.__root, which must select the same fields as this
   * document for cache records to match.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(LegalChecksRequirementsQuery.INSTANCE.__root).build()

  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == LegalChecksReasonQuery::class

  /**
   * All instances share one hash, consistent with the class-only equals above.
   */
  override fun hashCode(): Int = LegalChecksReasonQuery::class.hashCode()

  /**
   * legalChecks is nullable, and a null value hashes to 0, so two Data2 with null legalChecks are
   * equal and hash alike.
   */
  class Data2(
    val legalChecks: LegalChecks2?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data2) {
        return false
      }
      if (legalChecks != other.legalChecks) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = legalChecks?.hashCode() ?: 0

    override fun toString(): String = "Data(legalChecks=$legalChecks)"
  }

  companion object DocumentHolder {
    /**
     * Selects only reason under poi and por. needToBeUploaded and others are not requested, so the
     * classes here have no properties for them.
     */
    val OPERATION_DOCUMENT: String
        /**
         * The minimal GraphQL document being used to serialize this operation.
         */
        get() = "query LegalChecksReason { legalChecks { requirements { poi { reason } por { reason } } } }"  }

    class LegalChecks2(
    val requirements: Requirements?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LegalChecks2) {
        return false
      }
      if (requirements != other.requirements) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = requirements?.hashCode() ?: 0

    override fun toString(): String = "LegalChecks(requirements=$requirements)"
  }

    /**
     * poi and por are non-null here, while LegalChecks2.requirements itself may be null.
     */
    class Requirements(
    val poi: Poi,
    val por: Por,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Requirements) {
        return false
      }
      if (poi != other.poi) {
        return false
      }
      if (por != other.por) {
        return false
      }
      return true
    }

    /**
     * With poi and por hashing to 4 and 9, the result is 4 * 31 + 9 = 133.
     */
    override fun hashCode(): Int {
      var result = poi.hashCode()
      result = 31 * result + por.hashCode()
      return result
    }

    override fun toString(): String = "Requirements(poi=$poi, por=$por)"
  }

    /**
     * Holds only reason; a null reason hashes to 0, and two Poi with null reasons are equal.
     */
    class Poi(
    val reason: LegalCheckRequirementReason?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Poi) {
        return false
      }
      if (reason != other.reason) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = reason?.hashCode() ?: 0

    override fun toString(): String = "Poi(reason=$reason)"
  }

    class Por(
    val reason: LegalCheckRequirementReason?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Por) {
        return false
      }
      if (reason != other.reason) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = reason?.hashCode() ?: 0

    override fun toString(): String = "Por(reason=$reason)"
  }
}
