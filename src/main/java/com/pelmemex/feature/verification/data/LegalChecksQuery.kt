/*
 * Describes a GraphQL query with no variables that reads the legal-checks configuration and the
 * upload requirements, for Apollo Kotlin to run. The configuration has three option groups, each
 * with an enabled flag and document types. The query object supplies the document text, name,
 * identifier, response adapter and root field. The nested response classes mirror the document's
 * selection sets level by level: Data2, then LegalChecks2, then Config2 and Requirements and their
 * children. Every response class compares and hashes all of its own fields, so two responses
 * holding the same values are equal and hash alike.
 */
package com.pelmemex.feature.verification.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.adapter.LegalChecksQuery_ResponseAdapter
import app.legal.query.LegalChecksConfigQuery
import app.legal.DocumentType2
import app.legal.FacialSimilarity2
import app.legal.LegalCheckRequirementReason
import app.legal.RootQueryType

/**
 * Fetch the legal checks configuration and requirements in one query
 */
class LegalChecksQuery : Query<LegalChecksQuery.Data2> {
  /**
   * Fixed operation identifier that Apollo reports for this query, for example when it sends
   * persisted queries in place of the full document.
   */
  override fun id(): String = "e142df6c17b52461673e7168640bfb4753754faf8943a360f93d03f25ed4e9b6"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Operation name; it matches the name after "query" in OPERATION_DOCUMENT, which a GraphQL
   * server uses to pick the operation.
   */
  override fun name(): String = "LegalChecks"

  /**
   * The operation declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so that Apollo reads the response's data object into a
   * Data2.
   */
  override fun adapter(): Adapter<Data2> = LegalChecksQuery_ResponseAdapter.Data.obj()

  /**
   * Root field for Apollo's normalized cache, typed as the root query type, with its selections
   * taken from LegalChecksConfigQuery.INSTANCE. Those selections must cover the same fields as
   * OPERATION_DOCUMENT, or cache reads and writes will not line up with the network response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(LegalChecksConfigQuery.INSTANCE.__root).build()

  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == LegalChecksQuery::class

  /**
   * Every instance hashes to the class's hash, which keeps hashCode consistent with the class-only
   * equals above.
   */
  override fun hashCode(): Int = LegalChecksQuery::class.hashCode()

