package com.pelmemex.feature.accounts.trading.fabricate.domain.model

/**
 * Top-level const, so its value is inlined into every use at compile time.
 */
const val HEDGING_POINT_POSITION = 3
