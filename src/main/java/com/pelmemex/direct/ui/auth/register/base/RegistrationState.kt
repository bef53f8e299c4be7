/*
 * Registration screen state: Initial until a country is picked, then CountrySelected with that
 * country, its selectable authorities, the chosen authority, optional risk text and an expanded
 * flag.
 */
package com.pelmemex.direct.ui.auth.register.base

import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.profile.domain.models.Authority

internal sealed interface RegistrationState {

    data object Initial : RegistrationState

    data class CountrySelected(
        val country: Country,
        val availableAuthorities: List<Authority>,
        val authority: Authority,
        val risk: String?,
        val expanded: Boolean,
    ) : RegistrationState

}
