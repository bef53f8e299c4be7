package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The large-banner filter of the promo banners query: AND/OR nest further filters (written by the
 * same input adapter), the rest are lists of jurisdictions, languages and countries to match.
 */
data class BannerLargeFilter(
  val and: Optional<List<Any?>?> = Optional.Absent,
  val or: Optional<List<Any?>?> = Optional.Absent,
  val jurisdictionsContainsAll: Optional<List<String?>?> = Optional.Absent,
  val languagesContainsAll: Optional<List<String?>?> = Optional.Absent,
  val promotionCountriesContainsAll: Optional<List<String?>?> = Optional.Absent,
)
