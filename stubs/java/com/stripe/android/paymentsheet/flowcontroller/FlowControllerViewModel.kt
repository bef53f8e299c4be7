// Stand-in for Stripe's payment-sheet flow controller view model (the Stripe SDK is not in the build); written from the tree's callers only.
package com.stripe.android.paymentsheet.flowcontroller

import androidx.lifecycle.ViewModel

class FlowControllerViewModel : ViewModel()
