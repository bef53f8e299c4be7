package com.pelmemex.feature.promo.data.type

/**
 * The `where` input of PromotionsUserDataCollectionsQuery. No caller sets a condition, so it holds none
 * and an instance asks for every item.
 */
class PromotionsUserDataFilter
