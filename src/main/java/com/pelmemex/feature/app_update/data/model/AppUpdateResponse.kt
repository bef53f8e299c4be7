/*
 * Serializable update payload whose four fields map to snake_case keys such as version_code and
 * download_link.
 */
package com.pelmemex.feature.app_update.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent.
 */
@Serializable
data class AppUpdateResponse(
    @SerialName("version_code")
    val versionCode: Long,

    @SerialName("update_type")
    val updateType: String,

    @SerialName("repeat_days")
    val repeatDays: Int,

    @SerialName("download_link")
    val downloadLink: String,
)
