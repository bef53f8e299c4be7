/*
 * Defines the GraphQL ProfileInfo query, which reads many fields of the viewer's profile and takes
 * no variables. It sends the fixed OPERATION_DOCUMENT text and decodes the reply into Data through
 * the shared responseAdapter.
 */
package com.pelmemex.feature.profile.info.impl.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.info.impl.data.adapter.ProfileInfoQuery_ResponseAdapter

class ProfileInfoQuery : Query<ProfileInfoQuery.Data> {
  /**
   * Equality depends only on the class, so any two ProfileInfoQuery instances are equal, which
   * fits a query with no variables; hashCode uses the same class value so equal queries hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    return other?.let { this::class == it::class } ?: false

  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun name(): String = "ProfileInfo"

  override fun id(): String =
      "69948787369252da67177c41195a089bd98721e47d45cdca0c0c4b6398ea24e9"

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = responseAdapter

  override fun rootField(): CompiledField = unnamed.StringFormatter.buildField(emptyList(), emptyList(), emptyList())

  data class Viewer(
    val profile: Profile?,
  )

  /**
   * Both viewer and its profile are nullable, so callers must handle either being absent.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  companion object {
    /**
     * Built once in the companion object and returned by every adapter() call; obj() wraps the
     * generated Data adapter as an ObjectAdapter.
     */
    val responseAdapter: ObjectAdapter<Data> =
        ProfileInfoQuery_ResponseAdapter.Data.obj()

    /**
     * Names every profile field requested inside viewer { profile }; id() returns a fixed string
     * and is not computed from this text at run time.
     */
    private const val OPERATION_DOCUMENT =
        "query ProfileInfo { viewer { profile { authority country firstName lastName nationality nationalityOther birthDate phone street postcode city employmentStatus industry industryOther employmentPosition educationLevel annualIncome netWorth sourceIncome sourceIncomeOther anticipatedDeposit fundsOriginCountry potentialInsiders joinReason usTaxPayer taxCode fxCfdHasTradingExperience fxCfdYearsExperience fxCfdTradesLastYear tradeQuestion1 knowledgeQuestion1 knowledgeQuestion2 knowledgeQuestion3 knowledgeQuestion5 knowledgeQuestion6 knowledgeMap riskQuestion1 professionalClient leveragedProductExperience leveragedProductExperienceOther w9BenForm moreThanOneNationality fxCfdSimpleStatement becomeProTrader becomeRetailAcknowledgment scbKnowledgeQuestion1 scbKnowledgeQuestion2 } } }"
  }
}
