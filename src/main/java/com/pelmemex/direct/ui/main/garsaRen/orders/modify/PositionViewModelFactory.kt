/*
 * Lets ViewModelProvider build an OrderModifyViewModel bound to one PositionData by delegating to
 * OrderModifyViewModel.Factory.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.feature.trading.core.domain.model.PositionData

class PositionViewModelFactory(
    private val factory: OrderModifyViewModel.Factory,
    private val data: PositionData
) : ViewModelProvider.Factory {
    /**
     * The class argument is ignored, so every request returns the same view model type.
     */
    override fun <T : ViewModel> create(c: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return factory.create(data) as T
    }
}
