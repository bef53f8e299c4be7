/*
 * Suspending key-value store of strings: read, write a nullable value, remove one key, or clear
 * several keys.
 */
package com.pelmemex.core.common.datastore

interface SecurePreferences {

    suspend fun get(key: String): String?
    suspend fun set(key: String, value: String?)
    suspend fun remove(key: String)
    suspend fun clear(values: Array<String>)
}
