package com.pelmemex.feature.toggle.domain

import featuretoggle.FeatureKey

/**
 * Looks up feature toggles by FeatureKey as a flag, a non-null Long or a nullable String.
 */
interface FeatureToggleRepository {
    fun isFeatureEnabled(feature: FeatureKey): Boolean
    fun getFeatureValueLong(feature: FeatureKey): Long
    fun getFeatureValueString(feature: FeatureKey): String?
}
