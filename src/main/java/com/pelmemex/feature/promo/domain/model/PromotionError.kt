/*
 * Closed set of promotion errors; message defaults to toString(), which Generic replaces with its
 * own nullable message.
 */
package com.pelmemex.feature.promo.domain.model

sealed interface PromotionError {
    val message: String?
        get() = toString()

    data class Generic(override val message: String?, val code: String?) : PromotionError
}
