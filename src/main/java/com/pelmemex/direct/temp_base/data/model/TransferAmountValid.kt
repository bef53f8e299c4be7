/*
 * Lists the possible results of validateAmount as a sealed set. Each result says whether the
 * amount can be used and, for a failure, which string resource describes the problem.
 */
package com.pelmemex.direct.temp_base.data.model

import app.resources2.ResourceIds

sealed class TransferAmountValid {
    abstract fun isValid(): Boolean
    /**
     * Returns null only for Valid. Each failure returns its own ResourceIds entry.
     */
    abstract fun errorString(): Int?

    data object Valid : TransferAmountValid() {
        override fun isValid() = true
        override fun errorString(): Int? = null
    }

    data object NotEnoughMoney : TransferAmountValid() {
        override fun isValid() = false
        override fun errorString(): Int = ResourceIds.transferNotEnoughMoney
    }

    data object NotValid : TransferAmountValid() {
        override fun isValid() = false
        override fun errorString() = ResourceIds.transferAmountNotValid
    }
    data object Mandatory : TransferAmountValid() {
        override fun isValid() = false
        override fun errorString() = ResourceIds.transferAmountMandatory
    }
}
