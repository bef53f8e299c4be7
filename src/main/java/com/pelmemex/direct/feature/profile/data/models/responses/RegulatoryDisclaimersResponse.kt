/*
 * Decodes a nested response down to two flags, required and accepted, for a Spanish-language
 * acknowledgement, with each level a serializable data class inside its parent.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class RegulatoryDisclaimersResponse(
  val viewer: Viewer,
) {
  @Serializable
  data class Viewer(
    val profile: Profile,
  ) {
    @Serializable
    data class Profile(
      val regulatoryDisclaimers: RegulatoryDisclaimers?,
    ) {
      @Serializable
      data class RegulatoryDisclaimers(
        val signedAcknowledgementForSpanish: SignedAcknowledgementForSpanish?,
      ) {
        @Serializable
        data class SignedAcknowledgementForSpanish(
          val required: Boolean,
          val accepted: Boolean,
        )
      }
    }
  }
}
