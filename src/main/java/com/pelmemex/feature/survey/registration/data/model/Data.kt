/*
 * Serializable wrapper that holds the registration fields payload for the survey.
 */
package com.pelmemex.feature.survey.registration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Data(val registrationFields: DataRegistrationFields)
