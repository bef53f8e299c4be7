// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (the camera
// screens' view-model factories take it from the container): the SDK's texts by key. The vendor's dictionary is not
// here (its API answers none), so a text missing from it is its own key.
package com.ixrevan.sns.internal.core.common

class L10nManager(private val strings: Map<String, String>) {
    fun getString(key: String): String = strings[key] ?: key
}
