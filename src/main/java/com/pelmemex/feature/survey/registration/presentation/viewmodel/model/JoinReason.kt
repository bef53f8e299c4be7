/*
 * Lists reasons for joining, each tied to a string key and to a checked and an unchecked drawable.
 * The companion maps a key that may be null either to an entry or straight to the drawable for a
 * selection state, and it falls back to REASON_ALL for any key that doesn't match.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import androidx.annotation.DrawableRes
import app.resources2.ResourceIdsDrawable

enum class JoinReason(
    val key: String,
    @DrawableRes val checkedImageRes: Int,
    @DrawableRes val uncheckedImageRes: Int,
) {
    REASON_FOREX(
        key = "reasonForex",
        checkedImageRes = ResourceIdsDrawable.reasonForexChecked,
        uncheckedImageRes = ResourceIdsDrawable.reasonForexUnchecked,
    ),
    REASON_SHARES(
        key = "reasonShares",
        checkedImageRes = ResourceIdsDrawable.reasonSharesChecked,
        uncheckedImageRes = ResourceIdsDrawable.reasonSharesUnchecked,
    ),
    REASON_INDICES(
        key = "reasonIndices",
        checkedImageRes = ResourceIdsDrawable.reasonIndicesChecked,
        uncheckedImageRes = ResourceIdsDrawable.reasonIndicesUnchecked,
    ),
    REASON_ALL(
        key = "all",
        checkedImageRes = ResourceIdsDrawable.reasonAllChecked,
        uncheckedImageRes = ResourceIdsDrawable.reasonAllUnchecked,
    );

    companion object {
        /**
         * Null and unknown keys both yield REASON_ALL, as does "all" through the else branch. For
         * example, create("reasonShares") gives REASON_SHARES, while create("foo") gives
         * REASON_ALL.
         */
        fun create(key: String?): JoinReason = when (key) {
            REASON_FOREX.key -> REASON_FOREX
            REASON_INDICES.key -> REASON_INDICES
            REASON_SHARES.key -> REASON_SHARES
            else -> REASON_ALL
        }

        /**
         * Uses the same fallback as create but returns the drawable directly. For example,
         * take("reasonForex", false) gives reasonForexUnchecked and take(null, true) gives
         * reasonAllChecked.
         */
        @DrawableRes
        fun take(key: String?, isChecked: Boolean): Int = when (key) {
            REASON_FOREX.key -> REASON_FOREX.getCheckedImageRes(isChecked)
            REASON_INDICES.key -> REASON_INDICES.getCheckedImageRes(isChecked)
            REASON_SHARES.key -> REASON_SHARES.getCheckedImageRes(isChecked)
            else -> REASON_ALL.getCheckedImageRes(isChecked)
        }

        /**
         * takeIf yields checkedImageRes when isChecked is true and null otherwise, and the elvis
         * operator then substitutes uncheckedImageRes.
         */
        @DrawableRes
        private fun JoinReason.getCheckedImageRes(
            isChecked: Boolean
        ): Int = checkedImageRes.takeIf { isChecked } ?: uncheckedImageRes
    }
}
