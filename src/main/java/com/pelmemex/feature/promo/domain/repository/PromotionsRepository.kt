/*
 * Defines the promotions repository: suspending calls fetch a promotion or a withdrawal promotion
 * for a user filter, and two synchronous calls read the primary flag and switch it to secondary.
 */
package com.pelmemex.feature.promo.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.promo.domain.model.Promotion
import com.pelmemex.feature.promo.domain.model.PromotionError
import com.pelmemex.feature.promo.domain.model.PromotionFilterByUser
import com.pelmemex.feature.promo.domain.model.WithdrawalPromotion
import kotlin.Result

interface PromotionsRepository {

    /**
     * Failures come back through kotlin.Result, untyped, unlike the Outcome below.
     */
    suspend fun getPromotion(
        filterByUser: PromotionFilterByUser
    ): Result<Promotion>

    /**
     * Failures come back as a RemoteError carrying a PromotionError.
     */
    suspend fun getWithdrawalPromotion(
        filterByUser: PromotionFilterByUser
    ): Outcome<WithdrawalPromotion, RemoteError<PromotionError>>

    fun isPromotionPrimary(): Boolean

    fun setPromotionToSecondary()
}