  /**
   * Top-level response object; legalChecks is nullable, so the whole section can be absent.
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

    // A null legalChecks hashes to 0, matching equals, under which two Data2 with null legalChecks
    // are equal.
    override fun hashCode(): Int = legalChecks?.hashCode() ?: 0

    override fun toString(): String = "Data(legalChecks=$legalChecks)"
  }

  companion object DocumentHolder {
    /**
     * Selects, under legalChecks, the config of three option groups and the poi, por and others
     * requirements. Each nested class below mirrors one selection set, so adding a field here
     * needs a matching property in the class that mirrors it.
     */
    val OPERATION_DOCUMENT: String
        /**
         * The minimal GraphQL document being used to serialize this operation.
         */
        get() = "query LegalChecks { legalChecks { config { ixsafenOptions { enabled facialSimilarity documentTypes } manualOptions { enabled documentTypes } sumsubOptions { enabled documentTypes } } requirements { poi { needToBeUploaded reason } por { needToBeUploaded reason } others { documentType } } } }"  }

    /**
     * Both parts are nullable, so config and requirements can each be absent independently.
     */
    class LegalChecks2(
    val config: Config2?,
    val requirements: Requirements?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LegalChecks2) {
        return false
      }
      if (config != other.config) {
        return false
      }
      if (requirements != other.requirements) {
        return false
      }
      return true
    }

    /**
     * Combines field hashes in declaration order with a multiplier of 31, and a null counts as 0.
     * With config null and requirements hashing to 5, the result is 0 * 31 + 5 = 5.
     */
    override fun hashCode(): Int {
      var result = config?.hashCode() ?: 0
      result = 31 * result + (requirements?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "LegalChecks(config=$config, requirements=$requirements)"
  }

    /**
     * Any of the three option groups may be null, and equality checks all three in declaration
     * order.
     */
    class Config2(
    val ixsafenOptions: IxsafenOptions2?,
    val manualOptions: ManualOptions2?,
    val sumsubOptions: SumsubOptions2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Config2) {
        return false
      }
      if (ixsafenOptions != other.ixsafenOptions) {
        return false
      }
      if (manualOptions != other.manualOptions) {
        return false
      }
      if (sumsubOptions != other.sumsubOptions) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = ixsafenOptions?.hashCode() ?: 0
      result = 31 * result + (manualOptions?.hashCode() ?: 0)
      result = 31 * result + (sumsubOptions?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Config(ixsafenOptions=$ixsafenOptions, manualOptions=$manualOptions, sumsubOptions=$sumsubOptions)"
  }

    /**
     * documentTypes allows both a null list and null entries inside it, unlike Other.documentType,
     * which is never null.
     */
    class IxsafenOptions2(
    val enabled: Boolean,
    val facialSimilarity: FacialSimilarity2?,
    /**
     * List of documents that can be used by the client to perform identity verification.
     */
    val documentTypes: List<DocumentType2?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is IxsafenOptions2) {
        return false
      }
      if (enabled != other.enabled) {
        return false
      }
      if (facialSimilarity != other.facialSimilarity) {
        return false
      }
      if (documentTypes != other.documentTypes) {
        return false
      }
      return true
    }

    /**
     * enabled contributes Boolean's hash, which is 1231 for true and 1237 for false. So enabled =
     * true with both other fields null gives 1231 * 31 * 31 = 1182991.
     */
    override fun hashCode(): Int {
      var result = enabled.hashCode()
      result = 31 * result + (facialSimilarity?.hashCode() ?: 0)
      result = 31 * result + (documentTypes?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "IxsafenOptions(enabled=$enabled, facialSimilarity=$facialSimilarity, " +
        "documentTypes=$documentTypes)"
  }

    /**
     * Same shape as SumsubOptions2 but a distinct type, so a ManualOptions2 never equals a
     * SumsubOptions2 with identical values.
     */
    class ManualOptions2(
    val enabled: Boolean,
    /**
     * List of documents that can be used by the client to perform identity verification.
     */
    val documentTypes: List<DocumentType2?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ManualOptions2) {
        return false
      }
      if (enabled != other.enabled) {
        return false
      }
      // List equality goes element by element and depends on order, so the same document types in
      // a different order compare unequal.
      if (documentTypes != other.documentTypes) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = enabled.hashCode()
      result = 31 * result + (documentTypes?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ManualOptions(enabled=$enabled, documentTypes=$documentTypes)"
  }

    /**
     * Unlike the other levels, poi, por and others are non-null, and others holds non-null
     * entries; an empty others list is still a valid value.
     */
    class Requirements(
    val poi: Poi,
    val por: Por,
    val others: List<Other>,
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
      if (others != other.others) {
        return false
      }
      return true
    }

    /**
     * With poi, por and others hashing to 1, 2 and 3, the result is (1 * 31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
      var result = poi.hashCode()
      result = 31 * result + por.hashCode()
      result = 31 * result + others.hashCode()
      return result
    }

    override fun toString(): String = "Requirements(poi=$poi, por=$por, others=$others)"
  }

    class SumsubOptions2(
    val enabled: Boolean,
    /**
     * List of documents that can be used by the client to perform identity verification.
     */
    val documentTypes: List<DocumentType2?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SumsubOptions2) {
        return false
      }
      if (enabled != other.enabled) {
        return false
      }
      if (documentTypes != other.documentTypes) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = enabled.hashCode()
      result = 31 * result + (documentTypes?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "SumsubOptions(enabled=$enabled, documentTypes=$documentTypes)"
  }

    /**
     * needToBeUploaded is always present while reason is nullable, so a Poi can carry a true flag
     * with no reason.
     */
    class Poi(
    /**
     * Does the POI need to be uploaded?
     */
    val needToBeUploaded: Boolean,
    val reason: LegalCheckRequirementReason?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Poi) {
        return false
      }
      if (needToBeUploaded != other.needToBeUploaded) {
        return false
      }
      if (reason != other.reason) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = needToBeUploaded.hashCode()
      result = 31 * result + (reason?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Poi(needToBeUploaded=$needToBeUploaded, reason=$reason)"
  }

    /**
     * Same fields as Poi but a separate type, so a Poi and a Por never compare equal to each
     * other.
     */
    class Por(
    /**
     * Does the POR need to be uploaded?
     */
    val needToBeUploaded: Boolean,
    val reason: LegalCheckRequirementReason?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Por) {
        return false
      }
      if (needToBeUploaded != other.needToBeUploaded) {
        return false
      }
      if (reason != other.reason) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = needToBeUploaded.hashCode()
      result = 31 * result + (reason?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Por(needToBeUploaded=$needToBeUploaded, reason=$reason)"
  }

    /**
     * One additional required document; its documentType is non-null, so every entry in
     * Requirements.others names a type.
     */
    class Other(
    /**
     * Type of document to be uploaded.
     */
    val documentType: DocumentType2,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Other) {
        return false
      }
      if (documentType != other.documentType) {
        return false
      }
      return true
    }

    /**
     * The hash delegates to documentType, matching equals, which compares only that field.
     */
    override fun hashCode(): Int = documentType.hashCode()

    override fun toString(): String = "Other(documentType=$documentType)"
  }
}
