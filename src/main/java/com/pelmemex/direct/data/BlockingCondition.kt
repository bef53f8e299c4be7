/*
 * Models the reasons an account cannot be closed as parcelable singleton cases, each able to
 * produce a localized description from a Context. The companion's from converts the auth layer's
 * blocking condition into one of these cases, with Unknown as the fallback. Unknown's description
 * is always null, and so is every description when no Context is given.
 */
package com.pelmemex.direct.data

import android.content.Context
import android.os.Parcelable
import app.auth.CloseAccountBlockingCondition
import kotlinx.parcelize.Parcelize
import app.resources2.ResourceIds

sealed class BlockingCondition : Parcelable {
    @Parcelize
    object HasOperations : BlockingCondition() {
        override fun description(context: Context?) = context?.getString(
            ResourceIds.blockingConditionHasOperations
        )
    }

    @Parcelize
    object HasPositiveBalance : BlockingCondition() {
        override fun description(context: Context?) = context?.getString(
            ResourceIds.blockingConditionHasPositiveBalance
        )
    }

    @Parcelize
    object HasPendingTransactions : BlockingCondition() {
        override fun description(context: Context?) = context?.getString(
            ResourceIds.blockingConditionHasPendingTransactions
        )
    }

    @Parcelize
    object Unknown : BlockingCondition() {
        override fun description(context: Context?): String? = null
    }

    /**
     * Returns null when context is null, so callers must handle a missing text.
     */
    abstract fun description(context: Context?): String?

    companion object {
        // A null argument, or any value not listed below, yields Unknown; for example, from(null)
        // returns Unknown. hasOpenPositions maps to HasOperations.
        fun from(condition: CloseAccountBlockingCondition?): BlockingCondition {
            return when (condition) {
                CloseAccountBlockingCondition.hasOpenPositions -> HasOperations
                CloseAccountBlockingCondition.hasPositiveBalance -> HasPositiveBalance
                CloseAccountBlockingCondition.hasPendingTransactions -> HasPendingTransactions
                else -> Unknown
            }
        }
    }
}
