/*
 * Enumerates instrument groups; the empty companion lets isForex hang off GroupNames, matching
 * names against "Forex".
 */
package com.pelmemex.feature.trading.core.domain.model

import util.equalsIgnoresCase

enum class GroupNames {
	Search,
	Favorites,
	Popular,
	Forex,
	Futures,
	Stocks,
	Shares;

	companion object {}
}

fun GroupNames.Companion.isForex(groupName: String) = "Forex" equalsIgnoresCase groupName
