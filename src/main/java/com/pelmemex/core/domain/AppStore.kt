/*
 * Contract for a named key-value store of nullable strings, booleans and longs; boolean and long
 * reads take a fallback that defaults to false and 0.
 */
package com.pelmemex.core.domain

interface AppStore {
    fun putString(name: String, value: String?)

    fun getString(name: String): String?

    fun getBoolean(name: String, defValue: Boolean = false): Boolean

    fun getLong(name: String, defValue: Long = 0): Long

    fun putBoolean(name: String, value: Boolean)

    fun putLong(name: String, value: Long)

    fun remove(name: String)
}
