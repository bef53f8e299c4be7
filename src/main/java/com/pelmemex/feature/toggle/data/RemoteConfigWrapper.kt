package com.pelmemex.feature.toggle.data

/**
 * Reads remote config values by key as nullable Boolean, Long or String.
 */
interface RemoteConfigWrapper {
    fun getBoolean(key: String): Boolean?
    fun getLong(key: String): Long?
    fun getString(key: String): String?
}
