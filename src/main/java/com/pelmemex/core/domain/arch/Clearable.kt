package com.pelmemex.core.domain.arch

/**
 * Interface for classes that can be cleared of their stored data or resources.
 *
 * Implementers define the clearing logic in the [clear] method.
 */
fun interface Clearable {
    /**
     * No contract here on repeated calls; each implementer defines that.
     */
    fun clear()
}
