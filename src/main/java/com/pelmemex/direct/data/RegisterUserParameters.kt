/*
 * Bundles the inputs for registering a user: country, authority, email and password credentials,
 * deeplink registration parameters and an optional device identifier.
 */
package com.pelmemex.direct.data

import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.deeplink.domain.model.DeeplinkRegisterParams
import com.pelmemex.feature.profile.domain.models.Authority

data class RegisterUserParameters(
  val country: Country,
  val authority: Authority,
  val email: String,
  val password: String,
  val deeplinkRegisterParams: DeeplinkRegisterParams,
  val deviceId: String?
)
