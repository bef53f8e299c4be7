/*
 * Converts deeplink attribution parameters between data-layer DTOs and domain models, with one
 * pair of extension functions per attribution source. Each function passes the same five
 * properties positionally to the other type's constructor.
 */
package deeplink.mapper

import com.pelmemex.feature.deeplink.data.model.AffiseParametersDto
import com.pelmemex.feature.deeplink.data.model.RafinadParametersDto
import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters

internal fun AffiseParametersDto.toDomain() = AffiseDeeplinkParameters(clickId, pid, offerId, geo, defaultAuthority)

internal fun AffiseDeeplinkParameters.toDto() = AffiseParametersDto(clickId, pid, offerId, geo, defaultAuthority)

/**
 * The Rafinad pair carries wmId and country where the Affise pair carries pid and geo.
 */
internal fun RafinadParametersDto.toDomain() = RafinadDeeplinkParameters(clickId, wmId, offerId, country, defaultAuthority)

internal fun RafinadDeeplinkParameters.toDto() = RafinadParametersDto(clickId, wmId, offerId, country, defaultAuthority)
