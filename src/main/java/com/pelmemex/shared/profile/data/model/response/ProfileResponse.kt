/*
 * Decodes a profile payload shaped as viewer, then profile, into nested serializable classes.
 */
package com.pelmemex.shared.profile.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(val viewer: Viewer) {
  @Serializable
  data class Viewer(val profile: Profile) {
    @Serializable
    data class Profile(
        val uuid: String,
        val email: String?,
        val status: String?,
        val country: String?,
        val authority: String?,
        val appropriatenessStatus: String?
    )
  }
}
