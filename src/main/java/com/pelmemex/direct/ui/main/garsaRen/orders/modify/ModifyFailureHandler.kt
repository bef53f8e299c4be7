/*
 * Forwards a modify Failure to the view model's onModifyFailed and adds no handling of its own.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.direct.temp_base.data.model.Failure

class ModifyFailureHandler(private val viewModel: OrderModifyViewModel) {
    suspend operator fun invoke(failure: Failure){
        viewModel.onModifyFailed(failure)
    }
}
