/*
 * Keeps a fragment identifier across recreation: a random UUID when there is no saved state,
 * otherwise the value read back from the bundle.
 */
package com.ixrevan.sns.core.presentation.util

import android.os.Bundle
import java.util.UUID

class FragmentUniqueIdHolder {
    lateinit var fragmentUniqueId: String
        private set

    fun initFromBundle(savedInstanceState: Bundle?) {
        fragmentUniqueId = if (savedInstanceState != null) savedInstanceState.getString("fragment_unique_id", "")
        else UUID.randomUUID().toString()
    }

    /**
     * Call initFromBundle first, because reading the unset lateinit property throws.
     */
    fun saveToBundle(outState: Bundle) {
        outState.putString("fragment_unique_id", fragmentUniqueId)
    }

    companion object
}
