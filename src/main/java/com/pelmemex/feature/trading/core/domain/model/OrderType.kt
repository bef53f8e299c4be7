/*
 * Lists order kinds; toString gives the lowercase name, e.g. Limit becomes "limit".
 */
package com.pelmemex.feature.trading.core.domain.model

enum class OrderType {
	Market,
	Limit,
	Stop;

	override fun toString() = name.lowercase()
}
