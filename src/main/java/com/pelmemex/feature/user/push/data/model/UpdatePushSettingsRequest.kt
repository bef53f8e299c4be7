/*
 * Serializable body describing the device and its push state for a settings update;
 * notificationsEnabled is an Int, and deviceSessionStatus is a plain String whose active and
 * inactive values live in the companion.
 */
package com.pelmemex.feature.user.push.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePushSettingsRequest(
    val os: String,
    val osVersion: String,
    val deviceLanguage: String,
    val deviceTimeZoneName: String,
    val firebaseToken: String,
    val appVersion: String,
    val appPackageName: String,

    val notificationsEnabled: Int,
    val deviceSessionStatus: String,
) {
    companion object {
        const val SESSION_STATUS_ACTIVE = "active"
        const val SESSION_STATUS_INACTIVE = "inactive"
    }
}
