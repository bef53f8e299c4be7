/*
 * Groups four optional string resource IDs, each defaulting to null, for disclaimer and info
 * texts.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import androidx.annotation.StringRes

data class Disclaimer(
    @param:StringRes val title: Int? = null,
    @param:StringRes val description: Int? = null,
    @param:StringRes val infoTitle: Int? = null,
    @param:StringRes val infoDescription: Int? = null,
)
