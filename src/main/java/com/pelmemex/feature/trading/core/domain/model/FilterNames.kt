package com.pelmemex.feature.trading.core.domain.model

enum class FilterNames {
    All, AllCountries
}
