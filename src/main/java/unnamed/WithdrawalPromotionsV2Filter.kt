package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The withdrawal promotions filter: lists of jurisdictions, languages and countries to match.
 */
data class WithdrawalPromotionsV2Filter(
  val jurisdictionsContainsAll: Optional<List<String?>?> = Optional.Absent,
  val languagesContainsAll: Optional<List<String?>?> = Optional.Absent,
  val promotionCountriesContainsAll: Optional<List<String?>?> = Optional.Absent,
)
