/*
 * Serializable local record holding a repeat-days count and a last-modified timestamp.
 */
package com.pelmemex.feature.app_update.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AppUpdateLocalInfo(
    val repeatDays: Int,
    val lastModifiedDate: Long
)
