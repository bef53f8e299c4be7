// Stand-in for the unserved card-checkout SDK's view-model base, written from the tree's view models and screens: it
// tracks the screens' analytics events through the checkout's DataSourceFlow (the tree's FlowCollectionCoroutine).
package io.primer.android.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.AnalyticsEvent
import app.checkout.DataSourceFlow
import app.checkout.FlowCollectionCoroutine
import kotlinx.coroutines.launch

open class AsyncPaymentActions(private val dataSource: DataSourceFlow) : ViewModel() {
    fun track(event: AnalyticsEvent) {
        viewModelScope.launch { FlowCollectionCoroutine(this@AsyncPaymentActions, event)(this) }
    }

    fun getDataSource(): DataSourceFlow = dataSource

    /** The same as [track], under the name that the bank-selection view model calls. */
    fun trackEvent(event: AnalyticsEvent) = track(event)

    /** The same as [track], under the name that the drop-in's methods view model calls. */
    fun handleEvent(event: AnalyticsEvent) = track(event)
}
