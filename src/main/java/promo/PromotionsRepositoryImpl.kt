/*
 * Loads promotions from the Contentful GraphQL endpoint through its own Apollo client and keeps
 * one in-memory flag for the wallet banner. Both loads build a filter from the same three user
 * values. getPromotion goes through SafeApolloApiCall and returns a Result, while
 * getWithdrawalPromotion runs the query itself and maps each failure into an Outcome. The banner
 * flag lives only in this instance, starts true and is never set back to true here.
 */
package promo

import app.apollo.errors.toJsonString
import app.graphql.schema.PromotionsFilter
import app.graphql.schema.WithdrawalPromotionsFilter
import app.promo.mapper.PromotionMapper
import app.result.toResult
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.feature.promo.data.PromotionsCollectionQuery
import com.pelmemex.feature.promo.data.WithdrawalPromotionCollectionResponse
import com.pelmemex.feature.promo.data.WithdrawalPromotionsCollectionQuery
import com.pelmemex.feature.promo.domain.model.Promotion
import com.pelmemex.feature.promo.domain.model.PromotionError
import com.pelmemex.feature.promo.domain.model.PromotionFilterByUser
import com.pelmemex.feature.promo.domain.model.WithdrawalPromotion
import com.pelmemex.feature.promo.domain.repository.PromotionsRepository
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * The promotions of the Contentful space, filtered by the user's authority, country of residence and interface
 * language. The wallet's promotion banner is primary until the user follows its link.
 */
class PromotionsRepositoryImpl @Inject constructor(
    private val contentfulClient: ApolloClient,
    private val apolloApiCall: SafeApolloApiCall,
    private val json: Json,
) : PromotionsRepository {

    private var promotionPrimary = true

    override suspend fun getPromotion(filterByUser: PromotionFilterByUser): Result<Promotion> {
        // A null authority leaves the jurisdiction filter absent, so promotions for any
        // jurisdiction match; country and language are always sent, the country as a one-item
        // list.
        val where = PromotionsFilter(
            jurisdictionsAvailability_contains_some = Optional.presentIfNotNull(filterByUser.authority?.let(::listOf)),
            promotionCountries_contains_some = Optional.present(listOf(filterByUser.countryOfResidence)),
            promotionLanguage = Optional.present(filterByUser.interfaceLanguage),
        )
        // The first non-null item is the promotion; an empty or missing collection makes the
        // mapping lambda throw NoSuchElementException, with the filter's text in its message.
        return apolloApiCall(contentfulClient.query(PromotionsCollectionQuery(Optional.present(where)))) { data ->
            data.promotionsCollection?.items?.firstNotNullOfOrNull { it }
                ?.let(PromotionMapper.getPromotionsDataToDomainMapper())
                ?: throw NoSuchElementException("No promotion for $filterByUser")
        }.toResult()
    }

    override suspend fun getWithdrawalPromotion(
        filterByUser: PromotionFilterByUser
    ): Outcome<WithdrawalPromotion, RemoteError<PromotionError>> {
        // The same filter as above, except that the language is matched as a one-item list.
        val where = WithdrawalPromotionsFilter(
            jurisdictionsAvailability_contains_some = Optional.presentIfNotNull(filterByUser.authority?.let(::listOf)),
            promotionCountries_contains_some = Optional.present(listOf(filterByUser.countryOfResidence)),
            promotionLanguage_contains_some = Optional.present(listOf(filterByUser.interfaceLanguage)),
        )
        // Any exception from execute, whether from the network or not, is reported as
        // ConnectionError.
        val response = try {
            contentfulClient.query(WithdrawalPromotionsCollectionQuery(Optional.present(where))).execute()
        } catch (e: Exception) {
            return Outcome.Error(ConnectionError())
        }
        val errors = response.errors
        // GraphQL errors take precedence over data, so a non-empty error list fails the call even
        // when data came with it.
        if (!errors.isNullOrEmpty()) return Outcome.Error(ResponseError(PromotionMapper.toPromotionError(errors)))
        // The data is re-encoded to JSON and decoded as WithdrawalPromotionCollectionResponse;
        // missing data, or a mapper that yields null, gives PromotionError.Generic with no
        // details.
        val promotion = response.data?.toJsonString()
            ?.let { json.decodeFromString(WithdrawalPromotionCollectionResponse.serializer(), it) }
            ?.let(PromotionMapper::toDomain)
            ?: return Outcome.Error(ResponseError(PromotionError.Generic(null, null)))
        return Outcome.Success(promotion)
    }

    override fun isPromotionPrimary(): Boolean = promotionPrimary

    override fun setPromotionToSecondary() {
        promotionPrimary = false
    }
}
