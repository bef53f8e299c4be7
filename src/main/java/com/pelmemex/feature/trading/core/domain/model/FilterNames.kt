/*
 * Defines filter name constants, and derives each constant's text by passing its name to
 * splitCamelCase.
 */
package com.pelmemex.feature.trading.core.domain.model

import app.util3.splitCamelCase

enum class FilterNames {
    All, AllCountries
}

val FilterNames.simpleName: String
	get() = splitCamelCase(name)
