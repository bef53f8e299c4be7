/*
 * Pairs a sub-group name with the ordered instrument names it contains.
 */
package com.pelmemex.feature.trading.core.domain.model

data class InstrumentSubGroup(
	val name: String,
	val instrumentNames: List<String>,
)
