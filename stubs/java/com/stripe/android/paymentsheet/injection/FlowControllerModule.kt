// Stand-in for Stripe's payment-sheet flow controller module (the Stripe SDK is not in the build); written from the tree's generated factories.
package com.stripe.android.paymentsheet.injection

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel
import com.stripe.android.uicore.image.StripeImageLoader
import kotlinx.coroutines.CoroutineScope

object FlowControllerModule {
    fun provideStripeImageLoader(context: Context): StripeImageLoader = StripeImageLoader(context)

    fun provideViewModelScope(viewModel: FlowControllerViewModel): CoroutineScope = viewModel.viewModelScope
}
