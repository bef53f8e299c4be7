/*
 * Enumerates eight metal names, with constants written in uppercase.
 */
package com.pelmemex.feature.trading.core.domain.model

enum class MetalName {
	GOLD,
	SILVER,
	PLATINUM,
	PALLADIUM,
	ALUMINIUM,
	COPPER,
	LEAD,
	ZINC
}
